package app.cutout

import app.ads.callbacks.setViewGone
import app.ads.callbacks.setViewInvisible

class ArrowTipRunnable(
    fragment: ImageCutoutFragment,
    frame: IntArray,
    x: Float,
    withTransAct: Boolean
) :
    Runnable {
    val fragment: ImageCutoutFragment
    val x: Float
    val frame: IntArray
    val withTransAct: Boolean

    init {
        this.fragment = fragment
        this.frame = frame
        this.x = x
        this.withTransAct = withTransAct
    }

    override fun run() {
        if (fragment.isAdded) {
            val tvArea = fragment.popupBinding.tvTip
            val arrowDown = fragment.popupBinding.ivArrowDown
            tvArea.setX((frame[0] + (16 * fragment.appContext.resources.displayMetrics.density + 0.5f).toInt()).toFloat())
            arrowDown.setX((frame[0] + (11 * fragment.appContext.resources.displayMetrics.density + 0.5f).toInt() + fragment.binding.rowTwo.width / 2) - this.x)
            setViewInvisible(tvArea, false)
            setViewInvisible(arrowDown, false)
            if (!this.withTransAct) {
                arrowDown.setY((arrowDown.getY() - 2))
                fragment.popupBinding.ivArrowDown.setPadding(0, 0, 0, x.toInt())
                setViewGone(fragment.binding.rlGuide, true)
            }
        }
    }
}
