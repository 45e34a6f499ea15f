package app.dispatch2

import app.binding.EditorMainBinding
import app.cutout.ImageCutoutFragment
import app.dispatch.ActionRunnable
import app.dispatch.TaskRunnable2
import app.ads.callbacks.setViewInvisible
import android.widget.RelativeLayout
import photoeditor.backgrounderaser.cutandpastephotos.R

class PopupLayoutRunnable(val value: Int, val type: Int, val target: Any) : Runnable {
    override fun run() {
        when (type) {



            else -> {
                val imageCutoutFragment = target as ImageCutoutFragment
                val layoutParams =
                    imageCutoutFragment.getPopupBinding().popupLayout.layoutParams as RelativeLayout.LayoutParams
                layoutParams.removeRule(21)
                layoutParams.addRule(20)
                val location: IntArray
                if (value == imageCutoutFragment.modeSecond) {
                    location =
                        (imageCutoutFragment.getBinding() as EditorMainBinding).cutoutView.getPopupLocation(0)
                    imageCutoutFragment.getPopupBinding().popupLayout.setViewInvisible(true)
                    imageCutoutFragment.getPopupBinding().popupContent.setViewInvisible(true)
                    imageCutoutFragment.getPopupBinding().popupLayout.post(
                        TaskRunnable2(5, imageCutoutFragment, location)
                    )
                } else {
                    location =
                        (imageCutoutFragment.getBinding() as EditorMainBinding).cutoutView.getPopupLocation(1)
                    imageCutoutFragment.getPopupBinding().popupLayout.setViewInvisible(true)
                    imageCutoutFragment.getPopupBinding().popupContent.setViewInvisible(true)
                    imageCutoutFragment.getPopupBinding().popupLayout.post(
                        ActionRunnable(6, imageCutoutFragment, location)
                    )
                }
                imageCutoutFragment.getPopupBinding().popupLayout.layoutParams = layoutParams
                (imageCutoutFragment.getBinding() as EditorMainBinding).optLayout.x = location[0].toFloat()
                (imageCutoutFragment.getBinding() as EditorMainBinding).optLayout.y = location[1].toFloat()
                val leftParams =
                    (imageCutoutFragment.getBinding() as EditorMainBinding).optLayout.layoutParams
                leftParams.width =
                    (imageCutoutFragment.getBinding() as EditorMainBinding).cutoutView.viewBinding.optBar.width
                (imageCutoutFragment.getBinding() as EditorMainBinding).optLayout.layoutParams = leftParams
                (imageCutoutFragment.getBinding() as EditorMainBinding).seekBar.setEnabledStyle(false, false)
                if (value == imageCutoutFragment.modeFourth || value == imageCutoutFragment.modeSecond) {
                    (imageCutoutFragment.getBinding() as EditorMainBinding).seekBar.setRange(1, 50)
                    (imageCutoutFragment.getBinding() as EditorMainBinding).seekBar.setSeekBarCurrent(if (imageCutoutFragment.selectedOpt == null) 0 else imageCutoutFragment.selectedOpt?.size!!)
                } else {
                    (imageCutoutFragment.getBinding() as EditorMainBinding).seekBar.setRange(1, 100)
                    (imageCutoutFragment.getBinding() as EditorMainBinding).seekBar.setSeekBarCurrent(if (imageCutoutFragment.selectedOpt == null) 0 else imageCutoutFragment.selectedOpt?.smoothLevel!!)
                }
                (imageCutoutFragment.getBinding() as EditorMainBinding).tvTips.setText(
                    if (value == imageCutoutFragment.modeSecond) imageCutoutFragment.getString(
                        R.string.str_mode_2_tips
                    ) else if (value == imageCutoutFragment.modeThird) imageCutoutFragment.getString(
                        R.string.str_mode_3_tips
                    ) else if (value == imageCutoutFragment.modeFourth) imageCutoutFragment.getString(
                        R.string.str_mode_4_tips
                    ) else ""
                )
                if (imageCutoutFragment.optPopup != null) {
                    // Show the popup above the computed location, offset by the tips layout height
                    imageCutoutFragment.optPopup?.showAtLocation(
                        (imageCutoutFragment.getBinding() as EditorMainBinding).rootView,
                        0,
                        location[0],
                        location[1] - (imageCutoutFragment.getBinding() as EditorMainBinding).tipsLayout.height
                    )
                }
            }
        }
    }
}
