/*
 * On each pre-draw pass, while the blur view is shown and has a blur target, this listener draws
 * the target's region under the view into a downscaled input bitmap and blurs it with RenderScript
 * into the blurred bitmap. All working state lives on RealtimeBlurView and its blur helper: the
 * two bitmaps, the canvas, the dirty flag, the pause flag, the skip-draw counter, and the script
 * and allocations. Buffers follow the view size divided by the downsample scale, and a radius of
 * zero frees all of them. Every normal return is true, so the frame always goes on to draw.
 */
package app.cutout.anim

import android.graphics.Bitmap
import android.graphics.Canvas
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RSRuntimeException
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.ViewTreeObserver
import photoeditor.backgrounderaser.cutandpastephotos.widget.RealtimeBlurView

/**
 * Pre-draw listener that captures the target view into a bitmap and
 * applies blur + overlay color on every frame.
 */
class BlurPreDrawListener(
    private val blurView: RealtimeBlurView
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        val blur = blurView
        if (blur.autoUpdate || !blur.drawOver) {
            // Reused for both getLocationOnScreen calls below.
            val locations = IntArray(2)
            // Captured before any reallocation, so the comparison in the capture step shows
            // whether the blurred bitmap was replaced during this frame.
            val oldBmp = blur.blurredBitmap
            val decor = blur.blurTarget
            if (decor != null && blur.isShown) {
                var canBlur = true
                val helper = blur.blurHelper

                // A radius of zero frees both bitmaps and the helper and skips capture; the next
                // nonzero radius finds a recycled bitmap and reallocates.
                if (blur.blurRadius == 0) {
                    blur.inputBitmap.recycle()
                    blur.blurredBitmap.recycle()
                    helper.release()
                    canBlur = false
                } else if (blur.autoUpdate || !blur.drawOver) {
                    // Need redraw blurredBitmap.
                    var forceRedraw = blur.dirty
                    // For example, a width of 1080 with a downsample scale of 4 gives 270, while a
                    // width of 2 with a scale of 4 truncates to 0 and is raised to 1.
                    val scaledWidth =
                        Math.max(1, (blur.width.toFloat() / blur.downsampleScale).toInt())
                    val scaledHeight =
                        Math.max(1, (blur.height.toFloat() / blur.downsampleScale).toInt())

                    // Buffers are reallocated when the size changes or they were freed, and a
                    // reallocation forces a redraw.
                    if (blur.blurredBitmap.width != scaledWidth
                        || blur.blurredBitmap.height != scaledHeight
                        || blur.blurredBitmap.isRecycled
                    ) {
                        // The old buffers are recycled before replacements are created, so both
                        // never exist together.
                        blur.inputBitmap.recycle()
                        blur.blurredBitmap.recycle()
                        try {
                            blur.inputBitmap = Bitmap.createBitmap(
                                scaledWidth,
                                scaledHeight,
                                Bitmap.Config.ARGB_8888
                            )
                            // blurCanvas draws into inputBitmap, so it must be rebuilt whenever
                            // that bitmap is replaced.
                            blur.blurCanvas = Canvas(blur.inputBitmap)
                            blur.blurredBitmap = Bitmap.createBitmap(
                                scaledWidth,
                                scaledHeight,
                                Bitmap.Config.ARGB_8888
                            )
                        } catch (e: OutOfMemoryError) {
                            // Bitmap.createBitmap() may cause OOM error
                            blur.inputBitmap.recycle()
                            blur.blurredBitmap.recycle()
                            helper.release()
                            // On OOM the buffers and helper are freed and the frame draws without
                            // an update; the next pass sees recycled bitmaps and tries again.
                            return true
                        } catch (e: Throwable) {
                            blur.inputBitmap.recycle()
                            blur.blurredBitmap.recycle()
                            helper.release()
                            // Other errors free the same resources and are then rethrown to the
                            // caller.
                            throw e
                        }
                        // The new buffers need allocations of the new size, so a redraw is forced.
                        forceRedraw = true
                    }
                    // Runs when the view is dirty or the buffers were just replaced, and rebuilds
                    // the RenderScript allocations to match inputBitmap.
                    if (forceRedraw) {
                        val context = blur.context
                        val buffer = blur.inputBitmap
                        val radius = blur.blurRadius.toFloat()
                        // Create the RenderScript blur once, then allocations sized to the buffer
                        var prepared = true
                        // initialized is true once the script exists, so RenderScript setup runs only
                        // while it is false.
                        if (!helper.initialized) {
                            // Kept in a local variable so that it can be destroyed if creating the
                            // intrinsic fails after the context was made.
                            var renderScript: RenderScript? = null
                            try {
                                renderScript = RenderScript.create(context)
                                helper.renderScript = renderScript
                                helper.blurScript =
                                    ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
                                helper.initialized = true
                            } catch (e: RSRuntimeException) {
                                renderScript?.destroy()
                                helper.release()
                                prepared = false
                            }
                        } else {
                            // The old allocations are destroyed before new ones sized to the
                            // current buffer replace them.
                            helper.blurInput.destroy()
                            helper.blurOutput.destroy()
                        }
                        if (prepared) {
                            // blurRadius must lie in the range ScriptIntrinsicBlur accepts, which
                            // is above 0 and at most 25; zero is already handled by the branch
                            // above.
                            helper.blurScript.setRadius(radius)
                            helper.blurInput = Allocation.createFromBitmap(
                                helper.renderScript,
                                buffer,
                                Allocation.MipmapControl.MIPMAP_NONE,
                                Allocation.USAGE_SCRIPT
                            )
                            helper.blurOutput =
                                Allocation.createTyped(helper.renderScript, helper.blurInput.type)
                            // dirty is cleared only after setup succeeds, so a failed setup is
                            // retried on the next frame.
                            blur.dirty = false
                        } else {
                            // If setup failed, capture is skipped for this frame.
                            canBlur = false
                        }
                    }
                } else {
                    canBlur = false
                }

                if (canBlur) {
                    // True when the blurred bitmap object was not replaced during this frame.
                    val redrawBitmap = blur.blurredBitmap == oldBmp
                    decor.getLocationOnScreen(locations)
                    // x and y become the blur view's offset inside the target: a target at (0,100)
                    // and a view at (20,300) give (20,200).
                    var x = -locations[0]
                    var y = -locations[1]
                    blur.getLocationOnScreen(locations)
                    x += locations[0]
                    y += locations[1]
                    // Masking removes the overlay's alpha, so for example 0x80FF0000 clears the
                    // buffer to 0x00FF0000 before the target draws into it.
                    blur.inputBitmap.eraseColor(blur.overlayColor and 0xffffff)

                    // Capture and apply blur
                    val rc = blur.blurCanvas.save()
                    // Both flags are held on the blur view only while the target draws, and the
                    // finally block undoes them even if drawing throws.
                    blur.isPaused = true
                    blur.skipDrawCount++

                    try {
                        // Maps view-sized coordinates onto the smaller buffer, for example
                        // 270/1080 = 0.25.
                        blur.blurCanvas.scale(
                            blur.inputBitmap.width.toFloat() / blur.width,
                            blur.inputBitmap.height.toFloat() / blur.height
                        )
                        // Shifts the target so that the part under the blur view lands at the
                        // buffer's origin.
                        blur.blurCanvas.translate(-x.toFloat(), -y.toFloat())
                        decor.background?.draw(blur.blurCanvas)
                        decor.draw(blur.blurCanvas)
                    } catch (e: RuntimeException) {
                        // Rendering errors are only logged.
                        e.printStackTrace()
                    } finally {
                        blur.isPaused = false
                        blur.skipDrawCount--
                        blur.blurCanvas.restoreToCount(rc)
                    }

                    val input = blur.inputBitmap
                    val output = blur.blurredBitmap
                    // Without a script only the capture happens: the input goes through the
                    // allocations, the intrinsic runs, and the result is copied into
                    // blurredBitmap.
                    if (helper.initialized) {
                        helper.blurInput.copyFrom(input)
                        helper.blurScript.setInput(helper.blurInput)
                        helper.blurScript.forEach(helper.blurOutput)
                        helper.blurOutput.copyTo(output)
                    }

                    // Invalidates when the bitmap was replaced, or when the target sits in another
                    // view root, whose drawing would not otherwise redraw this view.
                    if (!redrawBitmap || blur.targetInOtherRoot) {
                        blur.invalidate()
                    }
                }
            }
        }
        return true
    }
}
