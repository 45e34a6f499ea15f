package app.cutout

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.activity.addCallback
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import app.ads.callbacks.LazyProviderC
import app.ads.callbacks.setViewGone
import app.ads.callbacks.setViewInvisible
import app.base.BaseActivity
import app.bean.ImageOptBean
import app.bean.SaveImageBean
import app.concurrent.ActionInvoker
import app.cutout.anim.OnLayerUpdateListener
import app.datastore.PhotoItem
import app.dispatch2.ActionHandler
import app.viewmodel.AiModeLoadCoroutine
import app.viewmodel.CutImageLoader
import app.viewmodel.ImageCutoutVM
import app.viewmodel.SaveImageJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.SaveResultActivity
import photoeditor.backgrounderaser.cutandpastephotos.databinding.FragmentImageCutoutBinding
import photoeditor.backgrounderaser.cutandpastephotos.databinding.GuidePopViewBinding
import photoeditor.backgrounderaser.cutandpastephotos.editorview.CutoutEditView

/**
 * Cuts the subject out of the PhotoItem it is given: the photo goes into the cut view, the tools
 * (AI cut, erase, restore) switch its mode, brush size, offset and smoothing go to it, undo/redo
 * step through its history and save writes the cut-out as a PNG.
 */
class ImageCutoutFragment : BaseFragment<FragmentImageCutoutBinding, ImageCutoutVM>(), View.OnClickListener,
    OnLayerUpdateListener {
    /** The photo to cut out, from the arguments. */
    val photoItem: PhotoItem by lazy { LazyProviderC(this, 9)() as PhotoItem }

    /** The tip bubble shown over the tool list. */
    val popupBinding: GuidePopViewBinding by lazy { GuidePopViewBinding.inflate(layoutInflater) }

    val viewBinding: FragmentImageCutoutBinding get() = binding

    var aiJob: Job? = null
    var editJob: Job? = null
    var selectedOpt: ImageOptBean? = null

    /** Read by ActionHandler 4: the next save opens the result screen without the save ad; only ActionRouter 7, which nothing constructs, sets it. */
    var hasPendingChange = false
    var savePending = false
    var popupShown = false
    var firstLoad = true

    /** The popup that shows popupBinding over the tools, while it is open. */
    var optPopup: android.widget.PopupWindow? = null

    /** The save icon is enabled. */
    val saveVisible: Boolean get() = binding.editTitle.ivSave.isEnabled

    /** The cut-out view model, read for its creation. */
    val lazyCutoutVm: Lazy<ImageCutoutVM> = viewModels()

    override fun getLogTag(): String = "ImageCutoutFragment"

    override fun createBinding() = FragmentImageCutoutBinding.inflate(layoutInflater)

    override fun createViewModelLazy(): Lazy<ImageCutoutVM> = viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cutView.imageCutoutVM = viewModel
        for (button in listOf(binding.editTitle.ivClose, binding.editTitle.llUndo, binding.editTitle.llRedo,
            binding.editTitle.ivSave, binding.ivAi)) {
            button.setOnClickListener(this)
        }
        binding.imgOpt.onLayerUpdateListener = this
        binding.imgOpt.setOpts(listOf(
            ImageOptBean(CutoutEditView.MODE_AI, R.drawable.ic_paste_cutout, R.string.paste_edit_cutout, booleanPreferencesKey("opt_ai")),
            ImageOptBean(CutoutEditView.MODE_ERASE, R.drawable.ic_paste_erase, R.string.paste_edit_erase, booleanPreferencesKey("opt_erase"), 40, true, true),
            ImageOptBean(CutoutEditView.MODE_RESTORE, R.drawable.ic_paste_replace, R.string.opt_restore, booleanPreferencesKey("opt_restore"), 40, true, true),
        ))
        // the view works with the tool the bar shows picked
        binding.cutView.mCutoutMode = binding.imgOpt.getCurrentOptBean()!!.optType
        // undo and redo look usable only with a step to take, as the paste editor's
        binding.cutView.onHistoryChanged = Runnable {
            for ((button, on) in listOf(binding.editTitle.llUndo to binding.cutView.canUndo, binding.editTitle.llRedo to binding.cutView.canRedo)) {
                button.isEnabled = on
                button.alpha = if (on) 1f else 0.4f
            }
        }.also { it.run() }
        viewModel.isLoading.observe(viewLifecycleOwner) { CutoutInitCallback(this, 0)(it) }
        viewModel.resultBitmap.observe(viewLifecycleOwner) { mask -> showMask(mask) }
        viewModel.resultState.observe(viewLifecycleOwner) { ActionHandler(this, 4)(it) }
        // the AI cut on the server: the predict answers, then the downloaded mask or the failure
        viewLifecycleOwner.lifecycleScope.launch {
            for (answer in viewModel.urlQueue) CutResponseHandler(this@ImageCutoutFragment)(answer, photoItem.name)
        }
        viewModel.bitmapLiveData.observe(viewLifecycleOwner) { mask ->
            hideLoading()
            if (mask == null) viewModel.downloadFailed.value = false else CutoutInitCallback(this, 1)(mask)
            // the cut came: its predict timeout stops, so it cannot give up a later cut (CutoutStateCollector)
            if (mask != null) lifecycleScope.launch(block = CutoutStateCollector(this))
            // a server cut that came back gives the brush picked before it back
            if (mask != null) selectedOpt?.takeIf { it.optType != CutoutEditView.MODE_AI }?.let { binding.cutView.setOptType(it.optType, true) }
            setSaveIconVisibility(mask != null)
        }
        viewModel.downloadFailed.observe(viewLifecycleOwner) {
            hideLoading()
            // a server cut that failed or was given up is stopped, so that nothing of it comes later (ReleasePreciseJob)
            if (!it) lifecycleScope.launch { viewModel.storageRef?.cancel(); app.viewmodel.ReleasePreciseJob(viewModel).run() }
            lifecycleScope.launch(block = CutoutEditViewClearer(this))
            // as the first commit's MultiStepCallback 7: a failed pro AI cut gives the selected tool back
            if (!it && binding.cutView.mCutoutMode == CutoutEditView.MODE_PRO_AI) editJob = lifecycleScope.launch { cutoutEditCoroutine() }
        }
        // the device AI sweep ended with the mask applied (CutAnimListener): there is a cut-out to save
        viewLifecycleOwner.lifecycleScope.launch { viewModel.isSaving.asFlow().collect(BooleanFlowCollector(this@ImageCutoutFragment)) }
        // nothing to save until the photo is cut
        setSaveIconVisibility(false)
        // the photo is fitted to the view's size (CutoutInitCallback), so it loads once the view has one
        binding.cutView.doOnLayout {
            editJob = lifecycleScope.launch {
                binding.cutView.bgBitmapWidth = binding.cutView.width
                binding.cutView.bgBitmapHeight = binding.cutView.height
                CutImageLoader(binding.cutView, photoItem).load()
                hideLoading()
            }
        }
        // a stroke of the brush or the lasso leaves a cut-out to save
        binding.cutView.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_UP && binding.cutView.canUndo) setSaveIconVisibility(true)
            false
        }
        // back and close leave through the discard dialog (ActionInvoker 10)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { ActionInvoker(this@ImageCutoutFragment, 10)() }
        // a server cut that loses the network gives up (CutoutNetworkCallback); only the default network counts, so
        // mobile data going once Wi-Fi is up does not end it
        connectivity.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onDestroyView() {
        connectivity.unregisterNetworkCallback(networkCallback)
        super.onDestroyView()
    }

    private val connectivity get() = requireContext().getSystemService(android.net.ConnectivityManager::class.java)

    private val networkCallback by lazy { app.database3.SwitchFunction(this, 10)() as CutoutNetworkCallback }

    override fun onClick(v: View) {
        when (v) {
            binding.editTitle.ivClose -> requireActivity().onBackPressedDispatcher.onBackPressed()
            binding.editTitle.llUndo -> binding.cutView.undo()
            binding.editTitle.llRedo -> binding.cutView.redo()
            binding.editTitle.ivSave -> save()
            binding.ivAi -> preciseCut()
        }
    }

    /** Runs the matting model on the photo; the mask comes back through resultBitmap. */
    fun aiCut() {
        val photo = binding.cutView.mOrgBitmap ?: return
        (host as? BaseActivity)?.showDialogLoading(null, false)
        aiJob = lifecycleScope.launch { AiModeLoadCoroutine(viewModel, photo).run() }
    }

    /** The AI cut on the server: uploads the photo; the mask comes back through bitmapLiveData. */
    fun preciseCut() {
        val photo = binding.cutView.mOrgBitmap ?: return
        // the AI loading panel is up: back gives the cut up (ActionInvoker 10)
        binding.frameAiLoading.setViewGone(false)
        (host as? BaseActivity)?.showDialogLoading({ _, code, event ->
            code == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && ActionInvoker(this, 10)() == true }, false)
        binding.cutView.setOptType(CutoutEditView.MODE_PRO_AI, true)
        viewModel.preciseImage(photo)
    }

    /** Applies a mask from the AI cut, or reports that none came. */
    fun showMask(mask: Bitmap?) {
        hideLoading()
        if (mask == null) {
            binding.tvTip.setViewGone(false)
            binding.cutView.applyCutout(null, CutoutEditView.MODE_AI)
            return
        }
        aiJob = lifecycleScope.launch { cutoutBitmapCoroutine(mask) }
        setSaveIconVisibility(true)
    }

    /** Writes the cut-out; the result comes back through resultState. */
    fun save() {
        binding.cutView.cutoutBitmap ?: return
        // a second tap while the first save runs saves nothing more
        if ((host as? BaseActivity)?.mLoadingDialog != null) return
        (host as? BaseActivity)?.showDialogLoading(null, false)
        // SaveImageJob recycles what it writes: it gets a copy, the screen keeps its own; a smoothing still running is waited for
        lifecycleScope.launch {
            binding.cutView.smoothJob?.join()
            val cutout = binding.cutView.cutoutBitmap ?: return@launch
            SaveImageJob(viewModel, cutout.copy(Bitmap.Config.ARGB_8888, false)).run()
        }
    }

    override fun onItemUpdated(index: Int, edit: ImageOptBean) {
        selectedOpt = edit
        // the bars count in dp, the view in screen pixels
        val density = resources.displayMetrics.density
        binding.cutView.brushSize = edit.size * density
        binding.cutView.offset = edit.offset * density
        binding.cutView.setOptType(index, true)
        // each brush keeps its own smooth level, which its row shows
        if (edit.needAdjustNum && edit.smoothLevel != binding.cutView.currentSmoothLevel) binding.cutView.setSmoothLevel(edit.smoothLevel)
        if (index == CutoutEditView.MODE_AI) aiCut()
    }

    override fun onIndexChanged(index: Int) {
        binding.cutView.setSmoothLevel(index)
    }

    /** Shows or hides the editing controls while a result is being applied. */
    fun toggleEditorVisibility(visible: Boolean) {
        binding.imgOpt.setViewInvisible(!visible)
        binding.editTitle.llTitleRight.setViewInvisible(!visible)
    }

    fun setSaveIconVisibility(visible: Boolean) {
        binding.editTitle.ivSave.isEnabled = visible
        binding.editTitle.ivSave.alpha = if (visible) 1f else 0.4f
    }

    fun hideLoading() {
        firstLoad = false
        binding.frameAiLoading.setViewGone(true)
        (host as? BaseActivity)?.hideDialogLoading()
    }

    fun requireHostActivity() = requireActivity() as androidx.appcompat.app.AppCompatActivity

    /** Opens the save result screen for the file just written. */
    fun openSaveResult(result: SaveImageBean) {
        savePending = false
        startActivity(Intent(host, SaveResultActivity::class.java).putExtra(SaveResultActivity.EXTRA_PATH, result.path))
    }
}

/** The names the cut-out code uses for the views of the layout. */
val FragmentImageCutoutBinding.editView get() = cutView
val FragmentImageCutoutBinding.imageOpt get() = imgOpt
val FragmentImageCutoutBinding.innerBinding get() = editTitle
val FragmentImageCutoutBinding.controls get() = rlGuide
val FragmentImageCutoutBinding.panel get() = frameContainerPreview
val FragmentImageCutoutBinding.rowTwo get() = llAi
val FragmentImageCutoutBinding.imageTwo get() = ivNew
val FragmentImageCutoutBinding.frameAiLoading get() = frameContainerPreview
val FragmentImageCutoutBinding.contentLayout get() = llContent
val ImageCutoutFragment.lazyUnused get() = lazy { photoItem }
