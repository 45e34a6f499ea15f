package app.dispatch2

import android.view.View
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity

class ClickRouter2(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(arg: View?) {
        when (kind) {
            1 -> {
                (target as ImagePasteActivity).outputSize = 1920
                (target as ImagePasteActivity).radioBinding!!.rb1920.isChecked = true
                (target as ImagePasteActivity).radioBinding!!.rb1080.isChecked = false
            }
        }
    }
}
