package app.dispatch2

import android.view.View
import com.bytedance.sdk.openadsdk.common.fax
import com.inmobi.media.Xg
import com.mbridge.msdk.config.dynamic.baseview.ComponentFrameLayout
import com.mbridge.msdk.config.dynamic.baseview.cusview.SoundImageView
import com.vungle.ads.Y_2
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity

class ClickRouter2(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(arg: View?) {
        when (kind) {
            0 -> Xg.h(target as Function1<View?, Unit>, arg)
            1 -> {
                (target as ImagePasteActivity).outputSize = 1920
                (target as ImagePasteActivity).radioBinding!!.radioTwo.isChecked = true
                (target as ImagePasteActivity).radioBinding!!.radioOne.isChecked = false
            }
            2 -> fax.d(target as fax, arg)
            3 -> SoundImageView.b(target as SoundImageView, arg)
            4 -> Y_2.b(target as Y_2, arg)
            else -> ComponentFrameLayout.a(target as ComponentFrameLayout, arg)
        }
    }
}
