/*
 * Holds observable state for an image-choosing screen: a saving flag, a bitmap-and-float result, a
 * crop filter and a one-shot ratio event.
 */
package app.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.bean.CropRatioBean
import filter.CropFilter

class ImageChooseVM : ViewModel() {
    val isSaving = MutableLiveData<Boolean>()
    val saveFaceResult = MutableLiveData<Pair<Bitmap, Float>?>()
    val loadingState = MutableLiveData<CropFilter>()
    val faceList = SingleLiveEvent<CropRatioBean>()

}
