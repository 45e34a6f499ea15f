package app.cutout

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.bean.TextStyle
import app.bean.TextStyleName
import app.binding.FilterOptionsBinding
import app.datastore.SettingsStore
import app.editor.ItemHolder
import extensions.setViewGone
import extensions.startFragmentActivityWithTransition
import model.ColorSwatch
import palette.createColorItems
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.VipIntroduceActivity
import photoeditor.backgrounderaser.cutandpastephotos.widget.CenterLayoutManager
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView
import photoeditor.backgrounderaser.cutandpastephotos.widget.SeekBarWithText
import photoeditor.backgrounderaser.cutandpastephotos.widget.roundimageview.CircleAnglesImageView
import util.AppUtils
import app.viewmodel.ExtraFaceSwapVM
import app.viewmodel.FaceSwapUiState

class ColorFragment : BaseFragment(), CompoundButton.OnCheckedChangeListener,
    SeekBarWithText.OnSeekBarProgressListener, View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    var currentTab = ""
    var colorParams: TextStyle = TextStyle("")

    var colorAdapter: ColorSwatchAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString(AppUtils.decodeText("", ""))
            it.getString(AppUtils.decodeText("", ""))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currentTab = getString(R.string.tab_fill)

        (binding as FilterOptionsBinding).container.setOnClickListener(this)
        (binding as FilterOptionsBinding).iconImage.setViewGone(SettingsStore.initDefaults())
        (binding as FilterOptionsBinding).listTwo.adapter = FontAdapter(requireContext()).also {
            it.submitList(
                mutableListOf(
                    TextStyleName(it.context?.getString(R.string.tab_fill) ?: ""),
                    TextStyleName(it.context?.getString(R.string.tab_texture) ?: ""),
                    TextStyleName(it.context?.getString(R.string.tab_shadow) ?: ""),
                    TextStyleName(it.context?.getString(R.string.tab_background) ?: ""),
                    TextStyleName(it.context?.getString(R.string.tab_align) ?: ""),
                )
            )
            it.listener = object : AdapterClickListener<TextStyleName> {
                override fun onItemClick(adapter: BaseListAdapter<*, TextStyleName>, view: View, baseViewHolder: BaseViewHolder<TextStyleName>) {
                    currentTab = baseViewHolder.data.name
                    updatePanel(true)
                }
            }
        }
        (binding as FilterOptionsBinding).listOne.layoutManager = CenterLayoutManager(appContext, RecyclerView.HORIZONTAL, false)
        (binding as FilterOptionsBinding).listOne.adapter = ColorSwatchAdapter(requireContext()).also {
            it.selectedIndex = -1
            it.submitList(createColorItems())
            it.listener = object : ToolItemListener<ColorSwatch> {
                override fun onItemClick(
                    adapter: BaseListAdapter<*, ColorSwatch>,
                    view: View,
                    baseViewHolder: BaseViewHolder<ColorSwatch>
                ) {
                    applyColorSwatch(baseViewHolder.data)
                }
            }
        }.also {
            colorAdapter = it
        }

        (binding as FilterOptionsBinding).seekThree.setOnSeekBarChangeListener(this)
        (binding as FilterOptionsBinding).seekTwo.setOnSeekBarChangeListener(this)
        (binding as FilterOptionsBinding).seekOne.setOnSeekBarChangeListener(this)
        (binding as FilterOptionsBinding).firstCheckBox.setOnCheckedChangeListener(this)
        (binding as FilterOptionsBinding).fourthCheckBox.setOnCheckedChangeListener(this)
        (binding as FilterOptionsBinding).secondCheckBox.setOnCheckedChangeListener(this)
        (binding as FilterOptionsBinding).thirdCheckBox.setOnCheckedChangeListener(this)
        (binding as FilterOptionsBinding).imageView.setOnClickListener(this)
        (binding as FilterOptionsBinding).radioGroup.setOnCheckedChangeListener(this)

        viewModel.processState.observe(viewLifecycleOwner) { command: ProcessCommand ->
            val type = command.type
            if (type != 4) {
                if (type == 5) {
                    val handlers = command.handlers
                    if (handlers == null) return@observe
                    handlers.onProgress(command.progress)
                }
                return@observe
            }
            val handlers = command.handlers
            if (handlers == null) return@observe
            handlers.onError(command.reason)
        }
        viewModel.pairResult.observe(viewLifecycleOwner) { result: Pair<Int, String>? ->
            if (result == null) return@observe
            val (selected, tab) = result
            if (tab == currentTab) {
                selectColor(selected, "", false)
            }
        }
        viewModel.progress.observe(viewLifecycleOwner) { _: Int ->
            val item = ItemHolder.instance.selectedTextItem
            item?.setStyleInfo(colorParams, true)
            viewModel.isProcessing.setValue(true)
        }
    }

    val viewModel: FaceSwapUiState by activityViewModels()

    override fun screenName(): String = AppUtils.decodeText("", "")

    override fun createBinding(): androidx.viewbinding.ViewBinding {
        val view = layoutInflater.inflate(R.layout.filter_options, null, false)
        var missingId = R.id.firstCheckBox
        // Every child view is required; the first one missing is named in the exception.
        run {
            val firstCheckBox = androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) as CheckBox? ?: return@run
            missingId = R.id.secondCheckBox
            val secondCheckBox = androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) as CheckBox? ?: return@run
            missingId = R.id.thirdCheckBox
            val thirdCheckBox = androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) as CheckBox? ?: return@run
            missingId = R.id.fourthCheckBox
            val fourthCheckBox = androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) as CheckBox? ?: return@run
            missingId = R.id.imageView
            val imageView = androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) as ImageView? ?: return@run
            missingId = R.id.iconImage
            val iconImage = androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) as AppCompatImageView? ?: return@run
            missingId = R.id.avatarImage
            val avatarImage = androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) as CircleAnglesImageView? ?: return@run
            missingId = R.id.closeImage
            val closeImage = androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) as AppCompatImageView? ?: return@run
            missingId = R.id.container
            val container = androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) as FrameLayout? ?: return@run
            missingId = R.id.contentLayout
            androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) as ConstraintLayout? ?: return@run
            missingId = R.id.sectionOne
            val sectionOne = androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) as LinearLayoutCompat? ?: return@run
            missingId = R.id.sectionTwo
            val sectionTwo = androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) as LinearLayoutCompat? ?: return@run
            missingId = R.id.sectionThree
            val sectionThree = androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) as LinearLayoutCompat? ?: return@run
            missingId = R.id.sectionFour
            val sectionFour = androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) as LinearLayoutCompat? ?: return@run
            missingId = R.id.sectionFive
            val sectionFive = androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) as LinearLayoutCompat? ?: return@run
            missingId = R.id.sectionSix
            val sectionSix = androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) as LinearLayoutCompat? ?: return@run
            missingId = R.id.radioOne
            val radioOne = androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) as RadioButton? ?: return@run
            missingId = R.id.radioTwo
            val radioTwo = androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) as RadioButton? ?: return@run
            missingId = R.id.radioThree
            val radioThree = androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) as RadioButton? ?: return@run
            missingId = R.id.listOne
            val listOne = androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) as RecyclerView? ?: return@run
            missingId = R.id.listTwo
            val listTwo = androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) as RecyclerView? ?: return@run
            missingId = R.id.radioGroup
            val radioGroup = androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) as RadioGroup? ?: return@run
            missingId = R.id.seekOne
            val seekOne = androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) as SeekBarWithText? ?: return@run
            missingId = R.id.seekTwo
            val seekTwo = androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) as SeekBarWithText? ?: return@run
            missingId = R.id.seekThree
            val seekThree = androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) as SeekBarWithText? ?: return@run
            missingId = R.id.titleText
            val titleText = androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) as FontTextView? ?: return@run
            missingId = R.id.subtitleText
            val subtitleText = androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) as FontTextView? ?: return@run
            missingId = R.id.captionText
            val captionText = androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) as FontTextView? ?: return@run
            return FilterOptionsBinding(
                view as LinearLayoutCompat,
                firstCheckBox, secondCheckBox, thirdCheckBox, fourthCheckBox, imageView, iconImage,
                avatarImage, closeImage, container, sectionOne, sectionTwo,
                sectionThree, sectionFour, sectionFive, sectionSix,
                radioOne, radioTwo, radioThree, listOne, listTwo,
                radioGroup, seekOne, seekTwo, seekThree, titleText, subtitleText,
                captionText
            )
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun lazyViewModel(): Lazy<ExtraFaceSwapVM> = viewModels()

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {
            R.id.firstCheckBox -> colorParams.setFillBold(isChecked)
            R.id.fourthCheckBox -> colorParams.setFillItalic(isChecked)
            R.id.secondCheckBox -> colorParams.setFillUnderline(isChecked)
            R.id.thirdCheckBox -> colorParams.setFillStrike(isChecked)
        }
        val item = ItemHolder.instance.selectedTextItem
        item?.setStyleInfo(colorParams, true)
        viewModel.isProcessing.setValue(true)
        updateActionIcon(currentTab)
    }

    fun updateActionIcon(tab: String) {
        if (tab == getString(R.string.tab_fill)) {
            (binding as FilterOptionsBinding).imageView.setImageResource(
                if (colorParams.isFillDefault()) R.drawable.ic_adjust_check_enabled else R.drawable.ic_adjust_check_disabled
            )
            (binding as FilterOptionsBinding).imageView.isClickable = colorParams.isFillDefault()
        } else if (tab == getString(R.string.tab_texture)) {
            (binding as FilterOptionsBinding).imageView.setImageResource(
                if (colorParams.isTextureDefault()) R.drawable.ic_adjust_check_enabled else R.drawable.ic_adjust_check_disabled
            )
            (binding as FilterOptionsBinding).imageView.isClickable = colorParams.isTextureDefault()
        } else if (tab == getString(R.string.tab_shadow)) {
            (binding as FilterOptionsBinding).imageView.setImageResource(
                if (colorParams.isShadowDefault()) R.drawable.ic_adjust_check_enabled else R.drawable.ic_adjust_check_disabled
            )
            (binding as FilterOptionsBinding).imageView.isClickable = colorParams.isShadowDefault()
        } else if (tab == getString(R.string.tab_background)) {
            (binding as FilterOptionsBinding).imageView.setImageResource(
                if (colorParams.isBackgroundDefault()) R.drawable.ic_adjust_check_enabled else R.drawable.ic_adjust_check_disabled
            )
            (binding as FilterOptionsBinding).imageView.isClickable = colorParams.isBackgroundDefault()
        }
    }

    override fun onClick(view: View) {
        if (view.id == R.id.imageView) {
            if (currentTab == getString(R.string.tab_fill)) {
                if (colorParams.isFillDefault()) {
                    colorParams.setFillColor(colorParams.defaultFillColor)
                    colorParams.setFillColorType(0)
                    colorParams.setFillOpacity(colorParams.defaultFillOpacity)
                    colorParams.setFillBold(false)
                    colorParams.setFillItalic(colorParams.defaultFillItalic)
                    colorParams.setFillUnderline(false)
                    colorParams.setFillStrike(false)
                    colorParams.setBorderColor("")
                }
            } else if (currentTab == getString(R.string.tab_texture)) {
                if (colorParams.isTextureDefault()) {
                    colorParams.setTextureImage("")
                    colorParams.setTextureType(0)
                    colorParams.setTextureOpacity(100)
                    colorParams.setTextureBlur(50)
                    colorParams.setTextureColor("")
                }
            } else if (currentTab == getString(R.string.tab_shadow)) {
                if (colorParams.isShadowDefault()) {
                    colorParams.setShadowImage("")
                    colorParams.setShadowType(0)
                    colorParams.setShadowOpacity(100)
                    colorParams.setShadowBlur(50)
                    colorParams.setShadowColor("")
                }
            } else if (currentTab == getString(R.string.tab_background)) {
                if (colorParams.isBackgroundDefault()) {
                    colorParams.setBgImage("")
                    colorParams.setBgType(0)
                    colorParams.setBgOpacity(100)
                    colorParams.setBgColor("")
                }
            } else if (currentTab == getString(R.string.tab_align)) {
                if (colorParams.alignment != colorParams.defaultStrokeWidth
                    || colorParams.letterSpacing != colorParams.extraFlags || colorParams.lineSpacing != 0
                ) {
                    colorParams.setAlignment(colorParams.defaultStrokeWidth)
                    colorParams.setLetterSpacing(colorParams.extraFlags)
                    colorParams.setLineSpacing(0)
                }
            }
            colorAdapter?.selectedIndex = -1
            updateActionIcon(currentTab)
            updatePanel(true)
            val item = ItemHolder.instance.selectedTextItem
            item?.setStyleInfo(colorParams, true)
            viewModel.isProcessing.setValue(true)
        } else if (view.id == R.id.container) {
            if (!SettingsStore.initDefaults()) {
                val intent = Intent(appContext, VipIntroduceActivity::class.java)
                intent.putExtra(AppUtils.decodeText("", ""), AppUtils.decodeText("", ""))
                startFragmentActivityWithTransition(this, intent)
            } else {
                viewModel.isUploading.setValue(true)
            }
        }
    }

    fun applyColorSwatch(color: ColorSwatch) {
        if (currentTab == getString(R.string.tab_fill)) {
            colorParams.setFillColor(color.hex)
            colorParams.setFillColorType(color.value)
            if (color.kind == 4) {
                colorParams.setBorderColor(color.hex)
            } else {
                colorParams.setBorderColor(AppUtils.decodeText("", ""))
            }
        } else if (currentTab == getString(R.string.tab_texture)) {
            colorParams.setTextureImage(color.hex)
            colorParams.setTextureType(color.value)
            if (color.kind == 4) {
                colorParams.setTextureColor(color.hex)
            } else {
                colorParams.setTextureColor(AppUtils.decodeText("", ""))
            }
        } else if (currentTab == getString(R.string.tab_shadow)) {
            colorParams.setShadowImage(color.hex)
            colorParams.setShadowType(color.value)
            if (color.kind == 4) {
                colorParams.setShadowColor(color.hex)
            } else {
                colorParams.setShadowColor(AppUtils.decodeText("", ""))
            }
        } else if (currentTab == getString(R.string.tab_background)) {
            colorParams.setBgImage(color.hex)
            colorParams.setBgType(color.value)
            if (color.kind == 4) {
                colorParams.setBgColor(color.hex)
            } else {
                colorParams.setBgColor(AppUtils.decodeText("", ""))
            }
        }
        updatePanel(false)
        val textItem = ItemHolder.instance.selectedTextItem
        textItem?.setStyleInfo(colorParams, true)
        viewModel.isProcessing.setValue(true)
        updateActionIcon(currentTab)
    }

    fun selectColor(
        value: Int,
        hex: String,
        scrollToSelection: Boolean
    ) {
        colorAdapter?.selectedIndex = -1
        var index = 0
        val size = createColorItems().size
        // A non-empty hex is matched by text; otherwise a non-zero value is matched.
        for (i in 0 until size) {
            if (hex.isNotEmpty()) {
                if (!hex.equals(createColorItems()[i].hex, ignoreCase = true)) {
                    continue
                }
                ((binding as FilterOptionsBinding).listOne.adapter as ColorSwatchAdapter).selectedIndex = i
            } else {
                if (value == 0 || value != createColorItems()[i].value) {
                    continue
                }
                ((binding as FilterOptionsBinding).listOne.adapter as ColorSwatchAdapter).selectedIndex = i
            }
            index = i
            break
        }
        if (scrollToSelection) {
            ((binding as FilterOptionsBinding).listOne.layoutManager as CenterLayoutManager)
                .smoothScrollToPosition((binding as FilterOptionsBinding).listOne, RecyclerView.State(), index)
        }
    }

    fun updateColorPreview(color: Int) {
        // Light colors get the dark icon.
        if (androidx.core.graphics.ColorUtils.calculateLuminance(color) >= 0.5) {
            (binding as FilterOptionsBinding).closeImage.setImageResource(R.drawable.ic_micro_dark)
        } else {
            (binding as FilterOptionsBinding).closeImage.setImageResource(R.drawable.ic_micro)
        }
        val colorText = String.format(AppUtils.decodeText("", ""), Color.red(color), Color.green(color), Color.blue(color))
        if (!colorText.equals(AppUtils.decodeText("", ""), ignoreCase = true)) {
            colorAdapter?.selectedIndex = -1
        }
        (binding as FilterOptionsBinding).avatarImage.setImageDrawable(ColorDrawable(Color.parseColor(colorText)))
        colorAdapter?.notifyDataSetChanged()
    }

    fun updatePanel(scrollToSelection: Boolean) {
        if (currentTab == getString(R.string.tab_fill)) {
            (binding as FilterOptionsBinding).sectionTwo.setViewGone(false)
            (binding as FilterOptionsBinding).sectionThree.setViewGone(false)
            (binding as FilterOptionsBinding).sectionFive.setViewGone(false)
            (binding as FilterOptionsBinding).sectionFour.setViewGone(true)
            (binding as FilterOptionsBinding).sectionOne.setViewGone(true)
            (binding as FilterOptionsBinding).sectionSix.setViewGone(false)
            (binding as FilterOptionsBinding).radioGroup.setViewGone(true)
            (binding as FilterOptionsBinding).captionText.text = getString(R.string.tab_opacity)
            (binding as FilterOptionsBinding).seekThree.setRange(0, 100)
            (binding as FilterOptionsBinding).seekThree.setSeekBarCurrent(colorParams.fillOpacity)
            (binding as FilterOptionsBinding).firstCheckBox.setChecked(colorParams.fillBold)
            (binding as FilterOptionsBinding).fourthCheckBox.setChecked(colorParams.isFillItalic)
            (binding as FilterOptionsBinding).secondCheckBox.setChecked(colorParams.isFillUnderline)
            (binding as FilterOptionsBinding).thirdCheckBox.setChecked(colorParams.isFillStrike)
            (binding as FilterOptionsBinding).seekThree.setEnabledStyle(true, false)
            (binding as FilterOptionsBinding).seekTwo.setEnabledStyle(true, false)
            (binding as FilterOptionsBinding).imageView.setImageResource(
                if (colorParams.isFillDefault()) R.drawable.ic_adjust_check_enabled else R.drawable.ic_adjust_check_disabled
            )
            (binding as FilterOptionsBinding).imageView.isClickable = colorParams.isFillDefault()
            if (colorParams.borderColor == AppUtils.decodeText("", "")) {
                selectColor(colorParams.fillColorType, colorParams.fillColor, scrollToSelection)
            }
            updateColorPreview(Color.parseColor(colorParams.borderColor))
        } else if (currentTab == getString(R.string.tab_texture)) {
            (binding as FilterOptionsBinding).sectionTwo.setViewGone(false)
            (binding as FilterOptionsBinding).sectionThree.setViewGone(false)
            (binding as FilterOptionsBinding).sectionFive.setViewGone(false)
            (binding as FilterOptionsBinding).sectionFour.setViewGone(false)
            (binding as FilterOptionsBinding).sectionOne.setViewGone(true)
            (binding as FilterOptionsBinding).sectionSix.setViewGone(true)
            (binding as FilterOptionsBinding).radioGroup.setViewGone(true)
            (binding as FilterOptionsBinding).seekThree.setRange(0, 100)
            (binding as FilterOptionsBinding).seekThree.setSeekBarCurrent(colorParams.textureBlur)
            (binding as FilterOptionsBinding).captionText.text = getString(R.string.tab_blurry)
            (binding as FilterOptionsBinding).seekTwo.setRange(0, 100)
            (binding as FilterOptionsBinding).seekTwo.setSeekBarCurrent(colorParams.textureOpacity)
            (binding as FilterOptionsBinding).subtitleText.text = getString(R.string.tab_opacity)
            (binding as FilterOptionsBinding).seekThree.setEnabledStyle(
                colorParams.textureImage.isNotEmpty() || colorParams.textureType != 0, true
            )
            (binding as FilterOptionsBinding).seekTwo.setEnabledStyle(
                colorParams.textureImage.isNotEmpty() || colorParams.textureType != 0, true
            )
            (binding as FilterOptionsBinding).imageView.setImageResource(
                if (colorParams.isTextureDefault()) R.drawable.ic_adjust_check_enabled else R.drawable.ic_adjust_check_disabled
            )
            (binding as FilterOptionsBinding).imageView.isClickable = colorParams.isTextureDefault()
            if (colorParams.textureColor == AppUtils.decodeText("", "")) {
                selectColor(colorParams.textureType, colorParams.textureImage, scrollToSelection)
            }
            updateColorPreview(Color.parseColor(colorParams.textureColor))
        } else if (currentTab == getString(R.string.tab_shadow)) {
            (binding as FilterOptionsBinding).sectionTwo.setViewGone(false)
            (binding as FilterOptionsBinding).sectionThree.setViewGone(false)
            (binding as FilterOptionsBinding).sectionFive.setViewGone(false)
            (binding as FilterOptionsBinding).sectionFour.setViewGone(false)
            (binding as FilterOptionsBinding).sectionOne.setViewGone(true)
            (binding as FilterOptionsBinding).sectionSix.setViewGone(true)
            (binding as FilterOptionsBinding).radioGroup.setViewGone(true)
            (binding as FilterOptionsBinding).seekTwo.setRange(0, 100)
            (binding as FilterOptionsBinding).seekTwo.setSeekBarCurrent(colorParams.shadowBlur)
            (binding as FilterOptionsBinding).subtitleText.text = getString(R.string.tab_shadowBlur)
            (binding as FilterOptionsBinding).seekThree.setRange(0, 100)
            (binding as FilterOptionsBinding).seekThree.setSeekBarCurrent(colorParams.shadowOpacity)
            (binding as FilterOptionsBinding).captionText.text = getString(R.string.tab_opacity)
            (binding as FilterOptionsBinding).seekThree.setEnabledStyle(
                colorParams.shadowImage.isNotEmpty() || colorParams.shadowType != 0, true
            )
            (binding as FilterOptionsBinding).seekTwo.setEnabledStyle(
                colorParams.shadowImage.isNotEmpty() || colorParams.shadowType != 0, true
            )
            (binding as FilterOptionsBinding).imageView.setImageResource(
                if (colorParams.isShadowDefault()) R.drawable.ic_adjust_check_enabled else R.drawable.ic_adjust_check_disabled
            )
            (binding as FilterOptionsBinding).imageView.isClickable = colorParams.isShadowDefault()
            if (colorParams.shadowColor == AppUtils.decodeText("", "")) {
                selectColor(colorParams.shadowType, colorParams.shadowImage, scrollToSelection)
            }
            updateColorPreview(Color.parseColor(colorParams.shadowColor))
        } else if (currentTab == getString(R.string.tab_background)) {
            (binding as FilterOptionsBinding).sectionTwo.setViewGone(false)
            (binding as FilterOptionsBinding).sectionThree.setViewGone(true)
            (binding as FilterOptionsBinding).sectionFive.setViewGone(true)
            (binding as FilterOptionsBinding).sectionFour.setViewGone(true)
            (binding as FilterOptionsBinding).sectionOne.setViewGone(false)
            (binding as FilterOptionsBinding).sectionSix.setViewGone(true)
            (binding as FilterOptionsBinding).radioGroup.setViewGone(true)
            (binding as FilterOptionsBinding).seekOne.setRange(0, 100)
            (binding as FilterOptionsBinding).seekOne.setSeekBarCurrent(colorParams.bgOpacity)
            (binding as FilterOptionsBinding).titleText.text = getString(R.string.tab_opacity)
            (binding as FilterOptionsBinding).seekOne.setEnabledStyle(colorParams.bgImage.isNotEmpty() || colorParams.bgType != 0, true)
            (binding as FilterOptionsBinding).imageView.setImageResource(
                if (colorParams.isBackgroundDefault()) R.drawable.ic_adjust_check_enabled else R.drawable.ic_adjust_check_disabled
            )
            (binding as FilterOptionsBinding).imageView.isClickable = colorParams.isBackgroundDefault()
            if (colorParams.bgColor == AppUtils.decodeText("", "")) {
                selectColor(colorParams.bgType, colorParams.bgImage, scrollToSelection)
            }
            updateColorPreview(Color.parseColor(colorParams.bgColor))
        } else if (currentTab == getString(R.string.tab_align)) {
            (binding as FilterOptionsBinding).sectionTwo.setViewGone(true)
            (binding as FilterOptionsBinding).sectionThree.setViewGone(false)
            (binding as FilterOptionsBinding).sectionFive.setViewGone(false)
            (binding as FilterOptionsBinding).sectionFour.setViewGone(false)
            (binding as FilterOptionsBinding).sectionOne.setViewGone(true)
            (binding as FilterOptionsBinding).sectionSix.setViewGone(true)
            (binding as FilterOptionsBinding).radioGroup.setViewGone(false)
            (binding as FilterOptionsBinding).seekThree.setRange(0, 100)
            (binding as FilterOptionsBinding).seekThree.setSeekBarCurrent(colorParams.letterSpacing)
            (binding as FilterOptionsBinding).captionText.text = getString(R.string.tab_spacing)
            (binding as FilterOptionsBinding).seekThree.setEnabledStyle(true, false)
            (binding as FilterOptionsBinding).seekTwo.setEnabledStyle(true, false)
            (binding as FilterOptionsBinding).seekTwo.setRange(-50, 50)
            (binding as FilterOptionsBinding).seekTwo.setSeekBarCurrent(colorParams.lineSpacing)
            (binding as FilterOptionsBinding).subtitleText.text = getString(R.string.tab_rowSpacing)
            when (colorParams.alignment) {
                0 -> (binding as FilterOptionsBinding).radioTwo.isChecked = true
                1 -> (binding as FilterOptionsBinding).radioOne.isChecked = true
                2 -> (binding as FilterOptionsBinding).radioThree.isChecked = true
            }
        }
    }

    override fun onStartTrackingTouch(paramSeekBarIwt: SeekBarWithText) {}
    override fun onStopTrackingTouch(paramSeekBarIwt: SeekBarWithText) {}
    override fun onProgressChanged(paramSeekBarIwt: SeekBarWithText, paramInt: Int) {
        when (paramSeekBarIwt.id) {
            R.id.seekOne -> colorParams.setBgOpacity(paramInt)
            R.id.seekThree -> {
                when (currentTab) {
                    getString(R.string.tab_fill) -> colorParams.setFillOpacity(paramInt)
                    getString(R.string.tab_texture) -> colorParams.setTextureBlur(paramInt)
                    getString(R.string.tab_shadow) -> colorParams.setShadowOpacity(paramInt)
                    getString(R.string.tab_align) -> colorParams.setLetterSpacing(paramInt)
                }
            }

            R.id.seekTwo -> {
                when (currentTab) {
                    getString(R.string.tab_texture) -> colorParams.setTextureOpacity(paramInt)
                    getString(R.string.tab_shadow) -> colorParams.setShadowBlur(paramInt)
                    getString(R.string.tab_align) -> colorParams.setLineSpacing(paramInt)
                }
            }
        }
        val textItem = ItemHolder.instance.selectedTextItem
        textItem?.setStyleInfo(colorParams, true)
        viewModel.isProcessing.setValue(true)
        updateActionIcon(currentTab)
    }

    override fun onCheckedChanged(paramRadioGroup: RadioGroup, paramInt: Int) {
        when (paramInt) {
            R.id.radioOne -> colorParams.setAlignment(1)
            R.id.radioTwo -> colorParams.setAlignment(0)
            R.id.radioThree -> colorParams.setAlignment(2)
        }
        val item = ItemHolder.instance.selectedTextItem
        item?.setStyleInfo(colorParams, true)
        viewModel.isProcessing.setValue(true)
        updateActionIcon(currentTab)
    }
}
