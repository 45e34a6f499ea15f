package app.cutout

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.bean.TemplateItemBean
import app.dispatch2.ActionRouter

/** When the download bar has run to 100, hands the template to the preview's router again. */
class ProgressAnimatorListener(private val fragment: TemplatePreviewFragment, private val item: TemplateItemBean) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        ActionRouter(fragment, 8)(item)
    }
}
