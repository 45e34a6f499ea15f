/*
 * Holds LiveData for face-swap screen state: an Int-String pair, a TextStyle, processing and
 * uploading flags, and a nullable progress. No code here writes any of them.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.bean.TextStyle

class FaceSwapUiState : ViewModel() {
    val pairResult: MutableLiveData<Pair<Int, String>?> = MutableLiveData<Pair<Int, String>?>()
    val processState: MutableLiveData<TextStyle?> = MutableLiveData<TextStyle?>()
    val isProcessing: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val isUploading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val progress: MutableLiveData<Int?> = MutableLiveData<Int?>()
}
