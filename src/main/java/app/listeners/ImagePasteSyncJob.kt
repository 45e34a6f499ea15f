package app.listeners

import app.ads.callbacks.BitmapCache
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityImagePasteBinding as EditorScreenBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity

class ImagePasteSyncJob(private val activity: ImagePasteActivity) {
    suspend fun run() {
        val bgSaved = BitmapCache.saveBitmap(
            activity,
            (activity.vb as EditorScreenBinding).pasteImgView.bgBitmap,
            (activity.vb as EditorScreenBinding).pasteImgView.undoKey
        )

        val foregroundKey = (activity.vb as EditorScreenBinding).pasteImgView.lastUndoKey + "" + ""

        BitmapCache.saveBitmap(
            activity,
            (activity.vb as EditorScreenBinding).pasteImgView.foregroundBitmap,
            foregroundKey
        )

        if (bgSaved) {
            withContext(Dispatchers.Main) { ImagePasteLoadJob(activity).run() }
        }

        (activity.vb as EditorScreenBinding).pasteImgView.postInvalidate()
    }
}
