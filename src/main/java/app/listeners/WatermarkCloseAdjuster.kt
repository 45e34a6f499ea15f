package app.listeners

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.callbacks.setViewGone
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityGenerateBinding as ResultPagerBinding
import app.cutout.editor.DrawWaterMarkClickListener
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.GenerateActivity

class WatermarkCloseAdjuster (private val activity: GenerateActivity) : DrawWaterMarkClickListener {
    override fun onPositionChanged() {
        if ((activity.getVb() as ResultPagerBinding).ivWatermarkClose.visibility != View.VISIBLE) {
            val layoutParams = (activity.getVb() as ResultPagerBinding).ivWatermarkClose.layoutParams as ConstraintLayout.LayoutParams

            val directionMarginDefaultVertical =
                (activity.getVb() as ResultPagerBinding).ivResult.waterMarkRectF.height()
            val directionMarginDefaultHorizontal =
                (activity.getVb() as ResultPagerBinding).ivResult.waterMarkRectF.height() * 7 / 12f

            val bottowMarginPlus = (directionMarginDefaultVertical
                    + activity.resources.getDimension(R.dimen.value_13dp))
            layoutParams.bottomMargin = bottowMarginPlus.toInt()

            layoutParams.rightMargin = directionMarginDefaultHorizontal.toInt()
            (activity.getVb() as ResultPagerBinding).ivWatermarkClose.layoutParams = layoutParams

            (activity.getVb() as ResultPagerBinding).ivWatermarkClose.setViewGone(false)
        }
    }

}
