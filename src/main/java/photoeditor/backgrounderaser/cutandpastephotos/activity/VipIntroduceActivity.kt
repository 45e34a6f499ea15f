package photoeditor.backgrounderaser.cutandpastephotos.activity

import android.os.Bundle
import android.view.View
import android.text.SpannableString
import app.listeners.PurchaseCallback
import android.text.method.LinkMovementMethod
import androidx.lifecycle.lifecycleScope
import app.listeners.NetworkLinkSpan
import app.listeners.ProCloseDelayTask
import app.listeners.ReadyCallback
import app.listeners.StartAnimationCoroutine
import kotlinx.coroutines.launch
import app.listeners.TrialDialogDelayJob
import app.tasks2.DelayedTask
import androidx.fragment.app.Fragment
import app.util2.AppUtils
import app.viewmodel.ExtraFaceSwapVM
import app.datastore.SettingsStore
import dialog.ControllerDialogFragment
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.base.BaseVBActivity
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityVipIntroduceBinding
import product.PhotoEditProject
import subscription.ProManager

/** The pro page: what pro gives, the subscription and one-time offers, the trial dialog, restore. */
class VipIntroduceActivity : BaseVBActivity<ActivityVipIntroduceBinding, ExtraFaceSwapVM>() {
    /** Where the page was opened from (EXTRA_KEY). */
    val launchSource: String by lazy { app.concurrent.ProviderFactory(this, 9)() as String }

    fun getSource(): String = launchSource

    /** Whether the end of a purchase is told by a toast. */
    var showResultToast = false

    /** A purchase runs; it waits for the product details if they are not there yet. */
    var isPurchasing = false

    /** The buy button of the trial dialog was tapped. */
    var isPurchased = false

    /** The same as isPurchasing. */
    var purchasing: Boolean
        @JvmName("purchasingValue")
        get() = isPurchasing
        @JvmName("purchasingValue")
        set(value) {
            isPurchasing = value
        }

    /** The pro offer of a dialog was tapped. */
    var proClicked = false

    /** The restore link was tapped: its end is told by a toast. */
    var isRestoreClicked: Boolean
        get() = showResultToast
        set(value) {
            showResultToast = value
        }

    /** The product the page buys. */
    var productDetails: PhotoEditProject? = null

    /** The offer fragment shown over the page, the sale page and the promotion, while shown. */
    var currentFragment: Fragment? = null

    var salesFragment: Fragment? = null

    var promoFragment: Fragment? = null

    /** The purchase-success dialog and the dialog shown over the page, while shown. */
    var successDialog: ControllerDialogFragment? = null

    @JvmField
    var dialog: ControllerDialogFragment? = null

    /** The line under the buy button about digital products; tapping it restores purchases (NetworkLinkSpan). */
    val agreementText: Lazy<SpannableString> = lazy {
        SpannableString(getString(R.string.txt_prefer_digital_product)).apply { setSpan(NetworkLinkSpan(this@VipIntroduceActivity), 0, length, 0) }
    }

    /** Clicks within two seconds of each other, for the hidden long press. */
    @JvmField
    var lastClickTime = 0L

    @JvmField
    var clickCount = 0

    /** Buys the subscription. */
    fun openVip() {
        isPurchasing = true
        ProManager.get(this).launchPurchase(this, AppUtils.decodeText("", ""), true)
    }

    /** A purchase flow has been launched from this page. */
    fun openIntro() {
        purchasing = false
        updateUi()
    }

    /** The trial dialog is the page's vip_trial_dialog frame. */
    fun showTrialDialog() {
        vb.frame3.visibility = View.VISIBLE
    }

    fun closeTrialDialog() {
        vb.frame3.visibility = View.GONE
    }

    /** Waits, then closes the trial dialog, if still shown, for the purchase. */
    suspend fun trialDialogDelayJob() = TrialDialogDelayJob(this).run()

    /** Shows the page for the current pro state and products. */
    fun refreshViews() {
        vb.rlBecomeVip.visibility = if (SettingsStore.initDefaults()) View.GONE else View.VISIBLE
    }

    /** Shows the price of a product. */
    fun showProduct(product: PhotoEditProject) {
        vb.tvFreeDay.text = getString(R.string.pro_main_tips, product.trialDays)
        vb.tvFreeEndPrice.text = getString(R.string.iap_format2, product.originalPrice)
    }

    fun hideLoading() {
        hideDialogLoading()
    }

    /** Shows the page for the purchasing state. */
    fun updateUi() {
        if (purchasing) showDialogLoading(null, false) else hideLoading()
    }

    /** The back key on a dialog of the page: as back on the page. */
    fun handleBack() {
        onBackPressedDispatcher.onBackPressed()
    }

    /** The features shown in the page's banner. */
    class IntroAdapter(val activity: VipIntroduceActivity)

    class VipCallback(val activity: VipIntroduceActivity)

    companion object {
        const val TAG = "VipIntroduceActivity"

        @JvmField
        val EXTRA_KEY = AppUtils.decodeText("", "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val manager = ProManager.get(this)
        manager.listener = PurchaseCallback(this, manager)
        manager.setCurrentActivityHolder(ReadyCallback(this, manager))
        vb.rlBecomeVip.setOnClickListener { openVip() }
        vb.ivClose.setOnClickListener { finish() }
        DelayedTask(this, 4).run()
        vb.tvInfo.movementMethod = LinkMovementMethod.getInstance()
        lifecycleScope.launch { ProCloseDelayTask(this@VipIntroduceActivity).execute() }
        lifecycleScope.launch { StartAnimationCoroutine.startAnimation(this@VipIntroduceActivity) }
    }
}
