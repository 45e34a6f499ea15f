/*
 * Bridges a Play Services Task to a suspended coroutine. Success resumes with the result read as a
 * String, with null turned into "", and failure resumes with a RuntimeException.
 */
package app.ads.callbacks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Resume a coroutine continuation on completion. */
class ResumeOnCompleteListener<TResult>(
    private val continuation: Continuation<String>
) : OnCompleteListener<TResult> {
    override fun onComplete(task: Task<TResult>) {
        if (task.isSuccessful) {
            val result = task.result as String?
            continuation.resume(result?.toString() ?: "")
        } else {
            continuation.resumeWithException(RuntimeException("getFirebaseAppInstanceId failed"))
        }
    }
}
