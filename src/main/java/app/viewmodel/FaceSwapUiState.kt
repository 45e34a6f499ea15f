package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.y_2
import app.bean.TextStyle

/**
 * Holds observable state for the face swap screen. It has no logic of its own.
 */
class FaceSwapUiState : ViewModel() {
    val pairResult: y_2<Pair<TextStyle?, Boolean?>?> = y_2<Pair<TextStyle?, Boolean?>?>()
    val processState: y_2<TextStyle?> = y_2<TextStyle?>()
    val isProcessing: y_2<Boolean> = y_2<Boolean>()
    val isUploading: y_2<Boolean> = y_2<Boolean>()
    val progress: y_2<Int?> = y_2<Int?>()
}
