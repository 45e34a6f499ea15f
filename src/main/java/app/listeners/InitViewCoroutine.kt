package app.listeners

import android.os.Bundle
import filter.CropFilter as PasteData
import app.cutout.editor.HistoryChangeEvent
import app.cutout.editor.HistorySnapshot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity
import app.ads.callbacks.BitmapCache

internal suspend fun initViewCoroutine(
    activity: ImagePasteActivity, backgroundCutoutData: PasteData?,
) {
    activity.vb.pasteImgView.loadData(backgroundCutoutData)
    withContext(Dispatchers.IO) {
        // Both bitmaps are always written; only the background result decides whether a history step is recorded.
        val saved = BitmapCache.saveBitmap(
            activity,
            activity.vb.pasteImgView.bgBitmap,
            activity.vb.pasteImgView.undoKey
        )
        BitmapCache.saveBitmap(
            activity,
            activity.vb.pasteImgView.foregroundBitmap,
            activity.vb.pasteImgView.lastUndoKey + "" + ""
        )
        if (saved) {
            withContext(Dispatchers.Main) {
                activity.currentState = Bundle()
                activity.vb.pasteImgView.saveState(activity.currentState)
                BitmapCache.getInstance().pushAction(
                    HistoryChangeEvent(
                        HistorySnapshot(activity.savedState),
                        HistorySnapshot(activity.currentState),
                        5
                    )
                )
                activity.updateUndoState(
                    BitmapCache.getInstance().actionStack.size,
                    BitmapCache.getInstance().lastActions.size
                )
            }
        }
    }
}

/** Applies the crop to the canvas and records the step, as initViewCoroutine does. */
class InitViewCoroutine(private val activity: ImagePasteActivity, private val cropFilter: PasteData?) {
    suspend fun execute() = initViewCoroutine(activity, cropFilter)
}
