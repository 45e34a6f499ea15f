package photoeditor.backgrounderaser.cutandpastephotos.activity

import android.os.Bundle
import app.adapter.TabFragmentAdapter
import app.dispatch2.ResultRouter
import app.listeners.FaceSwapTabListener
import app.listeners.KeyBackListener
import app.listeners.MultiActivityCallback
import app.bean.FaceSwapModelBean
import app.util2.AppUtils
import app.viewmodel.FaceSwapViewModel
import com.google.android.material.tabs.TabLayoutMediator
import photoeditor.backgrounderaser.cutandpastephotos.activity.base.BaseVBActivity
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityFaceSwapBinding

/** The face-swap styles: one TemplateListFragment tab per group of face_swap_models.json. */
class FaceSwapActivity : BaseVBActivity<ActivityFaceSwapBinding, FaceSwapViewModel>() {
    /** The groups and their models, once read. */
    var faceSwapModel: FaceSwapModelBean? = null

    /** The group the screen was opened for. */
    val selectedGroupName: Lazy<String> = lazy { intent.getStringExtra(AppUtils.decodeText("", "")) ?: "" }

    /** The tab of selectedGroupName. */
    var selectedTabIndex = 0

    val pagerAdapter: Lazy<TabFragmentAdapter> = lazy { TabFragmentAdapter(supportFragmentManager, lifecycle) }

    var tabLayoutMediator: TabLayoutMediator? = null

    /** Set once the user has left the first tab; tab views are logged from then on. */
    var tabSwitched = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vb.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        vb.vpFaceSwap.adapter = pagerAdapter.value
        vb.tabFaceSwap.addOnTabSelectedListener(FaceSwapTabListener(this))
        vm.modelsLiveData.observe(this) { MultiActivityCallback(this, 0)(it) }
        vm.messageLiveData.observe(this) { ResultRouter(this, 2)(it) }
        // the loading dialog until the groups are read (MultiActivityCallback 0 hides it); back closes the screen
        showDialogLoading(KeyBackListener(this, 0), false)
        vm.getFaceModelData()
    }
}
