/*
 * Sets a PhotoItem as the original image of a CutoutEditView through setOrgImageCoroutine on the
 * IO dispatcher, suspending the caller until that call returns.
 */
package app.viewmodel

import app.datastore.PhotoItem
import app.cutout.editor.setOrgImageCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import photoeditor.backgrounderaser.cutandpastephotos.editorview.CutoutEditView

class CutImageLoader(
    private val view: CutoutEditView,
    private val mediaInfo: PhotoItem
) {
    suspend fun load() {
        withContext(Dispatchers.IO) {
            view.setOrgImageCoroutine(mediaInfo)
        }
    }
}
