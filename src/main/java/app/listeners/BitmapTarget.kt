package app.listeners

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.lifecycle.viewModelScope
import app.viewmodel.GenerateVM
import app.viewmodel.SaveFaceSwapImage
import app.viewmodel.SaveImageResult
import app.binding.ResultPagerBinding
import imagetarget.BitmapResourceTarget
import kotlinx.coroutines.launch
import photoeditor.backgrounderaser.cutandpastephotos.activity.GenerateActivity

    class BitmapTarget(private val activity: GenerateActivity) : BitmapResourceTarget<Bitmap>() {
        override fun onResourceReady(bitmap: Bitmap) {
            val vm = activity.getVm() as GenerateVM
            val copy = bitmap.copy(
                bitmap.config ?: Bitmap.Config.ARGB_8888,
                false
            )
            val removeOnceWatermark = (activity.getVb() as ResultPagerBinding).resultView.removeOnceWatermark
            val saveState = kotlin.jvm.internal.s_2()
            vm.viewModelScope.launch(
                block = SaveFaceSwapImage(removeOnceWatermark, vm, copy, saveState, null)
            )

        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            (activity.getVm() as GenerateVM).result.postValue(SaveImageResult(false, ""))
        }
    }
