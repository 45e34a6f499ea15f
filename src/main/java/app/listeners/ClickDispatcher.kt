package app.listeners

import android.view.View
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity

class ClickDispatcher(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                with(target as ImagePasteActivity) {
                    popupWindow?.dismiss()
                    hideNavigationBar()
                }
            }
        }
    }
}
