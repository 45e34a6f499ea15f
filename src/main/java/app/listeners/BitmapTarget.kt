package app.listeners

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.lifecycle.viewModelScope
import app.viewmodel.GenerateVM
import app.viewmodel.SaveFaceSwapImage
import app.viewmodel.SaveImageResult
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityGenerateBinding as ResultPagerBinding
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.launch
import photoeditor.backgrounderaser.cutandpastephotos.activity.GenerateActivity

    class BitmapTarget(private val activity: GenerateActivity) : CustomTarget<Bitmap>() {
        override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
            val vm = activity.getVm() as GenerateVM
            val copy = bitmap.copy(
                bitmap.config ?: Bitmap.Config.ARGB_8888,
                false
            )
            val removeOnceWatermark = (activity.getVb() as ResultPagerBinding).ivResult.removeOnceWatermark
            val saveState = kotlin.jvm.internal.Ref.BooleanRef()
            vm.viewModelScope.launch {
                SaveFaceSwapImage(removeOnceWatermark, vm, copy, saveState).run()
            }

        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            (activity.getVm() as GenerateVM).result.postValue(SaveImageResult(false, ""))
        }
    
        override fun onLoadCleared(placeholder: Drawable?) {}
    }
