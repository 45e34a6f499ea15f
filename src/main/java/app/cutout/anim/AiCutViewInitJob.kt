package app.cutout.anim

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import app.ads.callbacks.ImageUtils
import app.datastore.PhotoItem
import paths.AppPaths
import app.util3.Logger2
import app.util3.MemoryUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import photoeditor.backgrounderaser.cutandpastephotos.widget.AICutView

class AiCutViewInitJob(
    private val view: AICutView,
    private val width: Int,
    private val height: Int,
    private val imageRequest: PhotoItem,
) {
    suspend operator fun invoke() {
        view.viewWidth = width
        view.viewHeight = height

        val isLowMemory = MemoryUtils.isLowMemory(view.context)

        if (imageRequest.height == 2) {
            try {
                val context = view.context
                val path = imageRequest.path
                view.mOrgBitmap = ImageUtils.decodeAssetBitmap(context, width, height, path)
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        } else {
            view.mOrgBitmap = ImageUtils.decodeSampledBitmap(
                view.context,
                width,
                height,
                imageRequest.getDisplayUri(),
                Bitmap.Config.ARGB_8888,
                isLowMemory
            )
        }

        val bitmap = view.mOrgBitmap
        if (bitmap != null && !bitmap.isRecycled && bitmap.width > 0 && bitmap.height > 0) {
            withContext(Dispatchers.Main) {
                val orgBitmap = view.mOrgBitmap
                if (orgBitmap != null && !orgBitmap.isRecycled && orgBitmap.width > 0 && orgBitmap.height > 0) {
                    view.aiCutViewListener?.onResetStart()

                    val bitmapWidth = view.mOrgBitmap!!.width
                    val bitmapHeight = view.mOrgBitmap!!.height

                    AppPaths.Companion.debugSave("Original", view.mOrgBitmap)

                    val imageWidth = bitmapWidth.toFloat()
                    val imageHeight = bitmapHeight.toFloat()
                    val viewHeight = view.viewHeight.toFloat()
                    val viewWidth = view.viewWidth.toFloat()
                    // Fit the image inside the view, then apply the extra ratio
                    view.mScale = (viewHeight / imageHeight).coerceAtMost(viewWidth / imageWidth) * view.mScaleRatio
                    val scale = view.mScale

                    view.mMatrix.reset()
                    view.mMatrix.postScale(scale, scale)
                    view.mMatrix.postTranslate(
                        viewWidth / 2.0f - (imageWidth * view.mScale) / 2.0f,
                        viewHeight / 2.0f - (view.mScale * imageHeight) / 2.0f
                    )

                    view.mScaleMatrix.postScale(view.mScale, view.mScale)
                    view.mImageRect.set(0f, 0f, imageWidth * view.mScale, view.mScale * imageHeight)
                    view.mOrigRect.set(0f, 0f, imageWidth * view.mScale, view.mScale * imageHeight)
                    view.mImageRect.offset(
                        viewWidth / 2.0f - (imageWidth * view.mScale) / 2.0f,
                        viewHeight / 2.0f - (imageHeight * view.mScale) / 2.0f
                    )

                    try {
                        view.mBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
                        if (view.mBitmap != null) {
                            view.mCanvas = Canvas(view.mBitmap!!)
                        }
                        view.mCanvas?.drawBitmap(view.mOrgBitmap!!, 0f, 0f, null as Paint?)
                    } catch (e: OutOfMemoryError) {
                        view.mBitmap?.recycle()
                        System.gc()
                        Logger2.log("cutoutEditView", "initOrgBitmap: OutOfMemoryError")
                    }

                    view.postInvalidate()
                } else {
                    Logger2.log("cutoutEditView", "initOrgBitmap: mOrgBitmap is unValid")
                }
            }
        }
    }
}

/** Loads [item] into the view, fitted to [width] x [height], then starts the AI sweep. */
suspend fun AICutView.loadImage(width: Int, height: Int, item: PhotoItem) {
    withContext(Dispatchers.IO) {
        AiCutViewInitJob(this@loadImage, width, height, item)()
    }
    startAiAnim()
}
