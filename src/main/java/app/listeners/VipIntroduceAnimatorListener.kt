package app.listeners

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import photoeditor.backgrounderaser.cutandpastephotos.activity.VipIntroduceActivity

class VipIntroduceAnimatorListener(
    private val lottieView: LottieAnimationView,
    private val layout: ConstraintLayout?,
    private val activity: VipIntroduceActivity,
    private val secondLottieView: LottieAnimationView?,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        lottieView.removeAnimatorListener(this)

        layout?.postDelayed(
            AnimationRunnable(
                activity,
                layout,
                secondLottieView,
                0
            ),
            400
        )
    }
}
