package photoeditor.backgrounderaser.cutandpastephotos.activity

import android.os.Bundle
import subscription.ProManager
import subscription.SkuConfig
import androidx.lifecycle.viewModelScope
import app.dispatch2.ProviderSupplier
import app.viewmodel.SaveWatermarkedImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.adapter.IconTextAdapter
import app.bean.ShareBean
import app.dispatch2.MultiStepCallback
import app.listeners.SaveResultClickListener
import app.util2.AppUtils
import photoeditor.backgrounderaser.cutandpastephotos.R
import app.viewmodel.SaveResultVM
import photoeditor.backgrounderaser.cutandpastephotos.activity.base.BaseVBActivity
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivitySaveResultBinding

/**
 * The saved picture: shows it, shares it, offers to remove the watermark. Started with the kind of
 * result (EXTRA_TYPE: 0 cut, 1 paste, 2 template paste, 3 face swap), the remove-once watermark
 * flag (EXTRA_FLAG) and the saved file (EXTRA_PATH).
 */
class SaveResultActivity : BaseVBActivity<ActivitySaveResultBinding, SaveResultVM>() {
    /** The file the screen was started with. */
    val originalPath: Lazy<String> = lazy { intent.getStringExtra(EXTRA_PATH) ?: "" }

    /** The real path of the picture once it is moved to its final place. */
    var savedPath: String? = null

    /** The picture shown and shared. */
    val path: String?
        get() = savedPath ?: originalPath.value

    class ResultHandler(val activity: SaveResultActivity)

    companion object {
        @JvmField
        val EXTRA_TYPE = AppUtils.decodeText("", "")

        @JvmField
        val EXTRA_FLAG = AppUtils.decodeText("", "")

        @JvmField
        val EXTRA_PATH = AppUtils.decodeText("", "")

        /** The saved state's key for the picture stamped with the watermark. */
        private const val STAMPED_PATH = "stamped_path"
    }

    /** Shows the picture it was started with (MultiStepCallback 3) and lists the ways to share it. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm.pathLiveData.observe(this, MultiStepCallback(this, 3))
        vb.recyclerShare.adapter = IconTextAdapter(this).apply {
            setItems(listOf(ShareBean(R.drawable.user_center_icon_share, R.string.share, AppUtils.decodeText("", ""))))
            listener = SaveResultClickListener(this@SaveResultActivity)
        }
        // once: after a turn of the screen the view model already holds the picture, stamped or not,
        // and after the process was stopped the saved state holds the stamped one
        val restored = savedInstanceState?.getString(STAMPED_PATH)
        val first = vm.pathLiveData.value == null && restored == null
        if (vm.pathLiveData.value == null) vm.pathLiveData.value = restored ?: originalPath.value
        // the remove-watermark text in its gradient, once laid out (TaskRunnable 5)
        vb.tvRemoveWatermark.post(app.dispatch.TaskRunnable(this, 5))
        vb.ivBack.setOnClickListener { finish() }
        vb.ivHome.setOnClickListener { app.navigation.Checks.goToHome(this) } // back to the Home below, as it was left
        // remove watermark: the pro purchase
        vb.clRemoveWatermark.setOnClickListener {
            val manager = ProManager.get(this)
            // offline it says so; with no product from the store yet they are asked for again and the tap says so,
            // as Home's buy entry does (HomeItemClickListener)
            if (!app.ads.callbacks.NetworkUtils.isNetworkAvailable(this)) {
                app.toast.ToastUtils.showResource(R.string.no_network_connection)
                return@setOnClickListener
            }
            if (manager.productDetailsMap[SkuConfig.productSkuDefault] == null) {
                manager.loadProducts()
                app.toast.ToastUtils.showResource(R.string.products_loading)
                return@setOnClickListener
            }
            manager.launchPurchase(this, SkuConfig.productSkuDefault, true)
        }
        // a picture waiting in the app's storage (not pro, watermark not removed) goes to its album with the watermark
        if (first && originalPath.value.startsWith(app.datastore.StoragePaths.getStorageDir(vm.appContext))) {
            val mode = ProviderSupplier(this@SaveResultActivity, 10).invoke() as Int
            val path = originalPath.value
            // in the view model's scope: a turn of the screen doesn't stop it
            vm.viewModelScope.launch(Dispatchers.IO) { SaveWatermarkedImage(vm, mode, path).run() }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        vm.pathLiveData.value?.takeIf { it != originalPath.value }?.let { outState.putString(STAMPED_PATH, it) }
    }
}

/** The text TaskRunnable kind 5 paints with the gradient: the layout's remove-watermark text. */
val ActivitySaveResultBinding.tvTitle get() = tvRemoveWatermark
