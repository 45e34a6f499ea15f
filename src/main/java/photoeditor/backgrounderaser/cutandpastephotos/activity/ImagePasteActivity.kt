package photoeditor.backgrounderaser.cutandpastephotos.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.adapter.TabFragmentAdapter
import app.bean.ItemBean
import app.bean.StickerBean
import app.bean.TemplateItemBean
import app.cutout.ImageChooseFragment
import app.datastore.PhotoItem
import app.util2.AppUtils
import app.viewmodel.ImageCutoutVM
import app.viewmodel.StickerVM
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import photoeditor.backgrounderaser.cutandpastephotos.activity.base.BaseVBActivity
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityImagePasteBinding
import photoeditor.backgrounderaser.cutandpastephotos.databinding.SavePixelPopBinding

/**
 * The paste editor: the cut-out photo layers on a background, with text, stickers and layers.
 * Started with a photo (from the chooser) or a template (from the template list).
 */
class ImagePasteActivity : BaseVBActivity<ActivityImagePasteBinding, ImageCutoutVM>(), app.cutout.anim.OnBeanSelectedListener {
    /** The sticker packs. */
    val viewModel: StickerVM by lazy { ViewModelProvider(this)[StickerVM::class.java] }

    /** The template opened in the editor, or null for a plain paste. */
    val template: TemplateItemBean? by lazy {
        intent.getSerializableExtra(AppUtils.decodeText("", "")) as? TemplateItemBean
    }

    /** The same as template. */
    val templateItem: TemplateItemBean?
        get() = template

    /** The template's name, for the save event. */
    val templateName: String by lazy { intent.getStringExtra(AppUtils.decodeText("", "")) ?: "" }

    /** A photo to put in the template in place of its own. */
    val extraImagePath: Lazy<String> = lazy { intent.getStringExtra(AppUtils.decodeText("", "")) ?: "" }

    /** The template's preview picture. */
    val imageKey: Lazy<String> = lazy { intent.getStringExtra(AppUtils.decodeText("", "")) ?: "" }

    /** How the editor was entered: 0 cut, 1 add background, else from a template. */
    val entryType: Int by lazy { intent.getIntExtra(AppUtils.decodeText("", ""), 0) }

    /** The photo the editor was started with. */
    val photoItem: PhotoItem? by lazy { intent.getParcelableExtra(AppUtils.decodeText("", "")) }

    fun getSourceType(): String = intent.getStringExtra(AppUtils.decodeText("", "")) ?: ""

    fun getPasteMode(): String = intent.getStringExtra(AppUtils.decodeText("", "")) ?: ""

    /** Template coordinates to canvas coordinates. */
    var scaleX = 1f

    var scaleY = 1f

    /** The canvas state now, before the last change, as saved, and before a crop. */
    var currentState = Bundle()

    var previousState = Bundle()

    var cropState = Bundle()

    /** cropState under the name the crop's history step reads it by. */
    val savedState get() = cropState

    /** The undo point being written. */
    var pendingRestore: Job? = null

    /** An option panel is open over the tools. */
    var isPanelOpen = false

    /** The background chooser in the slide panel, and the tab it was opened for. */
    var chooseFragment: ImageChooseFragment? = null

    var lastTab = ""

    /** Opens the chooser for a photo to add. */
    lateinit var imageChooseLauncher: ActivityResultLauncher<Intent>

    private val stickerPager by lazy { TabFragmentAdapter(supportFragmentManager, lifecycle) }

    /** The sticker store and pack pages. */
    fun getPagerAdapter(): TabFragmentAdapter = stickerPager

    fun stickerPagerAdapter(): TabFragmentAdapter = stickerPager

    /** The page of each pack being downloaded, by its tag. */
    val tagIndexMap = HashMap<String, Int>()

    /** The sticker pack selected. */
    var currentIndex = 0

    /** The crop ratio selected. */
    var cropPos = 0

    /** The background picture. */
    var bgMediaFileInfo: PhotoItem? = null

    /** The long side of the saved picture: 1080 or 1920. */
    var outputSize = 1080

    var radioBinding: SavePixelPopBinding? = null

