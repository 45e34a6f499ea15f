package app.listeners

import app.ads.callbacks.BitmapCache
import app.binding.EditorScreenBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity

class ImagePasteSyncJob(private val activity: ImagePasteActivity) {
    suspend fun run() {
        val bgSaved = BitmapCache.getInstance().saveBitmap(
            activity,
            (activity.vb as EditorScreenBinding).pasteImageView.bgBitmap,
            (activity.vb as EditorScreenBinding).pasteImageView.undoKey
        )

        val foregroundKey = (activity.vb as EditorScreenBinding).pasteImageView.lastUndoKey + "" + ""

        BitmapCache.getInstance().saveBitmap(
            activity,
            (activity.vb as EditorScreenBinding).pasteImageView.foregroundBitmap,
            foregroundKey
        )

        if (bgSaved) {
            withContext(Dispatchers.Main) { ImagePasteLoadJob(activity).run() }
        }

        (activity.vb as EditorScreenBinding).pasteImageView.postInvalidate()
    }
}
