/*
 * Handles completion of an ImageCutoutVM upload task. With no storage reference or a failed task
 * it resumes through the second or fourth await coroutine. On success it resumes through the
 * third, then fetches the download URL; a failed fetch posts false to downloadFailed.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.datastore.StoragePaths
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

class UploadCompleteListener(
  private val viewModel: ImageCutoutVM, private val continuation: Job
) : OnCompleteListener<Any> {

  override fun onComplete(it: Task<Any>) {
    // The null reference is checked before success, so even a successful task takes the second
    // coroutine when storageRef is null.
    if (viewModel.storageRef == null) {
      viewModel.viewModelScope.launch {
        uploadAwaitSecondCoroutine(continuation)
      }
    } else if (it.isSuccessful) {
      viewModel.viewModelScope.launch {
        uploadAwaitThirdCoroutine(continuation)
      }
      // 上传成功
      (it.result as com.google.firebase.storage.UploadTask.TaskSnapshot).storage.downloadUrl.addOnFailureListener { viewModel.downloadFailed.postValue(false) }
        .addOnSuccessListener(Dispatchers.Main.asExecutor()) { uri ->
          val url = uri?.toString().orEmpty()

          // Runs on the main thread; a null uri becomes an empty url. The timeout and request jobs
          // are kept as cutJob and aiJob, and the url as lastUrl.
          viewModel.cutJob = viewModel.viewModelScope.launch {
            PreciseImageTimeoutJob(viewModel, url).run()
          }
          viewModel.lastUrl = url
          val findOptResourceId = StoragePaths.getUploadFaceUrl1()
          val param = mutableMapOf<String, String>().apply {
            put("image_name", url)
            put("project", "cutpaste")
            put("nb", findOptResourceId)
          }
          viewModel.aiJob = viewModel.viewModelScope.launch {
            PreciseImageRequestJob(viewModel, param).run()
          }
        }
    } else {
      viewModel.viewModelScope.launch {
        uploadAwaitFourthCoroutine(continuation)
      }
    }
  }
}
