package app.listeners

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import photoeditor.backgrounderaser.cutandpastephotos.activity.VipIntroduceActivity
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityVipIntroduceBinding

object StartAnimationCoroutine {

    suspend fun startAnimation(activity: VipIntroduceActivity){
        delay(650)
        activity.vb.animation6.playAnimation()
        delay(200)
        activity.vb.animation3.playAnimation()
        delay(200)
        activity.vb.animation2.playAnimation()
        delay(200)
        activity.vb.animation5.playAnimation()
        delay(600)
        val scaleXUp = ObjectAnimator.ofFloat(activity.vb.title1, View.SCALE_X, 1f, 1.08f)
        val scaleYUp = ObjectAnimator.ofFloat(activity.vb.title1, View.SCALE_Y, 1f, 1.08f)
        val scaleXDown = ObjectAnimator.ofFloat(activity.vb.title1, View.SCALE_X, 1.08f, 1f)
        val scaleYDown = ObjectAnimator.ofFloat(activity.vb.title1, View.SCALE_Y, 1.08f, 1f)
        scaleXUp.duration = 400
        scaleYUp.duration = 400
        scaleXDown.duration = 280
        scaleYDown.duration = 280
        val scaleUp = AnimatorSet()
        scaleUp.playTogether(scaleXUp, scaleYUp)
        val scaleDown = AnimatorSet()
        scaleDown.playTogether(scaleXDown, scaleYDown)
        val scaleUpDown = AnimatorSet()
        scaleUpDown.playSequentially(scaleUp, scaleDown)
        scaleUpDown.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                scaleUpDown.removeListener(this)
                scaleUpDown.cancel()
                activity.lifecycleScope.launch {
                    delay(100)
                    activity.vb.animation1.addAnimatorListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            activity.vb.animation1.removeAnimatorListener(this)
                            activity.vb.animation1.visibility = View.GONE
                            activity.lifecycleScope.launch {
                                delay(1000)
                                // Starts the banner loop once, when it is enabled and has more than one page
                                activity.vb.bannerPager.start()
                            }
                        }
                    })
                    activity.vb.animation1.playAnimation()
                }
            }
        })
        scaleUpDown.start()
    }
}

private val ActivityVipIntroduceBinding.title1 get() = tvTitle
