package photoeditor.backgrounderaser.cutandpastephotos.activity

import app.util2.AppUtils
import photoeditor.backgrounderaser.cutandpastephotos.activity.base.BaseVBActivity
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityDummyBinding
import photoeditor.backgrounderaser.cutandpastephotos.vm.NoViewModel
import product.PhotoEditProject
import subscription.ProManager
import subscription.SkuConfig

/** Hosts the discount offer dialog; the screen finishes when the dialog goes. */
class VipDisCountActivity : BaseVBActivity<ActivityDummyBinding, NoViewModel>() {
    /** Where the offer was opened from (EXTRA_FROM). */
    val entrySource: Lazy<String> = lazy { intent.getStringExtra(EXTRA_FROM) ?: "" }

    /** The discounted product, once its details are known. */
    var selectedProduct: PhotoEditProject? = null

    /** Asks the store for the discounted product's details. */
    fun queryProducts() {
        val manager = ProManager.get(this)
        selectedProduct = manager.productDetailsMap[SkuConfig.productSkuDefault] ?: return manager.loadProducts()
    }

    companion object {
        const val TAG = "VipDisCountActivity"

        @JvmField
        val EXTRA_FROM = AppUtils.decodeText("", "")
    }
}
