/*
 * Redoes the last step on a BeautyItem and reapplies its transform. Only when the event reports a
 * change does it rebuild the cut, and it always posts a redraw of the paste view at the end.
 */
package app.viewmodel

import app.cutout.editor.ItemChangedEvent
import app.editor.BeautyItem
import app.editor.RedoCutItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import photoeditor.backgrounderaser.cutandpastephotos.editorview.PasteImageView

class PasteRedoJob(private val item: BeautyItem, private val params: ItemChangedEvent, private val view: PasteImageView) {
    suspend fun run() {
        val shouldRefresh = params.changed
        item.redo()
        item.applyTransform()
        if (shouldRefresh) {
            // A nonzero smoothLevel with queued paths needs RedoCutItem run off the main thread;
            // otherwise awaitRefresh is enough.
            if (item.smoothLevel != 0 && item.pendingPaths.isNotEmpty()) {
                withContext(Dispatchers.IO) {
                    RedoCutItem(item).run()
                }
            } else {
                item.awaitRefresh()
            }
        }
        view.postInvalidate()
    }
}
