package app.cutout

import android.animation.ValueAnimator
import photoeditor.backgrounderaser.cutandpastephotos.databinding.FragmentImageCutoutBinding as EditorMainBinding
import app.cutout.anim.ScaleHolder

class AnimationUpdateListener(
    private val target: Any,
    private val mode: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                val fragment = target as ImageCutoutFragment
                val container = (fragment.binding as EditorMainBinding).panel
                val color = animation.animatedValue as Int
                container.setBackgroundColor(color)
            }
            else -> {
                val holder = target as ScaleHolder
                val scale = animation.animatedValue as Float
                val view = holder.view
                view.setScaleX(scale)
                view.setScaleY(scale)
            }
        }
    }
}
