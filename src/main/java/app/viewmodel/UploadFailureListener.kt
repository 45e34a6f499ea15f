/*
 * On failure, launches UploadAwaitCoroutine and then UploadResultCoroutine in the view model's
 * scope. It then passes null to viewModel.errorEvents.k whether or not the stored task was
 * cancelled.
 */
package app.viewmodel

import B8.F0_2
import app.tasks.SetUtils
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.storage.s_2
import kotlinx.coroutines.launch

class UploadFailureListener(private val viewModel: GenerateVM, private val task: s_2, private val scope: F0_2) : OnFailureListener {
    override fun onFailure(it: java.lang.Exception) {
        val coroutineScope = SetUtils.scopeOf(viewModel)
        coroutineScope.launch(block = UploadAwaitCoroutine(scope, null))
        val coroutineScope2 = SetUtils.scopeOf(viewModel)
        coroutineScope2.launch(block = UploadResultCoroutine(scope, null))
        if (task.isCanceled()) {
            viewModel.errorEvents.k(null)
        } else {
            viewModel.errorEvents.k(null)
        }
    }
}