    /** The reward-ad panel that removes the watermark once, while shown. */
    var rewardAdView: View? = null

    var rewardAdLoader: Any? = null

    var rewardAdCallback: Any? = null

    /** The moved item sits on both centre lines; the phone vibrated for it. */
    var hasSnapped = false

    val vibrator: Vibrator? by lazy { getSystemService(Context.VIBRATOR_SERVICE) as Vibrator? }

    var popupWindow: PopupWindow? = null

    var resultShown = false

    var isProcessing = false

    var isPro = false

    /** The background before a new one is tried, and the one pasted. */
    var originBgBitmap: Bitmap? = null

    var pasteBgBitmap: Bitmap? = null

    /** The photo picked for a photo layer was applied. */
    var photoHandled = false

    /** The option selected in the slide panel. */
    var panelSelection: Any? = null

    /** Adds a photo layer over the canvas, its bitmaps loaded from photo and placed centred, or where item (a template's) says; an undo step. */
    fun addPhotoItem(photo: PhotoItem, select: Boolean, item: ItemBean?) {
        val layer = app.editor.BeautyItem()
        layer.bindMediaInfo(photo)
        layer.layoutWidth = vb.pasteImgView.viewWidth
        layer.layoutHeight = vb.pasteImgView.viewHeight
        layer.bounds.set(vb.pasteImgView.containerCanvasRectF)
        placeAs(layer, item)
        app.editor.ItemHolder.getInstance().items.add(layer)
        lifecycleScope.launch {
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { layer.processEditAsync(false, true) }
            layer.rotate(layer.degree, layer.centerX, layer.centerY)
            recordNewLayer(layer, select)
        }
    }

    /** A new layer's hidden first state, then its shown one, and an undo step, as a new sticker has (StickerSetupCoroutine); picked when select is true. */
    private fun recordNewLayer(layer: app.editor.BaseItem, select: Boolean) {
        layer.tmpVisible = false; layer.saveState(); layer.tmpVisible = true; layer.saveState()
        val cache = app.ads.callbacks.BitmapCache.getInstance()
        cache.pushAction(app.cutout.editor.ItemChangedEvent(app.cutout.editor.ItemIndex(app.editor.ItemHolder.getInstance().items.indexOf(layer)), false))
        updateActionState(cache.actionStack.size, cache.lastActions.size)
        if (select) app.editor.ItemHolder.getInstance().selectItem(layer)
        vb.pasteImgView.invalidate()
    }

    /** A template's layer takes the place, size and angle its item gives, in canvas coordinates (scaleX, scaleY). */
    private fun placeAs(layer: app.editor.BaseItem, item: ItemBean?) {
        if (item == null) return
        layer.template = true
        layer.left = item.left * scaleX
        layer.top = item.top * scaleY
        layer.itemWidth = item.width * scaleX
        layer.itemHeight = item.height * scaleY
        layer.degree = item.degree
    }

    /** Adds a text layer in the style the text panel edits, centred on the picture. */
    fun addTextItem(text: String, select: Boolean, item: ItemBean?) {
        val textItem = app.editor.TextItem()
        // lines wrap at the picture's width, not the wider view's
        textItem.layoutWidth = vb.pasteImgView.containerCanvasRectF.width().toInt().takeIf { it > 0 } ?: vb.pasteImgView.viewWidth
        textItem.layoutHeight = vb.pasteImgView.viewHeight
        // its own copy of the panel's style: restyling another text later leaves this one alone
        textItem.setStyleInfo(editingTextStyle.copy().also { it.text = text }, false)
        val rect = vb.pasteImgView.containerCanvasRectF
        textItem.translate(rect.centerX() - textItem.basePoints[8], rect.centerY() - textItem.basePoints[9])
        app.editor.ItemHolder.getInstance().items.add(textItem)
        recordNewLayer(textItem, select)
    }

    /** Adds the template's picture layer at path name, placed as layerItem says, as addImageLayer adds a sticker. */
    fun addLayer(name: String, layerItem: ItemBean? = null) {
        addImageLayer(name, 0, layerItem)
    }

