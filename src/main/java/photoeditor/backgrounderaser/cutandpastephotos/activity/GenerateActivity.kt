package photoeditor.backgrounderaser.cutandpastephotos.activity

import photoeditor.backgrounderaser.cutandpastephotos.R
import app.cutout.FaceDetectPresenter
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.bean.FaceSwapData
import app.bean.FaceSwapModelData
import app.datastore.PhotoItem
import app.datastore.StoragePaths
import app.listeners.GenerateTabListener
import app.util2.AppUtils
import app.viewmodel.GenerateVM
import app.viewmodel.SaveImageResult
import com.google.android.material.tabs.TabLayoutMediator
import photoeditor.backgrounderaser.cutandpastephotos.activity.base.BaseVBActivity
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityGenerateBinding
import photoeditor.backgrounderaser.cutandpastephotos.databinding.GuidePopViewBinding

/**
 * Face swap: puts the user's face on the chosen style model through the server and shows the
 * result, with the other styles in tabs below. Started with the model, the photo and the face.
 */
class GenerateActivity : BaseVBActivity<ActivityGenerateBinding, GenerateVM>() {
    /** The chosen style model. */
    var modelData: FaceSwapModelData? = null

    /** The same as modelData. */
    val faceModelData: FaceSwapModelData?
        get() = modelData

    /** The same as modelData, handed to each style tab. */
    val faceSwapParams: FaceSwapModelData?
        get() = modelData

    /** The photo the face comes from. */
    var photoItem: PhotoItem? = null

    /** The same as photoItem. */
    val currentPhoto: PhotoItem?
        get() = photoItem

    /** The picture of the model's original, under the result: the chosen style's. */
    val originImage: PhotoItem?
        get() = (currentData ?: modelData)?.let { PhotoItem(null, it.imgUrl, 0) }

    /** The face picture, then the saved result. */
    var imagePath = ""

    /** The face picture sent to the server. */
    var currentFacePath = ""

    /** Whether the face picture is kept for later. */
    var shouldSaveFace = false

    /** The saved result's path. */
    var resultPath = ""

    var saveResult: SaveImageResult? = null

    /** The server's result picture, once there: Save works on it only. */
    var hasResult = false
        set(value) {
            field = value
            vb.ivSave.isEnabled = value
            vb.ivSave.alpha = if (value) 1f else 0.4f
        }

    var mergeBitmapUrl = ""

    /** The same as mergeBitmapUrl. */
    val mergeUrl: String
        get() = mergeBitmapUrl

    /** The style shown, and the one picked while another was chosen. */
    var currentData: FaceSwapModelData? = null

    var pendingData: FaceSwapModelData? = null

    /** The face picture shown, the one before, and the first one. */
    var currentUrl = ""

    var lastPath = ""

    var initUrl = ""

    /** The face was just picked again. */
    var fromChooser = false

    var feedbackShown = false

    /** The style groups of the tabs. */
    var groupList: List<FaceSwapData> = emptyList()

    /** The same as groupList. */
    val styleGroups: List<FaceSwapData>
        get() = groupList

    @get:JvmName("pagerAdapterValue")
    val pagerAdapter: GenerateAdapter by lazy { GenerateAdapter() }

    fun getPagerAdapter(): GenerateAdapter = pagerAdapter

    var tabMediator: TabLayoutMediator? = null

    /** Set once the user has left the first tab; tab views are logged from then on. */
    var tabSwitched = false

    /** The tip, the guide and the other popup over the page, while shown. */
    var tipPopup: PopupWindow? = null

    var guidePopup: PopupWindow? = null

    @JvmField
    var popupWindow: PopupWindow? = null

    /** The reward-ad panel that removes the watermark once, while shown. */
    var rewardView: View? = null

    var rewardListener: Any? = null

    var rewardData: Any? = null

    var resultShown = false

    var isProcessing = false

    private val hintBindingLazy = lazy { GuidePopViewBinding.inflate(layoutInflater) }

