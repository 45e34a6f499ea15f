package photoeditor.backgrounderaser.cutandpastephotos.activity

import android.os.Bundle
import app.database3.SwitchFunction
import app.dispatch2.ViewClickHandler
import app.listeners.ClickDispatchListener
import app.listeners.VipDisCountDismissListener
import app.listeners.VipDisCountKeyListener
import app.listeners.VipDiscountBinder
import app.util2.AppUtils
import dialog.ControllerDialogFragment
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.base.BaseVBActivity
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityDummyBinding
import photoeditor.backgrounderaser.cutandpastephotos.vm.NoViewModel
import product.PhotoEditProject
import subscription.ProManager
import subscription.SkuConfig

/** Hosts the discount offer dialog; the screen finishes when the dialog goes. */
class VipDisCountActivity : BaseVBActivity<ActivityDummyBinding, NoViewModel>() {
    /** Where the offer was opened from (EXTRA_FROM). */
    val entrySource: Lazy<String> = lazy { SwitchFunction(this, 8)() as String }

    /** The discounted product, once its details are known. */
    var selectedProduct: PhotoEditProject? = null

    /** Asks the store for the discounted product's details. */
    fun queryProducts() {
        val manager = ProManager.get(this)
        selectedProduct = manager.productDetailsMap[SkuConfig.productSkuDefault] ?: return manager.loadProducts()
    }

    /** Shows the offer: its price buys the discounted product, Close ends the screen, as does the dialog's going. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.dialog_vip_discount, null)
        view.findViewById<android.view.View>(R.id.promotion_content).setOnClickListener(ViewClickHandler(this, 2))
        view.findViewById<android.view.View>(R.id.close).setOnClickListener(ClickDispatchListener(this, 1))
        val builder = ControllerDialogFragment.Builder(supportFragmentManager)
        builder.params.customView = view
        builder.params.cancelOnTouchOutside = false
        builder.params.viewBinder = VipDiscountBinder(this)
        builder.params.dismissListener = VipDisCountDismissListener(this, 0)
        builder.params.keyListener = VipDisCountKeyListener()
        builder.build().showInManager()
    }

    companion object {
        const val TAG = "VipDisCountActivity"

        @JvmField
        val EXTRA_FROM = AppUtils.decodeText("", "")
    }
}