    /** Adds the sticker at path from the pack at index: a layer over the canvas (placed as a template's item says), loaded and selected by StickerSetupCoroutine. */
    fun addImageLayer(path: String, index: Int, item: ItemBean? = null) {
        val sticker = app.editor.BitmapSticker()
        sticker.stickerIndex = index
        sticker.layoutWidth = vb.pasteImgView.viewWidth
        sticker.layoutHeight = vb.pasteImgView.viewHeight
        sticker.displayRect.set(vb.pasteImgView.containerCanvasRectF)
        placeAs(sticker, item)
        app.editor.ItemHolder.getInstance().items.add(sticker)
        lifecycleScope.launch { app.listeners.StickerSetupCoroutine.setupSticker(sticker, path, this@ImagePasteActivity) }
    }

    /** Shows how many steps undo and redo can go. */
    fun updateUndoRedo(undoCount: Int, redoCount: Int) {
        vb.editTitle.llUndo.isEnabled = undoCount > 0
        vb.editTitle.llUndo.alpha = if (undoCount > 0) 1f else 0.4f
        vb.editTitle.llRedo.isEnabled = redoCount > 0
        vb.editTitle.llRedo.alpha = if (redoCount > 0) 1f else 0.4f
        // the layer panel, left open beside the title, follows each step
        if (vb.layerView.visibility == View.VISIBLE) vb.layerView.showLayers()
    }

    fun updateUndoState(undoCount: Int, redoCount: Int) = updateUndoRedo(undoCount, redoCount)

    fun updateActionState(undoCount: Int, redoCount: Int) = updateUndoRedo(undoCount, redoCount)

    /** Shows or hides the main slide panel (the background chooser). */
    fun showSlidePanelMain(show: Boolean) {
        vb.root.findViewById<View>(photoeditor.backgrounderaser.cutandpastephotos.R.id.slidePanel).visibility = if (show) View.VISIBLE else View.GONE
        // put away, its chooser goes too, whose back (ImageChooseFragment) would otherwise end the edit unasked
        if (!show) app.navigation.Checks.removeFragment(this, app.cutout.ImageChooseFragment::class.java)
    }

    /** Closes the sticker panel. */
    fun hideSlidePanelSecond() {
        vb.stickerPanel.visibility = View.GONE
    }

    /** The sticker pack at index, in folder key, failed to unpack (BackgroundUpdateTask 0). */
    fun updateBean(index: Int, key: String) {
        // left empty: nothing says what changes in the pack's bean after a failed unpack; the caller puts the pack's button back itself
    }

    /** The cut-out fragment saved a photo layer: SaveImageJob pointed the selected layer at the saved cut-out; the layer reloads it and the fragment closes. */
    fun onPasteSaved() {
        app.navigation.Checks.removeFragment(this, app.cutout.ImageCutoutFragment::class.java)
        val item = app.editor.ItemHolder.getInstance().selectedImageItem ?: return
        lifecycleScope.launch { item.awaitRefresh(); vb.pasteImgView.invalidate() }
    }

    fun refreshPreview() {
        vb.pasteImgView.invalidate()
    }

    fun showLoading(show: Boolean) {
        vb.loadingAnim.visibility = if (show) View.VISIBLE else View.GONE
        if (show) vb.loadingAnim.playAnimation() else vb.loadingAnim.cancelAnimation()
    }

    fun loadBanner(adUnitId: String?) {
        // left empty: a free user's banner (AdMobBannerProvider.loadBanner) goes through BannerUtils.addLoadingView, whose blank Lottie asset throws on every resume
    }

    /** Keeps the activity for the slide panels. */
    class ActivityCallbackHolder(val activity: ImagePasteActivity)

    class PasteCallback(val activity: ImagePasteActivity)