    /** The hint shown over a style tab. */
    fun getHintBinding(): GuidePopViewBinding = hintBindingLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasResult = false
        vb.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        modelData = intent.getSerializableExtra(AppUtils.decodeText("", "")) as? FaceSwapModelData
        photoItem = intent.getParcelableExtra(AppUtils.decodeText("", ""))
        imagePath = intent.getStringExtra(AppUtils.decodeText("", "")) ?: ""
        currentFacePath = imagePath
        shouldSaveFace = intent.getBooleanExtra(AppUtils.decodeText("", ""), false)
        // once laid out, the result view is sized to the space it has (DelayedTask 3)
        vb.viewPlace.post(app.tasks2.DelayedTask(this, 3))
        startGenerate(this)
        // the result view tells where it drew the watermark: the watermark's close button goes beside it
        vb.ivResult.drawWaterMarkClickListener = app.listeners.WatermarkCloseAdjuster(this)
        // the server's result picture (PollCoroutine) is shown (ActionRouter 3)
        vm.imageUrls.observe(this) { app.dispatch2.ActionRouter(this, 3)(it) }
        // save: the result picture is loaded and saved (BitmapTarget); the saved picture opens the result screen (ObserverDispatcher 2)
        // each result once: a screen made again (Bold text, a SIM's country) would get the last one again from its view model
        vm.result.observe(this) { result -> if (result != null) { vm.result.value = null; app.dispatch2.ObserverDispatcher(this, 2)(result) } }
        vb.ivSave.setOnClickListener {
            showDialogLoading(app.listeners.GenerateKeyListener(), false)
            com.bumptech.glide.Glide.with(this).asBitmap().load(mergeBitmapUrl).into(app.listeners.BitmapTarget(this))
        }
        // another face: the photo chooser, as the styles screen opens it, returns the face picked (GenerateIntentHandler)
        val chooseAgain = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), app.generate.misc.GenerateIntentHandler(this))
        val swap = View.OnClickListener { chooseAgain.launch(android.content.Intent(this, ImageChooseActivity::class.java).putExtra(AppUtils.decodeText("", ""), AppUtils.decodeText("", "")).putExtra(AppUtils.decodeText("", ""), currentData ?: modelData)) }
        vb.ivSwap.setOnClickListener(swap)
        vb.ivSwapFace.setOnClickListener(swap)
    }

    /** Leaving the screen empties the temp directory in the background (ReleaseRunnable). */
    override fun onDestroy() {
        super.onDestroy()
        android.os.AsyncTask.execute(app.dispatch2.ReleaseRunnable(0))
    }

    /** Runs the generation again for the current style and face. */
    fun refresh() {
        hasResult = false
        startGenerate(this)
    }

    /** Shows the chosen model and face. */
    fun bindData(data: FaceSwapModelData?, reload: Boolean, showOrigin: Boolean, generate: Boolean) {
        currentData = data
        // a new face was picked: it is the one sent from now on
        if (reload) { currentFacePath = imagePath; currentUrl = imagePath }
        vb.ivResult.setOriginBitmapUrl(StoragePaths.resolveUrl(data?.imgUrl))
        vb.ivResult.setShowOrigin(showOrigin)
        if (generate) refresh()
    }

    /** Lays out the style tabs for the groups. */
    fun setupGroups(groups: List<FaceSwapData>) {
        // the pager needs its adapter before the caller attaches the tab mediator
        if (vb.vpFaceSwap.adapter == null) {
            vb.vpFaceSwap.adapter = pagerAdapter
            vb.tabFaceSwap.addOnTabSelectedListener(GenerateTabListener(this))
        }
    }

    fun setDataLoaded(loaded: Boolean) {
        // the tabs are laid out: show the tab of the chosen style
        if (loaded) selectModel(currentData ?: modelData, false, false, true)
    }

    fun updateSelectState(selected: Boolean) {
        // left empty: no caller, view or field says which view carries a selected state
    }

    /** A style of a tab was picked. */
    fun selectModel(item: FaceSwapModelData?, byUser: Boolean, generate: Boolean, scroll: Boolean) {
        if (item == null) return
        if (scroll) vb.vpFaceSwap.post(app.listeners.PagerSwitchRunnable(groupList.indexOfFirst { it.groupName == item.groupName }.coerceAtLeast(0), 0, this))
        // the picked style is shown and generated with the current face
        if (generate) bindData(item, false, true, true)
    }

    fun onPopupDismissed() {
        popupWindow = null
    }

    /** The style tabs: one fragment per group, built by its factory. */
    inner class GenerateAdapter : FragmentStateAdapter(this@GenerateActivity) {
        val fragments = ArrayList<Page>()

        fun addFragment(fragmentClass: Class<out Fragment>, tag: String, factory: () -> Any) {
            fragments.add(Page(fragmentClass, tag, factory))
            notifyDataSetChanged()
        }

        override fun createFragment(position: Int): Fragment = fragments[position].factory() as Fragment

        override fun getItemCount(): Int = fragments.size

        /** Ids come from the tag, so a page keeps its fragment while its tag stays. */
        override fun getItemId(position: Int): Long = fragments[position].tag.hashCode().toLong()

        override fun containsItem(itemId: Long): Boolean = fragments.any { it.tag.hashCode().toLong() == itemId }
    }

    class Page(val fragmentClass: Class<out Fragment>, val tag: String, val factory: () -> Any)

    class GenerateCallback(val activity: GenerateActivity)

    class ActivityCallback(val activity: GenerateActivity)

    companion object {
        const val TAG = "GenerateActivity"

        /** Starts the generation for the activity's style and face. */
        @JvmStatic
        fun startGenerate(activity: GenerateActivity) {
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.generate_wait_container, FaceDetectPresenter())
                .commitAllowingStateLoss()
        }
    }
}
