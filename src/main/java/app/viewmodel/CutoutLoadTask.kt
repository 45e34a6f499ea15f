package app.viewmodel

import app.datastore.PhotoItem
import kotlinx.coroutines.CoroutineScope
import photoeditor.backgrounderaser.cutandpastephotos.editorview.CutoutEditView

/** The cut view's photo load once the view is sized (TaskRunnable): CutImageLoader as a coroutine body. */
class CutoutLoadTask(private val view: CutoutEditView, private val photo: PhotoItem, private val unused: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = CutImageLoader(view, photo).load()
}
