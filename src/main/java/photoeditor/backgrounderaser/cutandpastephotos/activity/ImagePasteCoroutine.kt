package photoeditor.backgrounderaser.cutandpastephotos.activity

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs when a slide panel of the paste editor opens or closes: on opening, the canvas state is
 * kept as previousState, the point that the panel's changes are undone to.
 */
class ImagePasteCoroutine(
    private val activity: ImagePasteActivity,
    private val showEdit: Boolean,
    private val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!showEdit) return
        withContext(Dispatchers.Main) {
            val state = Bundle()
            activity.vb.pasteImgView.saveState(state)
            activity.previousState = state
        }
    }
}
