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
import photoeditor.backgrounderaser.cutandpastephotos.databinding.FragmentTextStyleBinding as FilterOptionsBinding
import app.datastore.SettingsStore
import app.editor.ItemHolder
import app.ads.callbacks.setViewGone
import app.ads.callbacks.startFragmentActivityWithTransition
import app.bean.ColorSwatch
import util.AppUtils.Companion.createColorItems
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.VipIntroduceActivity
import photoeditor.backgrounderaser.cutandpastephotos.widget.CenterLayoutManager
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView
import photoeditor.backgrounderaser.cutandpastephotos.widget.SeekBarWithText
import photoeditor.backgrounderaser.cutandpastephotos.widget.roundimageview.CircleAnglesImageView
import app.util2.AppUtils
import app.viewmodel.ExtraFaceSwapVM
import app.viewmodel.FaceSwapUiState
import ui.adapters.ItemEventListener

class ColorFragment : BaseFragment<FilterOptionsBinding, ExtraFaceSwapVM>(), CompoundButton.OnCheckedChangeListener,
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
            it.submitList2(
                mutableListOf(
                    TextStyleName(it.context?.getString(R.string.tab_fill) ?: ""),
                    TextStyleName(it.context?.getString(R.string.tab_texture) ?: ""),
                    TextStyleName(it.context?.getString(R.string.tab_shadow) ?: ""),
                    TextStyleName(it.context?.getString(R.string.tab_background) ?: ""),
                    TextStyleName(it.context?.getString(R.string.tab_align) ?: ""),
                )
            )
            it.listener = AdapterClickListener(it, this)
        }
        (binding as FilterOptionsBinding).listOne.layoutManager = CenterLayoutManager(appContext, RecyclerView.HORIZONTAL, false)
        (binding as FilterOptionsBinding).listOne.adapter = ColorSwatchAdapter(requireContext()).also {
            it.selectedIndex = -1
            it.submitList2(createColorItems())
            it.listener = object : ItemEventListener<ColorSwatch> {
                override fun onItemClick(view: View, position: Int, item: ColorSwatch) {
                    applyColorSwatch(item)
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

        // The editor posts the selected text's style here.
        sharedViewModel.processState.observe(viewLifecycleOwner) { params: TextStyle? ->
            if (params == null) return@observe
            colorParams = params
            updatePanel(true)
        }
        sharedViewModel.pairResult.observe(viewLifecycleOwner) { result: Pair<Int, String>? ->
            if (result == null) return@observe
            val (selected, tab) = result
            if (tab == currentTab) {
                selectColor(selected, "", false)
            }
        }
        sharedViewModel.progress.observe(viewLifecycleOwner) { _: Int? ->
            val item = ItemHolder.instance.selectedTextItem
            item?.setStyleInfo(colorParams, true)
            sharedViewModel.isProcessing.setValue(true)
        }
    }

    val sharedViewModel: FaceSwapUiState by activityViewModels()

    override fun getLogTag(): String = AppUtils.decodeText("", "")

    override fun createBinding(): FilterOptionsBinding = FilterOptionsBinding.inflate(layoutInflater)

    override fun createViewModelLazy(): Lazy<ExtraFaceSwapVM> = viewModels()

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {
            R.id.dn -> colorParams.setFillBold(isChecked)
            R.id.dq -> colorParams.setFillItalic(isChecked)
            R.id.cb_bottom_line -> colorParams.setFillUnderline(isChecked)
            R.id.dp -> colorParams.setFillStrike(isChecked)
        }
        val item = ItemHolder.instance.selectedTextItem
        item?.setStyleInfo(colorParams, true)
        sharedViewModel.isProcessing.setValue(true)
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
        if (view.id == R.id.j9) {
            if (currentTab == getString(R.string.tab_fill)) {
                if (colorParams.isFillDefault()) {
                    colorParams.setFillColor(colorParams.defaultFillColor)
                    colorParams.setFillColorType(0)
                    colorParams.setFillOpacity(colorParams.defaultFillOpacity)
                    colorParams.setFillBold(false)
                    colorParams.setFillItalic(colorParams.defaultFillItalic)
                    colorParams.setFillUnderline(false)
                    colorParams.setFillStrike(false)
                    colorParams.setBorderColor("#F5F5F5")
                }
            } else if (currentTab == getString(R.string.tab_texture)) {
                if (colorParams.isTextureDefault()) {
                    colorParams.setTextureImage("")
                    colorParams.setTextureType(0)
                    colorParams.setTextureOpacity(100)
                    colorParams.setTextureBlur(50)
                    colorParams.setTextureColor("#F5F5F5")
                }
            } else if (currentTab == getString(R.string.tab_shadow)) {
                if (colorParams.isShadowDefault()) {
                    colorParams.setShadowImage("")
                    colorParams.setShadowType(0)
                    colorParams.setShadowOpacity(100)
                    colorParams.setShadowBlur(50)
                    colorParams.setShadowColor("#F5F5F5")
                }
            } else if (currentTab == getString(R.string.tab_background)) {
                if (colorParams.isBackgroundDefault()) {
                    colorParams.setBgImage("")
                    colorParams.setBgType(0)
                    colorParams.setBgOpacity(100)
                    colorParams.setBgColor("#F5F5F5")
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
            sharedViewModel.isProcessing.setValue(true)
        } else if (view.id == R.id.lj) {
            if (!SettingsStore.initDefaults()) {
                val intent = Intent(appContext, VipIntroduceActivity::class.java)
                intent.putExtra(AppUtils.decodeText("", ""), AppUtils.decodeText("", ""))
                startFragmentActivityWithTransition(intent)
            } else {
                sharedViewModel.isUploading.setValue(true)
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
        sharedViewModel.isProcessing.setValue(true)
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
            R.id.u_ -> colorParams.setBgOpacity(paramInt)
            R.id.ue -> {
                when (currentTab) {
                    getString(R.string.tab_fill) -> colorParams.setFillOpacity(paramInt)
                    getString(R.string.tab_texture) -> colorParams.setTextureBlur(paramInt)
                    getString(R.string.tab_shadow) -> colorParams.setShadowOpacity(paramInt)
                    getString(R.string.tab_align) -> colorParams.setLetterSpacing(paramInt)
                }
            }

            R.id.ua -> {
                when (currentTab) {
                    getString(R.string.tab_texture) -> colorParams.setTextureOpacity(paramInt)
                    getString(R.string.tab_shadow) -> colorParams.setShadowBlur(paramInt)
                    getString(R.string.tab_align) -> colorParams.setLineSpacing(paramInt)
                }
            }
        }
        val textItem = ItemHolder.instance.selectedTextItem
        textItem?.setStyleInfo(colorParams, true)
        sharedViewModel.isProcessing.setValue(true)
        updateActionIcon(currentTab)
    }

    override fun onCheckedChanged(paramRadioGroup: RadioGroup, paramInt: Int) {
        when (paramInt) {
            R.id.rt -> colorParams.setAlignment(1)
            R.id.ru -> colorParams.setAlignment(0)
            R.id.rv -> colorParams.setAlignment(2)
        }
        val item = ItemHolder.instance.selectedTextItem
        item?.setStyleInfo(colorParams, true)
        sharedViewModel.isProcessing.setValue(true)
        updateActionIcon(currentTab)
    }
}

// The names this screen and its tab listener read the text style panel's views by.
internal val FilterOptionsBinding.firstCheckBox get() = cbBold
internal val FilterOptionsBinding.secondCheckBox get() = cbBottomLine
internal val FilterOptionsBinding.thirdCheckBox get() = cbDelLine
internal val FilterOptionsBinding.fourthCheckBox get() = cbItalic
internal val FilterOptionsBinding.imageView get() = ivColorRestore
internal val FilterOptionsBinding.iconImage get() = ivIconPro
internal val FilterOptionsBinding.avatarImage get() = ivStrawBg
internal val FilterOptionsBinding.closeImage get() = ivStrawIcon
internal val FilterOptionsBinding.container get() = layoutIcon
internal val FilterOptionsBinding.sectionOne get() = llBgOp
internal val FilterOptionsBinding.sectionTwo get() = llColor
internal val FilterOptionsBinding.sectionThree get() = llSeek
internal val FilterOptionsBinding.sectionFour get() = llSeekBottom
internal val FilterOptionsBinding.sectionFive get() = llSeekTop
internal val FilterOptionsBinding.sectionSix get() = llTextStyle
internal val FilterOptionsBinding.radioOne get() = rbAlignCenter
internal val FilterOptionsBinding.radioTwo get() = rbAlignLeft
internal val FilterOptionsBinding.radioThree get() = rbAlignRight
internal val FilterOptionsBinding.listOne get() = recyclerColor
internal val FilterOptionsBinding.listTwo get() = recyclerOpt
internal val FilterOptionsBinding.radioGroup get() = rgTextAlign
internal val FilterOptionsBinding.seekOne get() = seekBgOp
internal val FilterOptionsBinding.seekTwo get() = seekBottom
internal val FilterOptionsBinding.seekThree get() = seekTop
internal val FilterOptionsBinding.titleText get() = tvBgOp
internal val FilterOptionsBinding.subtitleText get() = tvSeekBottom
internal val FilterOptionsBinding.captionText get() = tvSeekTop

// The setters this screen calls on the style; colour and image setters keep the style's rule that a
// colour string and a type exclude each other.
private fun TextStyle.setFillColor(value: String) = updateFillColor(value)
private fun TextStyle.setFillColorType(value: Int) = updateFillColorType(value)
private fun TextStyle.setFillOpacity(value: Int) { fillOpacity = value }
private fun TextStyle.setFillBold(value: Boolean) { fillBold = value }
private fun TextStyle.setFillItalic(value: Boolean) { fillItalic = value }
private fun TextStyle.setFillUnderline(value: Boolean) { fillUnderline = value }
private fun TextStyle.setFillStrike(value: Boolean) { fillStrike = value }
private fun TextStyle.setBorderColor(value: String) { borderColor = value }
private fun TextStyle.setTextureImage(value: String) = updateTextureImage(value)
private fun TextStyle.setTextureType(value: Int) = updateTextureType(value)
private fun TextStyle.setTextureOpacity(value: Int) { textureOpacity = value }
private fun TextStyle.setTextureBlur(value: Int) { textureBlur = value }
private fun TextStyle.setTextureColor(value: String) { textureColor = value }
private fun TextStyle.setShadowImage(value: String) = updateShadowImage(value)
private fun TextStyle.setShadowType(value: Int) { shadowType = value }
private fun TextStyle.setShadowOpacity(value: Int) { shadowOpacity = value }
private fun TextStyle.setShadowBlur(value: Int) { shadowBlur = value }
private fun TextStyle.setShadowColor(value: String) { shadowColor = value }
private fun TextStyle.setBgImage(value: String) { bgImage = value }
private fun TextStyle.setBgType(value: Int) { bgType = value }
private fun TextStyle.setBgOpacity(value: Int) { bgOpacity = value }
private fun TextStyle.setBgColor(value: String) { bgColor = value }
private fun TextStyle.setAlignment(value: Int) { alignment = value }
private fun TextStyle.setLetterSpacing(value: Int) { letterSpacing = value }
private fun TextStyle.setLineSpacing(value: Int) { lineSpacing = value }
private val TextStyle.isFillItalic get() = fillItalic
private val TextStyle.isFillUnderline get() = fillUnderline
private val TextStyle.isFillStrike get() = fillStrike
