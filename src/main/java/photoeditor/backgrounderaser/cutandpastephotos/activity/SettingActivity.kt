package photoeditor.backgrounderaser.cutandpastephotos.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.SettingsAdapter
import app.bean.SettingBean
import app.ads.callbacks.RateDialogUtils
import app.ads.callbacks.startActivityWithTransition
import app.listeners.LongClickCheckListener
import app.listeners.MultiActivityCallback
import app.listeners.vipRedirect
import app.cutout.LanguageFragment
import app.navigation.Checks
import app.tracking.AnalyticsTracker
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.viewmodel.SettingVM
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.base.BaseVBActivity
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivitySettingBinding
import photoeditor.backgrounderaser.cutandpastephotos.databinding.DialogRestoreCodeBinding
import ui.adapters.ItemEventListener

/** Settings: the SettingBean rows; the screen gets their clicks. */
class SettingActivity : BaseVBActivity<ActivitySettingBinding, SettingVM>(), ItemEventListener<SettingBean> {
    /** The views of the redeem / restore code dialog while it is shown. */
    var binding: DialogRestoreCodeBinding? = null

    /** The same as binding. */
    var restoreBinding: DialogRestoreCodeBinding?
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vb.ivBack.setOnClickListener { finish() }
        settingsAdapter = SettingsAdapter(this, this, LongClickCheckListener(this)).also {
            it.replaceItems(SettingBean.SettingListBuilder.buildList(this))
        }
        vb.recyclerSetting.layoutManager = LinearLayoutManager(this)
        vb.recyclerSetting.adapter = settingsAdapter
        AnalyticsTracker.instance.with("language_change", false).observe(this) { MultiActivityCallback(this, 1)(it) }
    }

    override fun onItemClick(view: View, position: Int, item: SettingBean) {
        // "Rate us": the rate dialog, then the store or feedback.
        if (item.settingType == 3) {
            RateDialogUtils.showRateDialog(this)
        }
        // Language: the language list over the settings; invite friends: the pro page; feedback.
        if (item.settingType == 1) {
            Checks.addFragment(this, LanguageFragment::class.java, null, vb.languageContainer.id, true, false)
        }
        if (item.settingType == 16) {
            settingsAdapter?.checked = true
            lifecycleScope.launch { vipRedirect(this@SettingActivity, position) }
        }
        // Share: the app's store link, as the rate and update prompts build it.
        if (item.settingType == 4) {
            val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName")
            startActivity(Intent.createChooser(send, getString(R.string.share)))
        }
        if (item.settingType == 5) {
            Checks.openFeedback(this)
        }
        // The pro banner, listed for free users only (like invite friends): the pro page.
        if (item.settingType == 0) {
            startActivityWithTransition(Intent(this, VipIntroduceActivity::class.java))
        }
        if (item.settingType == 7) {
            val now = System.currentTimeMillis()
            clickCount = if (now - lastClickTime < 2000) clickCount + 1 else 1
            lastClickTime = now
        }
    }
}
