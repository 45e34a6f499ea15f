package app.listeners

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import app.viewmodel.ProviderLambda

class TranslateEndListener(
    private val view: View,
    private val translationX: Float,
    private val endCallback: ProviderLambda
) : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            view.translationX = translationX
            endCallback()
        }
}
