package app.listeners

import android.os.Bundle
import app.ads.callbacks.BitmapCache
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityImagePasteBinding as EditorScreenBinding
import app.cutout.editor.HistoryChangeEvent
import app.cutout.editor.HistorySnapshot
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity

class ImagePasteRestoreStateJob(private val activity: ImagePasteActivity) {
    suspend fun run() {
        activity.currentState = Bundle()
        (activity.vb as EditorScreenBinding).pasteImgView.saveState(activity.currentState)
        BitmapCache.getInstance().pushAction(HistoryChangeEvent(HistorySnapshot(activity.previousState), HistorySnapshot(
            activity.currentState), 5))
        activity.updateUndoRedo(BitmapCache.getInstance().actionStack.size,  BitmapCache.getInstance().lastActions.size)
    }
}
