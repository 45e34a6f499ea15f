package app.dispatch2

import android.view.View
import com.bytedance.sdk.openadsdk.common.fax
import com.inmobi.media.Xg
import com.mbridge.msdk.config.dynamic.baseview.ComponentButton
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity

class ClickDispatcher(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(arg: View?) {
        when (kind) {
            0 -> Xg.g(target as Function1<View?, Unit>, arg)
            1 -> {
                (target as ImagePasteActivity).outputSize = 1080
                (target as ImagePasteActivity).radioBinding!!.radioOne.isChecked = true
                (target as ImagePasteActivity).radioBinding!!.radioTwo.isChecked = false
            }
            2 -> fax.e(target as fax, arg)
            else -> ComponentButton.a(target as ComponentButton, arg)
        }
    }
}
