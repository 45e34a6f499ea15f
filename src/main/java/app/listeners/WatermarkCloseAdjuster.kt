package app.listeners

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.callbacks.setViewGone
import app.binding.ResultPagerBinding
import app.cutout.editor.DrawWaterMarkClickListener
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.GenerateActivity

class WatermarkCloseAdjuster (private val activity: GenerateActivity) : DrawWaterMarkClickListener {
    override fun adjustWatermarkClose() {
        if ((activity.getVb() as ResultPagerBinding).ivWatermarkClose.visibility != View.VISIBLE) {
            val layoutParams = (activity.getVb() as ResultPagerBinding).ivWatermarkClose.layoutParams as ConstraintLayout.LayoutParams

            val directionMarginDefaultVertical =
                (activity.getVb() as ResultPagerBinding).resultView.getWaterMarkRectF().height()
            val directionMarginDefaultHorizontal =
                (activity.getVb() as ResultPagerBinding).resultView.getWaterMarkRectF().height() * 7 / 12f

            val bottowMarginPlus = (directionMarginDefaultVertical
                    + activity.resources.getDimension(R.dimen.value_13dp))
            layoutParams.bottomMargin = bottowMarginPlus.toInt()

            layoutParams.rightMargin = directionMarginDefaultHorizontal.toInt()
            (activity.getVb() as ResultPagerBinding).ivWatermarkClose.layoutParams = layoutParams

            (activity.getVb() as ResultPagerBinding).ivWatermarkClose.setViewGone(false)
        }
    }

}
