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

    /** The group the screen was opened for; a screen made again keeps the group picked since. */
    val selectedGroupName: Lazy<String> = lazy { restoredGroup ?: intent.getStringExtra(AppUtils.decodeText("", "")) ?: "" }
    private var restoredGroup: String? = null

    /** The tab of selectedGroupName. */
    var selectedTabIndex = 0

    val pagerAdapter: Lazy<TabFragmentAdapter> = lazy { TabFragmentAdapter(supportFragmentManager, lifecycle) }

    var tabLayoutMediator: TabLayoutMediator? = null

    /** Set once the user has left the first tab; tab views are logged from then on. */
    var tabSwitched = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        restoredGroup = savedInstanceState?.getString("group")
        vb.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        vb.vpFaceSwap.adapter = pagerAdapter.value
        vb.tabFaceSwap.addOnTabSelectedListener(FaceSwapTabListener(this))
        vm.modelsLiveData.observe(this) { MultiActivityCallback(this, 0)(it) }
        vm.messageLiveData.observe(this) { ResultRouter(this, 2)(it) }
        // the loading dialog until the groups are read (MultiActivityCallback 0 hides it); back closes the screen
        showDialogLoading(KeyBackListener(this, 0), false)
        vm.getFaceModelData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // before the groups are read the pager has no tab yet: the group asked for stays
        outState.putString("group", faceSwapModel?.faceSwapDataList?.getOrNull(vb.vpFaceSwap.currentItem)?.groupName ?: selectedGroupName.value)
    }
}
