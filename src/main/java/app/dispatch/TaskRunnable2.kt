package app.dispatch

import app.cutout.ImageCutoutFragment
import app.ads.callbacks.setViewInvisible

class TaskRunnable2(
    val type: Int,
    val first: Any?,
    val second: Any?
) : Runnable {
    override fun run() {
        when (type) {
            5 -> {
                val popup = TipPopup(first as ImageCutoutFragment)
                val textSize = second as IntArray
                val dpDrawer = 14f * popup.context.resources.displayMetrics.density
                popup.binding.tvTip.x = 0.5f.plus(dpDrawer).toInt().toFloat() + textSize[0]
                val dp = 22f * popup.context.resources.displayMetrics.density
                popup.binding.ivArrowDown.x = 0.5f.plus(dp).toInt().toFloat() + textSize[0]
                popup.binding.tvTip.setViewInvisible(false)
                popup.binding.ivArrowDown.setViewInvisible(false)
            }
        }
    }
}

/** The cut-out screen's tip bubble. */
private class TipPopup(fragment: ImageCutoutFragment) {
    val context = fragment.requireContext()
    val binding = fragment.popupBinding
}
