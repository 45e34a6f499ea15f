package photoeditor.backgrounderaser.cutandpastephotos.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.adapter.TabFragmentAdapter
import app.ads.callbacks.CloudResourceManager
import app.ads.callbacks.KeyboardCallback
import app.ads.callbacks.startActivityWithTransition
import app.bean.BannerDataBean
import app.bean.SaleMainPageConfig
import app.cutout.FaceSwapListFragment
import app.cutout.PhotoListFragment
import app.dispatch2.MultiStepCallback
import app.dispatch2.ObserverDispatcher
import app.listeners.AppBarOffsetListener
import app.listeners.HomeItemClickListener
import app.listeners.ImageListAdapter
import app.util2.AppUtils
import app.viewmodel.MainViewModel
import app.viewmodel.SaleVM
import com.zhpan.bannerview.BannerViewPager
import photoeditor.backgrounderaser.cutandpastephotos.activity.base.BaseVBActivity
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityMainBinding

/** Home: the banners, the Cut and Add-background entries, the face-swap and template feeds. */
class MainActivity : BaseVBActivity<ActivityMainBinding, MainViewModel>(), KeyboardCallback {
    /** The face-swap (0) and template (1) feeds under the tabs. */
    val pagerAdapter: Lazy<TabFragmentAdapter> = lazy { TabFragmentAdapter(supportFragmentManager, lifecycle) }

    /** The sale's home-page art, once read. */
    var saleConfig: SaleMainPageConfig? = null

    /** Shows the sale entry for saleConfig. */
    fun updateSaleEntry() {
        saleConfig?.let { com.bumptech.glide.Glide.with(this).load(app.datastore.StoragePaths.resolveUrl(it.icBg)).into(vb.ivEnterPro) }
    }

    /** Reads the sale config the start downloaded (PromoterInitCallback) into SaleVM, whose observer shows the entry. */
    fun readSaleConfig() {
        val dir = app.datastore.StoragePaths.getDirPath(CloudResourceManager.getCacheRoot(this), app.datastore.SaleConfig.getSaleConfigP())
        lifecycleScope.launch { app.viewmodel.SaleConfigCoroutine(ViewModelProvider(this@MainActivity)[SaleVM::class.java], java.io.File(dir, "sale_res_config.json").path) }
    }

    /** The sale countdown has run out. */
    fun handleDone() {
        // Left empty: nothing installs EditorCallbacks(this) as a DoneCallback and the home layout has no TimeCountDownView.
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        val banner = vb.bannerView as BannerViewPager<BannerDataBean>
        banner.setAdapter(ImageListAdapter(this))
        banner.setOnPageClickListener { _, position -> HomeItemClickListener(1, this, position).onClick(null) }
        vm.bannerList.observe(this) { banner.create(it) }
        vm.messageLiveData.observe(this) { ObserverDispatcher(this, 4).invoke(it) }
        ViewModelProvider(this)[SaleVM::class.java].configLiveData.observe(this, MultiStepCallback(this, 2))
        vb.appBar.addOnOffsetChangedListener(AppBarOffsetListener(this))
        vb.cardCut.setOnClickListener { vm.startFunction(this, AppUtils.decodeText("", "")) }
        vb.cardAddBg.setOnClickListener { vm.startFunction(this, AppUtils.decodeText("", "")) }
        pagerAdapter.value.addTab(PhotoListFragment::class.java, AppUtils.decodeText("", "") + 0, null)
        pagerAdapter.value.addTab(FaceSwapListFragment::class.java, AppUtils.decodeText("", "") + 1, null)
        vb.vpMainPage.adapter = pagerAdapter.value
        vb.clFaceSwap.setOnClickListener { vb.vpMainPage.currentItem = 0 }
        vb.clTemplate.setOnClickListener { vb.vpMainPage.currentItem = 1 }
        // the shown page's tab is underlined; the go-top button belongs to the template page
        vb.vpMainPage.registerOnPageChangeCallback(object : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                vb.viewFaceSwap.visibility = if (position == 0) android.view.View.VISIBLE else android.view.View.INVISIBLE
                vb.viewTemplate.visibility = if (position == 1) android.view.View.VISIBLE else android.view.View.INVISIBLE
                if (position == 0) vb.ivGoTop.visibility = android.view.View.GONE
            }
        })
        vb.ivSetting.setOnClickListener { startActivityWithTransition(Intent(this, SettingActivity::class.java)) }
        vb.ivEnterPro.setOnClickListener { startActivityWithTransition(Intent(this, VipIntroduceActivity::class.java)) }
        // the template list shows it once scrolled (FaceSwapListFragment.updateToolbarVisibility): back to its top
        vb.ivGoTop.setOnClickListener {
            vb.appBar.setExpanded(true)
            supportFragmentManager.fragments.filterIsInstance<FaceSwapListFragment>().forEach { it.binding.recyclerTemplate.scrollToPosition(0) }
            vb.ivGoTop.visibility = android.view.View.GONE
        }
        vm.getBannerData()
        CloudResourceManager.getInstance().addListener(this)
        readSaleConfig()
        app.tracking.AnalyticsTracker.instance.with("language_change", false).observe(this) { app.dispatch2.ActionHandler(this, 3)(it) }
    }

    /** A list of the start sync is fetched (CloudResourceManager, as the choosers' pages hear theirs): the part of Home that shows it reads it again. */
    override fun onResult(text: String, editAll: Boolean) {
        if (!editAll) return
        when (text) {
            "banner_data.json" -> vm.getBannerData()
            "face_swap_models.json" -> supportFragmentManager.fragments.filterIsInstance<PhotoListFragment>().forEach { it.viewModel2.getFaceModelData() }
            "sale_res_config.json" -> readSaleConfig()
            "template_model_data.json" -> supportFragmentManager.fragments.filterIsInstance<FaceSwapListFragment>().forEach { it.faceSwapViewModel.getTemplateData() }
        }
    }

    override fun onDestroy() {
        CloudResourceManager.getInstance().listeners.remove(this)
        super.onDestroy()
    }
}
