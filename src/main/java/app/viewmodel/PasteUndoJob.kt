/*
 * Undoes the last step on a BeautyItem and reapplies its transform. When the event reports a
 * change it rebuilds the cut, then it always posts a redraw of the paste view.
 */
package app.viewmodel

import app.cutout.editor.ItemChangedEvent
import app.editor.BeautyItem
import app.editor.UndoCutItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import photoeditor.backgrounderaser.cutandpastephotos.editorview.PasteImageView

class PasteUndoJob(private val item: BeautyItem, private val params: ItemChangedEvent, private val view: PasteImageView) {
    suspend fun run() {
        val changed = params.changed
        item.undo()
        item.applyTransform()
        if (changed) {
            // With two or more sticker paths, UndoCutItem rebuilds on the IO dispatcher. With
            // exactly one, that path moves to pendingPaths before awaitRefresh, and with none only
            // awaitRefresh runs.
            if (item.stickerPaths.size > 1) {
                withContext(Dispatchers.IO) {
                    UndoCutItem(item).run()
                }
            } else {
                if (item.stickerPaths.size == 1) {
                    val removed = item.stickerPaths.removeAt(0)
                    item.pendingPaths.add(removed)
                }
                item.awaitRefresh()
            }
        }
        view.postInvalidate()
    }
}
