package app.viewmodel

import android.view.Gravity
import android.widget.RelativeLayout
import app.ads.callbacks.setViewGone
import app.ads.callbacks.setViewInvisible
import photoeditor.backgrounderaser.cutandpastephotos.databinding.FragmentImageCutoutBinding
import app.cutout.ImageCutoutFragment
import photoeditor.backgrounderaser.cutandpastephotos.R
import kotlin.jvm.internal.Ref

/**
 * Dispatches on type. Each branch casts p1 and p2 to its own types, so a wrong pairing throws
 * ClassCastException.
 */
class TaskRunnable(
    val type: Int, val p1: Any?, val p2: Any?
) : Runnable {
    override fun run() {
        when (type) {
            // Posts a result with result=false for tag p2.
            0 -> {
                (p1 as ModelDownloadVM).downloadState.setValue(DownloadFileResult(p2 as String, false))
            }

            else -> {
                val ctx = (p1 as ImageCutoutFragment)
                // The tip is hidden while its layout changes and shown again after
                // setLayoutParams.
                ctx.popupBinding.tvTip.setViewInvisible(true)
                ctx.popupBinding.tvTip.text = ctx.getString(R.string.tips_cutout_selected)
                ctx.popupBinding.ivArrowDown.setViewGone(true)
                ctx.popupBinding.ivArrowUp.setViewGone(false)
                (ctx.binding as FragmentImageCutoutBinding).llAdjust.setViewGone(true)
                (ctx.binding as FragmentImageCutoutBinding).llAi.setViewGone(true)
                val lp =
                    (ctx.popupBinding.tvTip.layoutParams) as RelativeLayout.LayoutParams
                // 16dp to pixels, rounded: a density of 2.75 gives 44.5, which truncates to 44.
                lp.rightMargin =
                    (16 * ctx.appContext.getResources().getDisplayMetrics().density + 0.5f).toInt()
                // Rule 14 is CENTER_HORIZONTAL and rule 21 is ALIGN_PARENT_END, so the tip moves
                // to the end edge.
                lp.removeRule(14)
                lp.addRule(21)
                ctx.popupBinding.tvTip.setLayoutParams(lp)
                ctx.popupBinding.tvTip.setViewInvisible(false)
                val localization = (ctx.binding as FragmentImageCutoutBinding).imageVocView
                val location = (p2 as Ref.ObjectRef<IntArray?>)
                val coordinates = location.element
                // getLocationOnScreen fills the array in place. The array must be non-null below,
                // or the !! throws.
                if (localization != null && coordinates != null) {
                    localization.getLocationOnScreen(coordinates)
                }
                // Centres the arrow on the view using integer halves. For example, x 100, width
                // 300 and arrow width 25 give 100 + 150 − 12 = 238.
                ctx.popupBinding.ivArrowUp.setX(
                    location.element!![0].toFloat() + (ctx.binding as FragmentImageCutoutBinding).imageVocView.getWidth() / 2 - ctx.popupBinding.ivArrowUp.getWidth() / 2
                )
                val pw = ctx.optPopup
                // Nothing is shown when optPopup is null.
                pw?.showAsDropDown((ctx.binding as FragmentImageCutoutBinding).imageVocView, 0, 0, Gravity.END)
            }
        }
    }
}
