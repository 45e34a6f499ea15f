/*
 * Shows either an original or a merged result image, each loaded lazily from a URL with Glide and
 * clipped to a rounded imageRect. A tappable watermark is drawn on top unless ads are disabled or
 * removeOnceWatermark is set. Callers set the two URLs, then call setShowOrigin, which shows the
 * cached bitmap for the chosen side or starts a load when that bitmap is missing, recycled or
 * empty. Loading one side also preloads the other URL into Glide, and each result is copied before
 * it is stored, so the view keeps its own mutable bitmap. onDraw records where the watermark was
 * drawn, and onTouchEvent turns a short tap on that area into waterMarkClickListener.onCancel().
 */
package photoeditor.backgrounderaser.cutandpastephotos.widget

import app.ads.callbacks.ImageUtils as BitmapUtils
import app.cutout.anim.CancelCallback
import app.cutout.editor.DrawWaterMarkClickListener
import app.datastore.SettingsStore
import app.util3.Logger2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import photoeditor.backgrounderaser.cutandpastephotos.R

class GenerateResultView(
    context: Context?,
    attributeSet: AttributeSet?
) : View(context, attributeSet, 0) {
    /**
     * The bitmap that onDraw paints: originBitmap, mergeBitmap, or whatever setMBitmap put there.
     */
    var displayBitmap: Bitmap? = null
    var drawWaterMarkClickListener: DrawWaterMarkClickListener? = null
    private var mergeBitmap: Bitmap? = null
    private var originBitmap: Bitmap? = null
    var waterMarkClickListener: CancelCallback? = null
    private var waterMarkBitmap: Bitmap? = null
    /**
     * Decoded once per view; onDraw draws it only while BitmapUtils.isValidBitmap accepts it.
     */
    init { waterMarkBitmap = BitmapFactory.decodeResource(resources, R.drawable.watermark) }
    val imageRect = RectF()
    /**
     * Area of the last drawn watermark, as returned by drawRoundButton; onTouchEvent hit-tests
     * taps against it.
     */
    var waterMarkRectF = RectF()
    var removeOnceWatermark = false
        set(z) {
            field = z
            invalidate()
        }

    /**
     * Which side setShowOrigin last selected. The async setters read it when a load finishes, so a
     * late result replaces displayBitmap only if its side is still the chosen one.
     */
    private var showOrigin = true
    private var mergeBitmapUrl = ""
    private var originBitmapUrl = ""
    var viewWidth = 0
    var viewHeight = 0

    val currentBitmap: Bitmap?
        get() = displayBitmap

    var clickTime: Long = 0
    /**
     * A new URL recycles the old bitmap but the field still holds it, so the recycled check in
     * setShowOrigin sends the next display of that side back to a load. An unchanged URL keeps the
     * bitmap.
     */
    fun setMergeBitmapUrl(value: String) {
        if (!value.equals(mergeBitmapUrl)) {
            mergeBitmapUrl = value
            if (mergeBitmap != null) {
                mergeBitmap!!.recycle()
            }
        }
    }

    fun getMergeBitmapUrl(): String = mergeBitmapUrl

    /**
     * Follows the same rule as setMergeBitmapUrl, for the original side.
     */
    fun setOriginBitmapUrl(value: String) {
        if (!value.equals(originBitmapUrl)) {
            originBitmapUrl = value
            if (originBitmap != null) {
                originBitmap!!.recycle()
            }
        }
    }

    fun getOriginBitmapUrl(): String = originBitmapUrl

    /**
     * Stores the loaded merge bitmap; it is shown at once only when the merged side is selected,
     * and otherwise waits for setShowOrigin(false).
     */
    private fun setMergeBitmap(mergeBitmap: Bitmap) {
        this.mergeBitmap = mergeBitmap
        if (!showOrigin) {
            displayBitmap = this.mergeBitmap
            postInvalidate()
        }
    }

    private fun setOriginBitmap(originBitmap: Bitmap) {
        this.originBitmap = originBitmap
        if (showOrigin) {
            displayBitmap = this.originBitmap
            postInvalidate()
        }
    }

    /**
     * A side counts as missing when its bitmap is null, recycled, or has a zero width or height.
     * In that case its URL is loaded and it is displayed when the load completes; otherwise the
     * cached bitmap is shown right away.
     */
    fun setShowOrigin(showOrigin: Boolean) {
        this.showOrigin = showOrigin
        if (showOrigin) {
            if (originBitmap == null || originBitmap!!.isRecycled() || originBitmap!!.getWidth() <= 0 || originBitmap!!.getHeight() <= 0) {
                setOriginBitmap(originBitmapUrl)
                return
            }
            displayBitmap = this.originBitmap
            postInvalidate()
            return
        }
        if (mergeBitmap == null || mergeBitmap!!.isRecycled() || mergeBitmap!!.getWidth() <= 0 || mergeBitmap!!.getHeight() <= 0) {
            setMergeBitmap(mergeBitmapUrl)
            return
        }
        displayBitmap = mergeBitmap
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Logs a recycled displayBitmap; drawing below still depends only on
        // BitmapUtils.isValidBitmap.
        if (displayBitmap != null && displayBitmap!!.isRecycled) {
            Logger2.log("GenerateResultView", "mBitmap isRecycled")
        }
        if (BitmapUtils.isValidBitmap(displayBitmap)) {
            val tempBitmap = displayBitmap

            if (tempBitmap != null) {
                // Both corner radii use the dp_20f dimension; clipping to this path rounds the
                // image and everything drawn after it.
                val roundPath = Path()
                roundPath.addRoundRect(
                    imageRect,
                    resources.getDimension(R.dimen.dp_20f),
                    resources.getDimension(R.dimen.dp_20f),
                    Path.Direction.CW
                )
                canvas.clipPath(roundPath)
                // A null source rect draws the whole bitmap, scaled into imageRect.
                canvas.drawBitmap(tempBitmap, null, imageRect, null as Paint?)

                // The watermark is skipped when ads are disabled, when its bitmap is not valid, or
                // when removeOnceWatermark is set.
                if (!SettingsStore.disableAds && BitmapUtils.isValidBitmap(waterMarkBitmap)) {
                    if (!removeOnceWatermark) {
                        val tempWaterBmp = waterMarkBitmap
                        if (tempWaterBmp != null) {
                            // drawRoundButton places the watermark relative to imageRect's left,
                            // right and bottom; the returned rect is kept for hit tests.
                            waterMarkRectF = BitmapUtils.drawRoundButton(
                                canvas,
                                context,
                                tempWaterBmp,
                                imageRect.left,
                                imageRect.right,
                                imageRect.bottom
                            )
                            // The listener is notified on every draw that produces a non-empty
                            // watermark rect.
                            if (!waterMarkRectF.isEmpty)
                                drawWaterMarkClickListener?.onPositionChanged()
                        }
                    }
                }
            }
        }
    }

    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        var handled = false
        when (motionEvent.action) {
            // Action 0 is DOWN: a press inside the watermark starts the tap timer.
            0 -> {
                if (waterMarkRectF.contains(motionEvent.x, motionEvent.y)) {
                    clickTime = System.currentTimeMillis()
                }
            }

            // A short tap on the watermark counts as a click.
            1 -> if (waterMarkRectF.contains(
                    motionEvent.x,
                    motionEvent.y
                ) && !SettingsStore.disableAds && System.currentTimeMillis() - clickTime < 200
            ) {
                if (waterMarkClickListener != null) {
                    waterMarkClickListener!!.onCancel()
                }
                // Marks the UP as consumed whether or not a listener is set, so super.onTouchEvent
                // is skipped.
                handled = true
            }
        }
        // Every other event, and an UP that misses the watermark or comes too late, goes to
        // View.onTouchEvent.
        return handled || super.onTouchEvent(motionEvent)
    }

    fun getMBitmap(): Bitmap? = displayBitmap

    /**
     * Replaces the shown bitmap without invalidating; the new bitmap appears at the next draw.
     */
    fun setMBitmap(bitmap: Bitmap?) {
        displayBitmap = bitmap
    }

    private fun setMergeBitmap(value: String) {
        // When the original URL is set and its bitmap is missing or unusable, the original image
        // is preloaded into Glide's cache alongside this load.
        if (originBitmapUrl.length > 0 && (originBitmap == null || originBitmap!!.isRecycled() || originBitmap!!.getWidth() <= 0 || originBitmap!!.getHeight() <= 0)) {
            val destTarget = Glide.with(context).load(originBitmapUrl)
            destTarget.preload()
        }

        // disallowHardwareConfig keeps the decoded bitmap in software memory, which copy(config,
        // true) needs in order to produce a mutable copy.
        val requestBuilder = Glide.with(context).asBitmap()
            .load(value).disallowHardwareConfig()

        requestBuilder.into(
            object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: android.graphics.drawable.Drawable?) {}

                override fun onResourceReady(obj: Bitmap, transition: Transition<in Bitmap>?) {
                    // The copy falls back to ARGB_8888 when the config is null; the view stores
                    // the copy, not the bitmap Glide handed over.
                    val bitmap = obj as Bitmap
                    this@GenerateResultView.setMergeBitmap(
                        bitmap.copy(
                            if (bitmap.getConfig() == null) Bitmap.Config.ARGB_8888 else bitmap.getConfig(),
                            true
                        )
                    )
                }
            }
        );
    }

    private fun setOriginBitmap(value: String) {
        // No load is started when there is no context.
        if (context != null) {
            if (mergeBitmapUrl.length > 0 && (mergeBitmap == null || mergeBitmap!!.isRecycled() || mergeBitmap!!.getWidth() <= 0 || mergeBitmap!!.getHeight() <= 0)) {

                val destTarget = Glide.with(context).load(mergeBitmapUrl)
                destTarget.preload()

            }

            val requestBuilder = Glide.with(context).asBitmap()
                .load(value).disallowHardwareConfig()

            requestBuilder.into(
                object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: android.graphics.drawable.Drawable?) {}

                    override fun onResourceReady(obj: Bitmap, transition: Transition<in Bitmap>?) {
                        val bitmap = obj as Bitmap
                        // Recycled or zero-size results are dropped, leaving the original side
                        // unfilled until the next setShowOrigin(true).
                        if (!(bitmap.isRecycled() || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0)) {
                            this@GenerateResultView.setOriginBitmap(
                                bitmap.copy(
                                    if (bitmap.getConfig() == null) Bitmap.Config.ARGB_8888 else bitmap.getConfig(),
                                    true
                                )
                            )
                        }
                    }
                }
            )
        }
    }
}
