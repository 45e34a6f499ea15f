package app.cutout.anim

import android.graphics.Bitmap
import android.graphics.Canvas
import app.ads.callbacks.ImageUtils
import app.core.LogUtils
import app.util3.Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import photoeditor.backgrounderaser.cutandpastephotos.widget.AICutView

class AiCutEraseUpdateJob(
    private val view: AICutView,
    private val aiModeBitmap: Bitmap,
) {
    suspend operator fun invoke() {
        view.mAiModeBitmap = aiModeBitmap

        if (!ImageUtils.isValidBitmap(aiModeBitmap) || !ImageUtils.isValidBitmap(view.mOrgBitmap)) {
            view.cancelAiAnim = true
            view.postInvalidate()
            return
        }

        var tempBitmap: Bitmap? = null
        try {
            val width = view.mOrgBitmap?.width ?: 1
            val height = view.mOrgBitmap?.height ?: 1

            tempBitmap = Bitmap.createBitmap(
                width,
                height,
                Bitmap.Config.ARGB_8888
            )

            if (!ImageUtils.isValidBitmap(tempBitmap)) {
                view.cancelAiAnim = true
                LogUtils.discard(Logger2.logWithLevel(6, "AI_CUT_VIEW", "aiEraseLayer  unValid"))
                view.postInvalidate()
                return
            }

            AICutView.drawEraseLayer(view, Canvas(tempBitmap!!), aiModeBitmap)
            view.aiEraseLayer = tempBitmap.copy(Bitmap.Config.ARGB_8888, true)
            view.aiCutViewListener?.onBitmapUpdated(view.aiEraseLayer)

            if (view.aiReady) {
                withContext(Dispatchers.Main) {
                    view.refreshAiCut()
                }
            }
        } catch (e: OutOfMemoryError) {
            tempBitmap?.recycle()
            System.gc()
            view.cancelAiAnim = true
            LogUtils.discard(Logger2.logWithLevel(6, "AI_CUT_VIEW", "aiEraseLayer  OOM"))
        }

        view.postInvalidate()
    }
}

/** Takes the AI mask for the view's photo, off the main thread. */
suspend fun AICutView.updateCutoutBitmap(bitmap: Bitmap) {
    withContext(Dispatchers.IO) {
        AiCutEraseUpdateJob(this@updateCutoutBitmap, bitmap)()
    }
}
