package app.cutout

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CategoryAdapter
import app.adapter.PhotoChooseAdapter
import app.ads.callbacks.CameraUtils
import app.ads.callbacks.ChooserValueProvider
import app.ads.callbacks.CloudResourceManager
import app.ads.callbacks.KeyboardCallback
import app.ads.callbacks.addBackPressedCallback
import app.base.BaseActivity
import app.bean.AnalyticsEvent
import app.bean.FaceSwapModelData
import app.binding.FastListBinding
import app.concurrent.ObjectFactory
import app.concurrent.ProviderFactory
import app.core.CallbackAdapter
import app.cutout.anim.DeferredActionRunner
import app.datastore.PhotoItem
import app.datastore.SettingsStore
import app.datastore.StoragePaths
import app.dispatch.StateRunnable
import app.dispatch2.ActionRouter
import app.dispatch2.DispatchFunction2
import app.dispatch2.FunctionRouter
import app.dispatch2.MultiStepCallback
import app.dispatch2.ProviderSupplier
import app.dispatch2.ResultRouter
import app.util.SerializerUtils.Companion.yieldIfNeeded
import app.lifecycle.LifecycleScopeHelper
import app.navigation.Checks as FragmentNavigator
import app.cutout.AICutFragment as PickedPhotoFragment
import app.analytics.EventLogger
import app.shared.JobHolder
import app.util2.AppUtils.decodeText
import app.toast.ToastUtils
import app.util3.FileUtils
import app.util3.PermissionUtils
import app.util3.UriUtils
import app.viewbind.BindingLookup
import app.viewbind.LayoutBinding
import app.viewmodel.facePicListCoroutine
import app.viewmodel.ImageChooseViewModel
import app.viewmodel.ModelDownloadVM.CacheChecker as ModelFileChecker
import app.viewmodel.showCommonDialog
import app.viewscope.scopeFor
import kotlinx.coroutines.launch
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImageCutoutActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity
import photoeditor.backgrounderaser.cutandpastephotos.widget.FastRecyclerView
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView
import repository.FacePicture
import repository.PickerRepository
import util.AppUtils

class GalleryFragment : BaseFragment<LayoutBinding, ImageChooseViewModel>(), KeyboardCallback {
    var sourceType = 0
    var forceLoad = false
    var pasteParams: PhotoItem? = null
    var resultSource: FaceSwapModelData? = null
    @JvmField
    var loadingAnimator: ObjectAnimator? = null
    @JvmField
    var animOffset: Float = 0.0f
    var activityLauncher: ActivityResultLauncher<Any?>? = null
    var pendingData: PhotoItem? = null
    var resultCode = 0
    var entryPoint: String = ""
    val galleryAdapterLazy = AppUtils.createUnsafeLazy(ObjectFactory(this, 7))
    val thumbnailAdapterLazy = AppUtils.createUnsafeLazy { ProviderFactory(this, 12).invoke() as CategoryAdapter }
    val lifecycleObserverLazy = AppUtils.createUnsafeLazy(ProviderSupplier(this, 14))
    var pendingItems: MutableList<FacePicture> = java.util.ArrayList<FacePicture>()
    var firstResume = true
    val screenTag: String = decodeText("", "")
    val adapter: ImageChooseViewModel get() = viewModel
    /** 0 once the photo permission is granted. */
    var permissionState = 0

    /** The log tag. */
    val attachedContext: String get() = screenTag

    val logTag: String @JvmName("logTagValue") get() = screenTag

