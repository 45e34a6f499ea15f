/*
 * Runs a deferred action chosen by an integer code, and only code 0 does anything. For code 0 it
 * places a LayerCustomView's bottom container relative to its recorded Y position, makes the view
 * visible and starts a top slide-in animation on the binding root.
 */
package app.cutout.anim

import android.view.View
import android.view.animation.AnimationUtils
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.widget.LayerCustomView

/**
 * Runs one of several deferred actions on [mTarget], chosen by [mAction].
 */
class DeferredActionRunnable(private val mTarget: Any?, private val mAction: Int) :
    Runnable {
    override fun run() {
        when (mAction) {
            0 -> {
                // The cast has no check: for action 0 the target must be a LayerCustomView, or a
                // ClassCastException is thrown.
                val layerCustomView = mTarget as LayerCustomView
                val initialBottomContainerY = layerCustomView.initialBottomContainerY
                val binding = layerCustomView.binding
                // A value of 0 means no position was recorded. Otherwise the container's bottom
                // edge is placed on that value: 800 with a height of 200 gives a Y of 600.
                if (initialBottomContainerY != 0.0f) {
                    val container = binding.clLayer
                    container.setY(initialBottomContainerY - container.getHeight())
                }
                layerCustomView.setVisibility(View.VISIBLE)

                val layer = binding.root
                val open = AnimationUtils.loadAnimation(
                    layerCustomView.context,
                    R.anim.top_slide_in
                )
                layer?.startAnimation(open)
            }
        }
    }
}
