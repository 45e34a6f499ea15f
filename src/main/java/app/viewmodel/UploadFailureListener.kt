package app.viewmodel

import kotlinx.coroutines.CoroutineScope
import app.tasks.SetUtils
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.storage.s_2
import kotlinx.coroutines.launch

/**
 * On upload failure, launches two coroutines on the view model scope, then posts null to
 * errorEvents whether or not the task was cancelled.
 */
class UploadFailureListener(private val viewModel: GenerateVM, private val task: s_2, private val scope: CoroutineScope) : OnFailureListener {
    override fun onFailure(it: java.lang.Exception) {
        val coroutineScope = SetUtils.scopeOf(viewModel)
        coroutineScope.launch(block = UploadAwaitCoroutine(scope, null))
        val coroutineScope2 = SetUtils.scopeOf(viewModel)
        coroutineScope2.launch(block = UploadResultCoroutine(scope, null))
        if (task.isCanceled()) {
            viewModel.errorEvents.setValue(null)
        } else {
            viewModel.errorEvents.setValue(null)
        }
    }
}