    /** The face-swap model the picked photo goes with. */
    val selectedModel: FaceSwapModelData? get() = resultSource

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            sourceType = args.getInt(decodeText("", ""), 0)
            entryPoint = args.getString(decodeText("", "")) ?: ""
            forceLoad = args.getBoolean(decodeText("", ""), false)
            if (Build.VERSION.SDK_INT >= 33) {
                pasteParams = args.getParcelable(decodeText("", ""), PhotoItem::class.java)
                resultSource = args.getSerializable(decodeText("", ""), FaceSwapModelData::class.java)
            } else {
                pasteParams = args.getParcelable(decodeText("", ""))
                resultSource = args.getSerializable(decodeText("", "")) as FaceSwapModelData?
            }
        }

        // Create the shared manager on first use
        if (CloudResourceManager.instance == null) {
            synchronized(CloudResourceManager::class.java) {
                if (CloudResourceManager.instance == null) {
                    CloudResourceManager.instance = CloudResourceManager()
                }
            }
        }
        val manager = CloudResourceManager.instance
        manager!!.addListener(this)
    }

    override fun onDestroyView() {
        if (this.loadingAnimator != null) {
            this.loadingAnimator!!.cancel()
        }
        this.loadingAnimator = null

        if (CloudResourceManager.instance == null) {
            synchronized(CloudResourceManager::class.java) {
                if (CloudResourceManager.instance == null) {
                    CloudResourceManager.instance = CloudResourceManager()
                }
            }
        }
        val manager = CloudResourceManager.instance
        manager!!.listeners.remove(this)
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this.lifecycleObserverLazy.value as LifecycleWatcher)
        LifecycleScopeHelper.scopeOf(this).launch {
            val pictureJob = JobHolder.holderJob
            if (pictureJob != null) {
                yieldIfNeeded(pictureJob)
            }

            val loadJob = (adapter as ImageChooseViewModel).loadJob
            if (loadJob != null) {
                yieldIfNeeded(loadJob)
            }
        }

        super.onDestroyView()
    }

    override fun onResult(source: String, success: Boolean) {
        if (!this.isDetached && this.isAdded) {
            if (source == decodeText("", "") || source == decodeText("", "")) {
                if (success) {
                    if (!pendingItems.isEmpty() && source == decodeText("", "")) {
                        processPhotoList(pendingItems)
                    }

                    if (source == decodeText("", "") && pendingData != null) {
                        (adapter as ImageChooseViewModel).detectFacePic(pendingData!!)
                    }
                } else {
                    hideLoadingDialog()
                }
            }
        }
    }

    override fun getLogTag(): String {
        return screenTag
    }

    override fun onResume() {
        super.onResume()
        if ((entryPoint == decodeText("", "") || entryPoint == decodeText("", "")) && galleryAdapter.itemCount > 0 && !firstResume) {
            val photoAdapter = galleryAdapter
            val savedMedia = ImageChooseViewModel.readSavedMedia()
            val partialAccess = PermissionUtils.hasPartialMediaAccess(appContext)
            val rawPhotos = photoAdapter.rawPhotos
            photoAdapter.replaceItems(PhotoChooseAdapter.buildFunList(photoAdapter.funType, @Suppress("UNCHECKED_CAST") (rawPhotos as List<PhotoItem>), savedMedia, partialAccess))
        }
        // the grid is rebuilt on each return, not on the first showing
        firstResume = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (getActivity() !is ImagePasteActivity) {
            val act = getActivity()
            if (act != null) {
                val owner: LifecycleOwner = getViewLifecycleOwner()
                addBackPressedCallback(act, owner, ChooserValueProvider(this, 6))
            }
        }

        val listHeight: Float
        if (getActivity() is ImagePasteActivity) {
            listHeight = resources.getDimension(2131165761)
        } else {
            listHeight = resources.getDimension(2131165769)
        }

        (binding as FastListBinding).listOne.getLayoutParams().height = listHeight.toInt()
        val gridManager: GridLayoutManager = GridLayoutManager(appContext, 4)
        gridManager.setSpanSizeLookup(FaceSpanSizeLookup(this))
        (binding as FastListBinding).listTwo.setHasFixedSize(true)
        (binding as FastListBinding).listTwo.setLayoutManager(gridManager)
        val categoryList = (binding as FastListBinding).listOne
        val categoryAdapter = thumbnailAdapterLazy.value as CategoryAdapter
        val pageListener = PageSelectListener(this, categoryAdapter)
        categoryAdapter.listener = pageListener
        categoryList.setAdapter(categoryAdapter)
        (binding as FastListBinding).fastList.setRecyclerView((binding as FastListBinding).listTwo)
        val photoList = (binding as FastListBinding).listTwo
        val photoAdapter = galleryAdapter
        if (hostActivity is ImagePasteActivity) {
            photoAdapter.swipeable = true
        }

        photoAdapter.permissionGranted = hostActivity is ImagePasteActivity
        val panelListener: PanelClickListener = PanelClickListener(this)
        photoAdapter.listener = panelListener
        photoList.setAdapter(photoAdapter)
        if (PickerRepository.getInstance().folders.isEmpty() || PickerRepository.getInstance().folders.size == 2 || forceLoad) {
            showLoadingDialog(
                this,
                BackKeyFinisher(this),
                2
            )
        }

        (adapter as ImageChooseViewModel).getFacePictureData(forceLoad)
        val loadingState = (adapter as ImageChooseViewModel).isLoading.value
        val loadingOwner: LifecycleOwner = getViewLifecycleOwner()
        val loadingRouter: FunctionRouter = FunctionRouter(this, 4)
        loadingState.observe(loadingOwner, ObserverWrapper(0, loadingRouter))
        val facePictures = (adapter as ImageChooseViewModel).facePictures
        val picturesOwner: LifecycleOwner = getViewLifecycleOwner()
        val picturesHandler: DispatchFunction2 = DispatchFunction2(this, 8)
        facePictures.observe(picturesOwner, ObserverWrapper(0, picturesHandler))
        activityLauncher = registerForActivityResult(CameraUtils.takePhotoContract, CallbackAdapter(this))
        val databaseState = (adapter as ImageChooseViewModel).databaseLazy.value
        val databaseOwner: LifecycleOwner = getViewLifecycleOwner()
        val databaseCallback: MultiStepCallback = MultiStepCallback(this, 5)
        databaseState.observe(databaseOwner, ObserverWrapper(0, databaseCallback))
        val messages = (adapter as ImageChooseViewModel).messages
        val messagesOwner: LifecycleOwner = getViewLifecycleOwner()
        val messagesRouter: ActionRouter = ActionRouter(this, 5)
        messages.observe(messagesOwner, ObserverWrapper(0, messagesRouter))
        val faceResult = (adapter as ImageChooseViewModel).faceResult
        val resultOwner: LifecycleOwner = getViewLifecycleOwner()
        val resultRouter: ResultRouter = ResultRouter(this, 5)
        faceResult.observe(resultOwner, ObserverWrapper(0, resultRouter))
        ProcessLifecycleOwner.get().lifecycle.addObserver(this.lifecycleObserverLazy.value as LifecycleWatcher)

        if (CloudResourceManager.instance == null) {
            synchronized(CloudResourceManager::class.java) {
                if (CloudResourceManager.instance == null) {
                    CloudResourceManager.instance = CloudResourceManager()
                }
            }
        }
        val manager = CloudResourceManager.instance
        manager!!.addListener(this)
        manager.downloadFaceModel()
    }

    override fun createBinding(): LayoutBinding {
        val root = layoutInflater.inflate(2131492968, null as ViewGroup?, false)
        var missingId = 2131296460
        val container = BindingLookup.findView(2131296460, root) as ConstraintLayout?
        if (container != null) {
            missingId = 2131296562
            val fastList = BindingLookup.findView(2131296562, root) as FastRecyclerView?
            if (fastList != null) {
                missingId = 2131296651
                val firstImage = BindingLookup.findView(2131296651, root) as ImageView?
                if (firstImage != null) {
                    missingId = 2131296652
                    val secondImage = BindingLookup.findView(2131296652, root) as ImageView?
                    if (secondImage != null) {
                        missingId = 2131297219
                        val firstList = BindingLookup.findView(2131297219, root) as RecyclerView?
                        if (firstList != null) {
                            missingId = 2131297234
                            val secondList = BindingLookup.findView(2131297234, root) as RecyclerView?
                            if (secondList != null) {
                                missingId = 2131297479
                                val titleView = BindingLookup.findView(2131297479, root) as FontTextView?
                                if (titleView != null) {
                                    return FastListBinding(
                                        root as ConstraintLayout,
                                        container,
                                        fastList,
                                        firstImage,
                                        secondImage,
                                        firstList,
                                        secondList
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        val resourceName = root.getResources().getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun createViewModelLazy(): Lazy<ImageChooseViewModel> {
        val viewModelClass = ImageChooseViewModel::class
        return ViewModelLazy(
            viewModelClass,
            { requireActivity().viewModelStore },
            { requireActivity().defaultViewModelProviderFactory },
            { requireActivity().defaultViewModelCreationExtras }
        )
    }

    fun showIntroOverlay() {
        val isNewUser: Boolean
        if (SettingsStore.getInt(SettingsStore.Keys.lazyKeyH, 1) == 1) {
            isNewUser = true
        } else {
            isNewUser = false
        }

        if (isNewUser) {
            getContext()
            EventLogger.log(AnalyticsEvent.NewUser, decodeText("", ""))
        }

        getContext()
        EventLogger.log(AnalyticsEvent.ALLUser, decodeText("", ""))
        showCommonDialog(adapter, hostActivity, 2131492996, 2131297533, 0, false, object : OverlayListener {
            override fun attachOverlay(target: View?, overlayView: FrameLayout?) {
                this@GalleryFragment.playTransitionAnimation(target, overlayView)
            }

            override fun showOverlay(target: View?, overlayView: FrameLayout?) {
                this@GalleryFragment.playTransitionAnimation(target, overlayView)
            }

            override fun hideOverlay(target: View?, overlayView: FrameLayout?) {
                this@GalleryFragment.playTransitionAnimation(target, overlayView)
            }

            override fun removeOverlay(target: View?) {
                val bAnimation = AnimationUtils.loadAnimation(
                    appContext,
                    2130772021
                )
                target?.startAnimation(bAnimation)
            }
        })
    }

    fun playTransitionAnimation(target: View?, overlayView: FrameLayout?) {
        val overlayAnimation: Animation = AnimationUtils.loadAnimation(appContext, 2130771982)
        overlayView?.startAnimation(overlayAnimation)
        val targetAnimation: Animation =
            AnimationUtils.loadAnimation(hostActivity, 2130772020)
        targetAnimation.setAnimationListener(HideAnimationListener(target, this))
        target?.startAnimation(targetAnimation)
    }

    fun processPhotoList(photoList: List<FacePicture>) {
        if (photoList.size > 1 && photoList[1].name == decodeText("", "")) {
            val viewModel = adapter as ImageChooseViewModel
            val pictures = photoList[0].pictures
            val runningJob = JobHolder.holderJob
            // Start loading only when no earlier load is still running
            if (runningJob == null || !runningJob.isActive) {
                JobHolder.holderJob = scopeFor(viewModel).launch { facePicListCoroutine(viewModel, pictures) }
            }
        }
    }

    val galleryAdapter: PhotoChooseAdapter
        @JvmName("galleryAdapterValue")
        get() {
            return this.galleryAdapterLazy.value as PhotoChooseAdapter
        }

    fun getGalleryAdapter() = galleryAdapter

    fun onItemSelected(data: PhotoItem) {
        if (data.height == 0) {
            val path = data.path
            if (!FileUtils.isFileValid(if (path.length == 0) UriUtils.getPathFromUri(getContext(), data.getDisplayUri()) else path)) {
                ToastUtils.show(getString(2131821019))
                return
            }
        }

        when (entryPoint) {
            decodeText("", ""), decodeText("", "") -> {
                showLoadingDialog(this, null, 3)
                pendingData = data
                val context = getContext()
                if (ModelFileChecker.isFileCached(
                        context ?: appContext,
                        decodeText("", ""),
                        decodeText("", "")
                    )
                ) {
                    val folderKey = SettingsStore.Keys.lazyKeyE0.value
                    val storedFolder = SettingsStore.getString(folderKey, "")
                    if (storedFolder == StoragePaths.storeFolder) {
                        (adapter as ImageChooseViewModel).detectFacePic(data)
                        return
                    }
                }

                if (CloudResourceManager.instance == null) {
                    synchronized(CloudResourceManager::class.java) {
                        if (CloudResourceManager.instance == null) {
                            CloudResourceManager.instance = CloudResourceManager()
                        }
                    }
                }
                val manager = CloudResourceManager.instance
                manager!!.downloadFaceModel()
                return
            }
            decodeText("", "") -> {
                getContext()
                EventLogger.log(AnalyticsEvent.SaveFeature_Edit, decodeText("", ""))
                val resultActivity: Activity? = getActivity()
                if (resultActivity != null) {
                    val intent = Intent()
                    intent.putExtra(decodeText("", ""), data)
                    intent.putExtra(decodeText("", ""), decodeText("", ""))
                    resultActivity.setResult(-1, intent)
                }
                val finishingActivity: Activity? = getActivity()
                finishingActivity?.finish()
                return
            }
            decodeText("", ""), decodeText("", "") -> {
                // Opens an editor screen below
            }
            decodeText("", "") -> {
                val bundle = Bundle()
                bundle.putParcelable(decodeText("", ""), data)
                FragmentNavigator.showFragment(hostActivity, PickedPhotoFragment::class.java, bundle, 2131296585, true)
                return
            }
            decodeText("", "") -> {
                getContext()
                EventLogger.log(AnalyticsEvent.SaveFeature_Edit, decodeText("", ""))
                try {
                    val fragment: Fragment? = hostActivity.supportFragmentManager.findFragmentById(2131296590)
                    if (fragment != null && fragment is ImageChooseFragment) {
                        val source = decodeText("", "")
                        val listener = fragment.listener
                        if (listener != null) {
                            listener.onPicked(data, source)
                            return
                        }
                    }
                    return
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
            }
            else -> {
                return
            }
        }

        if (entryPoint == decodeText("", "")) {
            val intent = Intent(getContext(), ImageCutoutActivity::class.java)
            intent.putExtra(decodeText("", ""), data)
            startActivity(intent)
        } else {
            val intent = Intent(getContext(), ImagePasteActivity::class.java)
            intent.putExtra(decodeText("", ""), data)
            intent.putExtra(decodeText("", ""), pasteParams)
            intent.putExtra(decodeText("", ""), sourceType)
            startActivity(intent)
        }
    }

    fun hideLoading() = hideLoadingDialog()

    /** Forgets the photo whose faces were being looked for. */
    fun resetState() {
        pendingData = null
    }

    fun hideLoadingDialog() {
        val hostAct = getActivity()
        if (hostAct != null && hostAct is BaseActivity) {
            val loadingDialog = hostAct.mLoadingDialog
            if (loadingDialog != null && loadingDialog.isAdded) {
                if (this.galleryAdapter.items.isEmpty()) {
                    LifecycleScopeHelper.scopeOf(this).launch { hideLoadingCoroutine(hostAct) }
                } else {
                    hostAct.hideDialogLoading()
                }
            }
        }
    }

    inner class LifecycleWatcher : DefaultLifecycleObserver {
        var needsRestart: Boolean = false
        var hasStoragePermission: Boolean = false

        override fun onStart(owner: LifecycleOwner) {
            if (this.needsRestart) {
                android.os.Handler()
                    .postDelayed(StateRunnable(10, this, this@GalleryFragment), 200L)
                this.needsRestart = false
            }
        }

        override fun onStop(owner: LifecycleOwner) {
            this.needsRestart = true
            this.hasStoragePermission = PermissionUtils.hasStoragePermission(appContext)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            this.needsRestart = true
        }
    }

    companion object {
        fun showLoadingDialog(
            target: GalleryFragment,
            callback: BackKeyFinisher?,
            type: Int
        ) {
            var dialogCallback = callback
            if ((type and 1) != 0) {
                dialogCallback = null
            }

            val hostAct = target.getActivity()
            if (hostAct != null && hostAct is BaseActivity) {
                hostAct.showDialogLoading(dialogCallback, false)
            }
        }
    }

    class HideLoadingTask(val fragment: GalleryFragment) {
        fun hideLoadingDelayed() {
            fragment.hideLoadingDialog()
            Handler().postDelayed(DeferredActionRunner(fragment, 10), 200L)
        }
    }
}
