package app.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.launch

class StickerFailureListener(
  private val viewModel: CloudUploadVM, private val continuation: kotlinx.coroutines.CoroutineScope
) : OnFailureListener {
  /**
   * The exception is never inspected; every failure resumes the same way.
   */
  override fun onFailure(it: Exception) {
    viewModel.viewModelScope.launch {
      uploadAwaitCoroutine(continuation)
    }
  }
}
