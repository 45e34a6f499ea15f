package app.listeners

import android.os.Bundle
import cutout.PasteData
import app.cutout.editor.HistoryChangeEvent
import app.cutout.editor.HistorySnapshot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity
import app.ads.callbacks.BitmapCache

internal suspend fun initViewCoroutine(
    activity: ImagePasteActivity, backgroundCutoutData: PasteData?,
) {
    activity.vb.pasteImageView.loadData(backgroundCutoutData)
    withContext(Dispatchers.IO) {
        // Both bitmaps are always written; only the background result decides whether a history step is recorded.
        val saved = BitmapCache.saveBitmap(
            activity,
            activity.vb.pasteImageView.bgBitmap,
            activity.vb.pasteImageView.undoKey
        )
        BitmapCache.saveBitmap(
            activity,
            activity.vb.pasteImageView.foregroundBitmap,
            activity.vb.pasteImageView.lastUndoKey + "" + ""
        )
        if (saved) {
            withContext(Dispatchers.Main) {
                activity.currentState = Bundle()
                activity.vb.pasteImageView.saveState(activity.currentState)
                BitmapCache.getInstance().pushAction(
                    HistoryChangeEvent(
                        HistorySnapshot(activity.savedState),
                        HistorySnapshot(activity.currentState),
                        5
                    )
                )
                activity.updateUndoState(
                    BitmapCache.getInstance().actionStack2.size,
                    BitmapCache.getInstance().actionStack.size
                )
            }
        }
    }
}
