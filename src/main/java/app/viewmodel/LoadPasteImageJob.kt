/*
 * Runs SetBgBitmapJob on the IO dispatcher with the view, item and five flags. Back on the
 * caller's context, it posts the action string to messageLiveData2 when doInvalidate is true, and
 * otherwise asks the view to redraw.
 */
package app.viewmodel

import app.cutout.editor.SetBgBitmapJob
import app.datastore.PhotoItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import photoeditor.backgrounderaser.cutandpastephotos.editorview.PasteImageView

class LoadPasteImageJob(private val view: PasteImageView, private val state: PhotoItem, private val flag1: Boolean, private val flag2: Boolean, private val flag3: Boolean, private val flag4: Boolean, private val flag5: Boolean, private val doInvalidate: Boolean, private val viewModel: ImageCutoutVM, private val action: String) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            SetBgBitmapJob(view, state, flag1, flag2, flag3, flag4, flag5).run()
        }
        if (doInvalidate) viewModel.messageLiveData2.postValue(action)
        else view.postInvalidate()
    }
}
