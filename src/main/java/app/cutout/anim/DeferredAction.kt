package app.cutout.anim

import com.inmobi.media.a2_2
import com.inmobi.media.na
import photoeditor.backgrounderaser.cutandpastephotos.widget.ImageOptView

class DeferredAction(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as ImageOptView).binding.checkButton.setChecked(true)
            1 -> a2_2.b((target as a2_2))
            2 -> na.a((target as na))
            3 -> com.mbridge.msdk.config.component.status.b.a((target as com.mbridge.msdk.config.component.status.b))
            4 -> com.vungle.ads.internal.executor.f_2.c((target as com.vungle.ads.internal.executor.f_2))
            5 -> com.vungle.ads.internal.presenter.d_2.a((target as com.vungle.ads.internal.presenter.d_2))
            else -> try {
                d.i_2.`access$onBackPressed$s1027565324`(target as d.i_2)
            } catch (ise: IllegalStateException) {
                if (ise.message != "Can not perform this action after onSaveInstanceState") throw ise
            } catch (npe: NullPointerException) {
                if (npe.message != "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")
                    throw npe
            }
        }
    }
}