    companion object {
        /** The chooser's entry points, as PhotoChooseAdapter names them. */
        const val TAB_ADD_IMAGE = "addFun"
        const val TAB_BACKGROUND = "changeBg"

        /** The sticker packs. */
        var stickerList: List<StickerBean> = emptyList()

        var stickerBeans: List<StickerBean>
            get() = stickerList
            set(value) {
                stickerList = value
            }

        var stickerGroups: List<StickerBean>
            get() = stickerList
            set(value) {
                stickerList = value
            }

        var stickers: List<StickerBean>
            get() = stickerList
            set(value) {
                stickerList = value
            }

        /** The canvas's colour, gradient and straw colour while the background chooser is open. */
        var colorApplyValue = ""

        var gradientApplyIndex = -1

        var strawApplyValue = 0

        var applyEraseColor: String
            get() = colorApplyValue
            set(value) {
                colorApplyValue = value
            }

        var applyEraseGradient: Int
            get() = gradientApplyIndex
            set(value) {
                gradientApplyIndex = value
            }

        var applyEraseStraw: Int
            get() = strawApplyValue
            set(value) {
                strawApplyValue = value
            }

        /** The same three values under the names the colour pages read and the choosers write. */
        var backgroundColor: String
            get() = colorApplyValue
            set(value) {
                colorApplyValue = value
            }

        var selectedBackground: String
            get() = colorApplyValue
            set(value) {
                colorApplyValue = value
            }

        var backgroundPatternPath: String
            get() = colorApplyValue
            set(value) {
                colorApplyValue = value
            }

        var customColor: Int
            get() = strawApplyValue
            set(value) {
                strawApplyValue = value
            }

        var selectedBackgroundType: Int
            get() = strawApplyValue
            set(value) {
                strawApplyValue = value
            }

        var backgroundSolidColor: Int
            get() = strawApplyValue
            set(value) {
                strawApplyValue = value
            }

        var gradientPosition: Int
            get() = gradientApplyIndex
            set(value) {
                gradientApplyIndex = value
            }

        var backgroundPosition: Int
            get() = gradientApplyIndex
            set(value) {
                gradientApplyIndex = value
            }

        var selectedBackgroundIndex: Int
            get() = gradientApplyIndex
            set(value) {
                gradientApplyIndex = value
            }

        fun updateSelectedPosition(activity: ImagePasteActivity, position: Int) {
            activity.currentIndex = position
        }
    }

    /** Selecting a layer vibrates the phone. */
    var vibrateOnSelect = true

    /** The selected text's style as it was when selected, and the style the text panel edits. */
    var selectedTextStyle: app.bean.TextStyle? = null

    var editingTextStyle = app.bean.TextStyle("")

