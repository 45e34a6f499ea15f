package app.listeners

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import photoeditor.backgrounderaser.cutandpastephotos.activity.RemoveAdsActivity

class RemoveAdsAnimationEndListener(
    private val activity: RemoveAdsActivity,
    private val animatorSet: AnimatorSet,
) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            activity.lifecycleScope.launch {
                delay(100.toLong())
                activity.vb.ivPro.addAnimatorListener(object :
                    AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        activity.vb.ivPro.removeAnimatorListener(this)
                        activity.vb.ivPro.visibility = View.GONE
                        activity.lifecycleScope.launch {
                            delay(1500.toLong())
                            animatorSet.start()
                        }
                    }
                })
                activity.vb.ivPro.visibility = View.VISIBLE
                activity.vb.ivPro.playAnimation()
            }
        }
    }
