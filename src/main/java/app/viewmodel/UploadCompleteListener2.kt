/*
 * On completion, launches UploadCompleteCoroutine in the view model's scope, then reports through
 * viewModel.errorEvents.k. A cancelled stored task passes null. On success it calls N0_2.l with
 * Create_Process and "Upload", then passes the a value of the result's b uri, an empty string if a
 * is null, or null with no uri. A failed, uncancelled task passes nothing.
 */
package app.viewmodel

import B8.F0_2
import B8.N0_2
import app.bean.AnalyticsEvent
import app.tasks.SetUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.storage.s_2
import kotlinx.coroutines.launch
import photoeditor.backgrounderaser.cutandpastephotos.MyApp

class UploadCompleteListener2(private val viewModel: GenerateVM, private val task: s_2, private val scope: F0_2) : OnCompleteListener<Any?> {
    override fun onComplete(it: Task<Any?>) {
        val coroutineScope = SetUtils.scopeOf(viewModel)
        coroutineScope.launch(block = UploadCompleteCoroutine(scope, null))
        if (task.isCanceled()) {
            viewModel.errorEvents.k(null)
        } else if (it.isSuccessful) {
            val appContext = MyApp.getAppContext()
            N0_2.l(AnalyticsEvent.Create_Process, "Upload")
            val uri = (it.result as s_2.b).b
            val path: String?
            if (uri != null) {
                path = uri.a ?: ""
            } else {
                path = null
            }
            viewModel.errorEvents.k(path)
        }
    }
}
