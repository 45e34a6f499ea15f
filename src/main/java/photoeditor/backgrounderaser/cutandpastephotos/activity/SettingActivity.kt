package photoeditor.backgrounderaser.cutandpastephotos.activity

import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import app.adapter.SettingsAdapter
import app.bean.SettingBean
import app.binding.EditTextLottieBinding
import app.viewmodel.SettingVM
import photoeditor.backgrounderaser.cutandpastephotos.activity.base.BaseVBActivity
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivitySettingBinding
import ui.adapters.ItemEventListener

/** Settings: the SettingBean rows; the screen gets their clicks. */
class SettingActivity : BaseVBActivity<ActivitySettingBinding, SettingVM>(), ItemEventListener<SettingBean> {
    /** The views of the redeem / restore code dialog while it is shown. */
    var binding: EditTextLottieBinding? = null

    /** The same as binding. */
    var restoreBinding: EditTextLottieBinding?
        get() = binding
        set(value) {
            binding = value
        }

    /** The redeem / restore code dialog and its view while shown. */
    @JvmField
    var dialog: Dialog? = null

    @JvmField
    var dialogView: View? = null

    /** The settings list's fragment, if any is shown. */
    var settingFragment: Fragment? = null

    var settingsAdapter: SettingsAdapter? = null

    /** Clicks on the version row within two seconds of each other, for the hidden long press. */
    @JvmField
    var lastClickTime = 0L

    @JvmField
    var clickCount = 0

    override fun onItemClick(view: View, position: Int, item: SettingBean) {
        if (item.settingType == 7) {
            val now = System.currentTimeMillis()
            clickCount = if (now - lastClickTime < 2000) clickCount + 1 else 1
            lastClickTime = now
        }
    }
}
