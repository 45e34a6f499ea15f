package app.cutout

import android.content.DialogInterface
import android.view.View
import app.util2.AppUtils
import app.viewmodel.ImageChooseVM

internal class CropDialogDismissListener(private val owner: CropFragment) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        owner.ratioLocked = false
        val isLocked = owner.ratioWarning.visibility == View.VISIBLE
        val viewModel = lazyOf(owner.imageChooseViewModel)
        if (isLocked || owner.widthInput?.text.isNullOrBlank() || owner.heightInput?.text.isNullOrBlank()) {
            (viewModel.value as ImageChooseVM).isSaving.setValue(false)
            return
        }
        owner.trackingLabel = AppUtils.decodeText("", "")
        owner.widthText = owner.widthInput?.text.toString()
        owner.heightText = owner.heightInput?.text.toString()
        (viewModel.value as ImageChooseVM).isSaving.setValue(true)
        owner.binding.crop.setCropSize(
            owner.widthInput?.text.toString().toFloat(),
            owner.heightInput?.text.toString().toFloat()
        )
    }
}
