package app.cutout.anim

import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import com.inmobi.media.a2_2
import com.inmobi.media.na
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
                val layerCustomView = mTarget as LayerCustomView
                val initialBottomContainerY = layerCustomView.initialBottomContainerY
                val binding = layerCustomView.binding
                // A stored Y of 0 is treated as unset, so the container keeps its layout position.
                // Otherwise its bottom edge is placed at that Y.
                if (initialBottomContainerY != 0.0f) {
                    val container = binding.clLayer
                    container.setY(initialBottomContainerY - container.getHeight())
                }
                // The view is made visible before the slide-in starts so the animation can be
                // seen.
                layerCustomView.setVisibility(View.VISIBLE)

                val layer = binding.root
                val open = AnimationUtils.loadAnimation(
                    layerCustomView.context,
                    R.anim.top_slide_in
                )
                layer?.startAnimation(open)
            }
            // Actions 1 to 6 pass the target to a static method, and the cast throws if the type
            // differs.
            1 -> a2_2.a(mTarget as a2_2?)
            2 -> na.c(mTarget as na?)
            3 -> Fragment.m(mTarget as Fragment?)
            4 -> com.mbridge.msdk.config.component.common.network.connect.socket.c_2.a(
                mTarget as com.mbridge.msdk.config.component.common.network.connect.socket.c_2?
            )
            5 -> com.vungle.ads.internal.load.c_2.a(mTarget as com.vungle.ads.internal.load.c_2?)
            6 -> com.vungle.ads.internal.util.u_2.a(mTarget as (() -> Any?)?)
            else -> (mTarget as y4.d_2?)!!.t(true)
        }
    }
}
