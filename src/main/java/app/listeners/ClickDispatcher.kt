package app.listeners

import android.view.View
import com.bytedance.sdk.openadsdk.common.fax
import com.mbridge.msdk.config.dynamic.baseview.ComponentGridView
import com.vungle.ads.Y_2
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity

class ClickDispatcher(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            1 -> fax.c(target as fax, v)
            2 -> Y_2.a(target as Y_2, v)
            0 -> {
                with(target as ImagePasteActivity) {
                    popupWindow?.dismiss()
                    hideNavigationBar()
                }
            }

            else -> ComponentGridView.a(target as ComponentGridView, v)
        }
    }
}
