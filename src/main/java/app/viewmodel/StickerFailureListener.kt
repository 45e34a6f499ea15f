/*
 * Forwards a failed task to uploadAwaitCoroutine, launched in the view model's scope with the job
 * this listener was given.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.launch

class StickerFailureListener(
  private val viewModel: ImageCutoutVM, private val continuation: kotlinx.coroutines.Job
) : OnFailureListener {
  override fun onFailure(it: Exception) {
    viewModel.viewModelScope.launch {
      uploadAwaitCoroutine(continuation)
    }
  }
}