    /** Once the canvas is laid out, sizes it and loads the picked photo into it (DispatchRunnable 6). */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // the layers and their history are process-wide: a new edit starts without the last one's, as a discarded edit leaves them
        val cache = app.ads.callbacks.BitmapCache.getInstance()
        if (savedInstanceState == null) {
            app.editor.ItemHolder.getInstance().clearItems()
            cache.actionStack.clear()
            cache.lastActions.clear()
        }
        updateUndoRedo(cache.actionStack.size, cache.lastActions.size)
        vb.pasteImgView.post(app.registry.DispatchRunnable(this, 6))
        // the text panel's closed strip over the tool bar, and the layer panel's bottom
        vb.imgPasteOpt.post(app.cutout.anim.ViewTaskRunnable(this, 1))
        // the canvas reports selections to the editor's panels
        vb.pasteImgView.onSelectItemListener = app.util.CallbackAdapter(this)
        setupSave()
        setupBackground()
        vb.editTitle.llUndo.setOnClickListener { stepHistory(true) }
        vb.editTitle.llRedo.setOnClickListener { stepHistory(false) }
        // back, and the title's close, close what is open over the canvas, else ask to discard the edit (ImagePasteBackHandler 0)
        app.ads.callbacks.addBackPressedCallback(this, this, app.listeners.ImagePasteBackHandler(this, 0))
        // (the keyboard first, which back takes down before it reaches the text box)
        vb.editTitle.ivClose.setOnClickListener { hideKeyboard(); onBackPressedDispatcher.onBackPressed() }
        // the canvas tells where it drew the watermark: the remove-watermark button goes beside it
        vb.pasteImgView.drawWaterMarkClickListener = app.listeners.WatermarkPositionListener(this)
    }

    /** The title bar's save button saves the canvas; the saved result goes on through ResultHandler 3 (ad, then the result screen). */
    private fun setupSave() {
        // each result once: an editor made again (Bold text, a SIM's country) would get the last one again from its view model
        vm.uiState.observe(this) { result -> if (result != null) { vm.uiState.value = null; app.dispatch2.ResultHandler(this, 3).invoke(result) } }
        vb.editTitle.ivSave.setOnClickListener { savePaste() }
        vb.editTitle.ivHelp.setOnClickListener { showSizeChoice() }
    }

    /**
     * The title's size button (ivHelp, which DispatchRunnable2 3 shows in this editor) drops the output-size choice under it:
     * its rows pick the size of the saved picture (ClickDispatcher 1: 1080, ClickRouter2 1: 1920), a tap beside them closes it
     * (app.listeners.ClickDispatcher 0).
     */
    fun showSizeChoice() {
        val choice = SavePixelPopBinding.inflate(layoutInflater)
        radioBinding = choice
        choice.rb1080.isChecked = outputSize == 1080
        choice.rb1920.isChecked = outputSize == 1920
        choice.ll1080.setOnClickListener(app.dispatch2.ClickDispatcher(this, 1))
        choice.ll1920.setOnClickListener(app.dispatch2.ClickRouter2(this, 1))
        choice.llBg.setOnClickListener(app.listeners.ClickDispatcher(this, 0))
        popupWindow = PopupWindow(choice.root, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow!!.showAsDropDown(vb.editTitle.ivHelp)
    }

    /** Draws the canvas at the output size, without selection frames or the on-screen watermark (the result screen stamps it), and saves it (SavePasteCoroutine). */
    fun savePaste() {
        val view = vb.pasteImgView
        val rect = android.graphics.RectF(view.containerCanvasRectF)
        if (isProcessing || rect.isEmpty) return
        isProcessing = true
        showDialogLoading(app.listeners.PasteKeyListener(), false)
        val scale = outputSize / maxOf(rect.width(), rect.height())
        val bitmap = Bitmap.createBitmap(Math.round(rect.width() * scale), Math.round(rect.height() * scale), Bitmap.Config.ARGB_8888)
        val canvas = android.graphics.Canvas(bitmap)
        canvas.scale(scale, scale)
        canvas.translate(-rect.left, -rect.top)
        val removed = view.removeOnceWatermark
        view.removeOnceWatermark = true
        view.setClearBtnAndMask(false)
        view.draw(canvas)
        view.removeOnceWatermark = removed
        view.setClearBtnAndMask(true)
        // the one type the coroutine names: unless pro or removed once, the picture waits in the app's storage for the result screen's watermark
        lifecycleScope.launch { app.viewmodel.savePasteCoroutine("template", removed, vm, kotlin.jvm.internal.Ref.BooleanRef(), bitmap) }
    }

    /**
     * The title bar's undo (redo) takes the last step off the history (BitmapCache's two stacks) onto the other one:
     * a layer goes back (forward) through its own saved states, a photo layer through PasteUndoJob (PasteRedoJob),
     * and a canvas change restores the canvas state before (after) it.
     */
    fun stepHistory(undo: Boolean) {
        val cache = app.ads.callbacks.BitmapCache.getInstance()
        val from = if (undo) cache.actionStack else cache.lastActions
        if (from.empty()) return
        val event = from.pop()
        (if (undo) cache.lastActions else cache.actionStack).push(event)
        if (event is app.cutout.editor.ItemChangedEvent) {
            val item = app.editor.ItemHolder.getInstance().items.getOrNull(event.index.index)
            if (item is app.editor.BeautyItem) lifecycleScope.launch {
                if (undo) app.viewmodel.PasteUndoJob(item, event, vb.pasteImgView).run() else app.viewmodel.PasteRedoJob(item, event, vb.pasteImgView).run()
            } else if (undo) item?.undo() else item?.redo()
            // a selected layer the step hides is left, with its panel, as a tap beside it leaves it
            if (item != null && !item.isShown && item === app.editor.ItemHolder.getInstance().selectedItem) vb.pasteImgView.onSelectItemListener?.onCutItemSelected(false, false)
        } else if (event is app.cutout.editor.HistoryChangeEvent) {
            (if (undo) event.before else event.after)?.let {
                vb.pasteImgView.restoreState(it.state)
                vb.pasteImgView.loadData(vb.pasteImgView.cropFilter)
            }
        }
        vb.pasteImgView.invalidate()
        updateUndoRedo(cache.actionStack.size, cache.lastActions.size)
    }

    /** The add bar's background button and the menu's change-background button open the background chooser in the slide panel (ObserverDispatcher 3). */
    private fun setupBackground() {
        val panel = vb.root.findViewById<photoeditor.backgrounderaser.cutandpastephotos.widget.SlideBottomPanel>(photoeditor.backgrounderaser.cutandpastephotos.R.id.slidePanel)
        val open = View.OnClickListener {
            app.dispatch2.ObserverDispatcher(this, 3).invoke(TAB_BACKGROUND)
            panel.visibility = View.VISIBLE
            // slid up, as the sticker panel is
            panel.post { panel.animateOpen() }
        }
        vb.imgPasteOpt.binding.ivBg.setOnClickListener(open)
        vb.imgPasteOpt.binding.llChangeBg.setOnClickListener(open)
        // closed by a drag, it goes, as the sticker panel does (EditorCallbacks): its strip would lie over the tool bar
        panel.onPanelSlideListener = object : app.cutout.anim.OnToggleListener {
            override fun onStateChanged(isOn: Boolean, fromUser: Boolean) {
                if (!isOn && !panel.panelShowing && !panel.panelAnimating) showSlidePanelMain(false)
            }
        }
    }

    /** Downloads the sticker packs' zips. */
    val stickerDownloadVM: app.viewmodel.ModelDownloadVM by lazy { ViewModelProvider(this)[app.viewmodel.ModelDownloadVM::class.java] }

    /** The sticker panel: the packs read from the cloud JSON; a pack tapped for download is fetched and unpacked; a tapped sticker becomes a layer (FunctionDispatcher 2). */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // each tap once (-1, none): an editor made again would fetch the pack, or open the pro page, or add the sticker, again
        viewModel.unzipProgress.observe(this) { if (it >= 0) { viewModel.unzipProgress.value = -1; downloadStickerPack(it) } }
        stickerDownloadVM.downloadState.observe(this) { app.listeners.ImagePasteListener(this, 0)(it) }
        viewModel.progressState.observe(this) { if (it != null) { viewModel.progressState.value = null; app.dispatch2.FunctionDispatcher(this, 2)(it) } }
        lifecycleScope.launch { app.viewmodel.stickerInfoCoroutine(viewModel) }
        // the layers tool opens the layer panel, which reports picks and moves to layerListener; the text box, where the panel lies, closes
        vb.imgPasteOpt.binding.llLayers.setOnClickListener { closeTextBox(); vb.layerView.setPanelVisible(true) }
        vb.layerView.layerSelectionListener = layerListener
        // the text panel: the typed text becomes a layer; its Fonts and Styles pages style the selected text
        vb.ivTextOk.setOnClickListener {
            // nothing typed adds nothing, as the first commit's keyboard handler closes an empty box
            if (vb.etAddText.text.isNullOrBlank()) { closeTextBox(); return@setOnClickListener }
            addTextItem(vb.etAddText.text.toString(), true, null)
            closeTextBox()
            // the new text is the selection: the canvas's listener opens the text panel for it
            vb.pasteImgView.onSelectItemListener?.onCutItemSelected(true, false)
        }
        // a style or font given to the selected text is drawn at once
        ViewModelProvider(this)[app.viewmodel.FaceSwapUiState::class.java].isProcessing.observe(this) { vb.pasteImgView.invalidate() }
        vb.textEditView.binding.vpStyles.adapter = textPages
        textPages.addTab(app.cutout.PickerFragment::class.java, "fonts", null)
        textPages.addTab(app.cutout.ColorFragment::class.java, "styles", null)
        // the panel's own close and ok leave it as back does (ImagePasteBackHandler)
        val leaveText = android.view.View.OnClickListener { vb.pasteImgView.onSelectItemListener?.onCutItemSelected(false, false) }
        vb.textEditView.binding.ivClose.setOnClickListener(leaveText)
        vb.textEditView.binding.ivOk.setOnClickListener(leaveText)
        setupTools()
    }

    /** The text panel's pages: fonts, then styles. */
    val textPages by lazy { TabFragmentAdapter(supportFragmentManager, lifecycle) }

    /** The layer panel's picks and moves, as indexes in ItemHolder: a pick selects the layer, a move changes the drawing order. */
    val layerListener = object : app.cutout.anim.LayerSelectionListener {
        override fun onItemSelected(position: Int) {
            val holder = app.editor.ItemHolder.getInstance()
            if (position !in holder.items.indices) return
            // reported as a tap on the canvas reports it (PasteImageView): the panels follow, the last text's restyle is kept
            vb.pasteImgView.oldCheckPos = holder.selectedIndex
            holder.selectItem(holder.items[position])
            vb.pasteImgView.onSelectItemListener?.onCutItemSelected(true, true)
            vb.pasteImgView.invalidate()
        }

        override fun onItemMoved(fromPosition: Int, toPosition: Int) {
            val holder = app.editor.ItemHolder.getInstance()
            val selected = holder.selectedItem
            holder.items.add(toPosition, holder.items.removeAt(fromPosition))
            if (selected != null) holder.selectedIndex = holder.items.indexOf(selected)
            // the undo steps follow their layers: order[new place] is the old place
            val order = holder.items.indices.toMutableList().apply { add(toPosition, removeAt(fromPosition)) }
            val cache = app.ads.callbacks.BitmapCache.getInstance()
            for (event in cache.actionStack + cache.lastActions) if (event is app.cutout.editor.ItemChangedEvent) event.index.index = order.indexOf(event.index.index)
            vb.pasteImgView.invalidate()
        }
    }

    /** Fetches the zip of the pack at index into its folder; ImagePasteListener 0 unpacks it. */
    fun downloadStickerPack(index: Int) {
        val group = stickerList[index].stickerGroupData
        // a pro pack (its button shows the crown) is fetched for a user with pro only: the others go to the pro page
        if (group.isPro && !app.datastore.SettingsStore.initDefaults()) {
            app.ads.callbacks.startActivityWithTransition(this, Intent(this, VipIntroduceActivity::class.java))
            return
        }
        tagIndexMap[group.dirName] = index
        stickerDownloadVM.downloadModel(this, app.datastore.StoragePaths.resolveUrl(group.stickerZipData), group.dirName, group.stickerZipName, group.dirName)
    }

    /**
     * The tool bar's text and sticker tools. Text: a box to type in, with the keyboard; its ok makes the text layer.
     * Stickers: the sticker panel, with the store page first and a page per pack (ResultRouter 3), the packs' icons
     * turning the pages (ItemClickListener, PageChangeListener), the store button back to the store, a pack picked in
     * the store turning to its page (FunctionRouter 3), the pack page's button fetching the pack and an unpacked pack's
     * page becoming its stickers (BackgroundUpdateTask 0).
     */
    private fun setupTools() {
        vb.textEditView.post(app.listeners.TextPanelRevealTask(this, 0))
        vb.imgPasteOpt.binding.llText.setOnClickListener {
            // the box opens where the layer panel lies: the panel goes first
            vb.layerView.setPanelVisible(false)
            vb.flAddText.visibility = View.VISIBLE
            vb.etAddText.visibility = View.VISIBLE
            vb.etAddText.setText("")
            vb.etAddText.requestFocus()
            (getSystemService(INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager).showSoftInput(vb.etAddText, 0)
        }
        vb.ivCloseText.setOnClickListener { closeTextBox() }
        vb.vpSticker.adapter = stickerPager
        vb.vpSticker.registerOnPageChangeCallback(app.listeners.PageChangeListener(this))
        val packs = app.listeners.ImageItemDelegate(this)
        packs.listener = app.listeners.ItemClickListener(this, packs)
        vb.recyclerSticker.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this, androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false)
        vb.recyclerSticker.adapter = packs
        viewModel.stickerList.observe(this) { app.dispatch2.ResultRouter(this, 3)(it) }
        viewModel.stickerIndex.observe(this) { app.dispatch2.FunctionRouter(this, 3)(it) }
        viewModel.unzipResult.observe(this) { app.listeners.BackgroundUpdateTask(this, 0)(it) }
        vm.messageLiveData2.observe(this) { app.listeners.BackgroundUpdateTask(this, 1)(it) }
        vb.imgPasteOpt.binding.llSticker.setOnClickListener {
            vb.stickerPanel.visibility = View.VISIBLE
            vb.stickerPanel.post { vb.stickerPanel.animateOpen() }
        }
        vb.ivStickerStore.setOnClickListener { vb.vpSticker.currentItem = 0 }
        // the sticker panel's OK puts it away, as back does
        vb.ivStickerOk.setOnClickListener { hideSlidePanelSecond() }
        vb.rlStickerBtn.setOnClickListener { viewModel.unzipProgress.value = currentIndex }
        // a pack's download progress (and its 100) shows on the pack page's button (ImagePasteHandler 0)
        stickerDownloadVM.errorEvent.observe(this) { app.listeners.ImagePasteHandler(this, 0)(it) }
        // while the sticker panel is dragged its pages don't swipe
        vb.stickerPanel.onPanelSlideListener = app.concurrent.EditorCallbacks(this)
        // the photo layer's smooth levels, tools and slider
        vb.imgPasteOpt.levelListener = app.listeners.ImagePasteLevelListener(this)
        vb.imgPasteOpt.optListener = this
        vb.imgPasteOpt.seekProgressListener = app.cutout.anim.OnSeekBarProgressListener { _, progress, mode -> onPhotoSlider(progress, mode) }
        // dragging in the text box keeps the box and the field from reacting until release, when the field takes back the focus it lost
        val keepStill = app.listeners.TouchDispatchListener(this, 0)
        vb.etAddText.setOnTouchListener { field, event -> keepStill.onTouch(field, event).also { if (event.action == android.view.MotionEvent.ACTION_UP) field.requestFocus() } }
    }

    /**
     * A tool of the photo layer's panel (PasteItemListener, which CallbackAdapter shows for a selected photo layer) acts on
     * that layer: flip, copy and delete as ItemHolder does them, each an undo step; shadow puts the layer's shadow
     * (refreshShadow) under it, its slider then setting how dark. Opacity has only its slider.
     */
    override fun onBeanSelected(index: Int, bean: app.bean.PasteEditBean) {
        val holder = app.editor.ItemHolder.getInstance()
        val item = holder.selectedImageItem ?: return
        when (bean.optType) {
            0 -> holder.mirrorItem(item)
            2 -> holder.duplicateItem(item)
            4 -> { item.enableShowShadow = true; item.refreshShadow() }
            6 -> { holder.deleteItem(item); vb.pasteImgView.onSelectItemListener?.onCutItemSelected(false, false) }
        }
        val cache = app.ads.callbacks.BitmapCache.getInstance()
        updateUndoRedo(cache.actionStack.size, cache.lastActions.size)
        vb.pasteImgView.invalidate()
    }

    /** The panel's slider sets the selected photo layer's opacity (seekMode 2) or its shadow's (3). */
    private fun onPhotoSlider(progress: Int, mode: Int) {
        val item = app.editor.ItemHolder.getInstance().selectedImageItem ?: return
        if (mode == 2) item.alphaProgress = progress else if (mode == 3) item.shadowAlphaProgress = progress
        vb.pasteImgView.invalidate()
    }

    /** Takes the keyboard down. */
    fun hideKeyboard() = (getSystemService(INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager).hideSoftInputFromWindow(vb.etAddText.windowToken, 0)

    /** Hides the box to type text in, and the keyboard. */
    fun closeTextBox() {
        hideKeyboard()
        vb.etAddText.visibility = View.GONE
        vb.flAddText.visibility = View.GONE
    }
}
