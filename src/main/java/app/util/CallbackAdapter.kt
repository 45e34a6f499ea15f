package app.util

import app.ads.callbacks.BitmapCache
import app.ads.callbacks.setViewGone
import app.bean.AnalyticsEvent
import app.bean.ColorBean
import app.bean.TextStyle
import app.background2.GradientBackground
import photoeditor.backgrounderaser.cutandpastephotos.databinding.FragmentImageCutoutBinding as EditorMainBinding
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityImagePasteBinding as EditorScreenBinding
import app.cutout.ImageChooseFragment
import app.cutout.ImageCutoutFragment
import app.cutout.ItemSelectListener
import app.cutout.pasteImageView
import app.cutout.slidePanelMain
import app.cutout.anim.DeferredActionRunner
import app.cutout.editor.BackgroundPickListener
import app.cutout.editor.ItemChangedEvent
import app.cutout.editor.ItemIndex
import app.cutout.editor.PasteItemListener
import app.datastore.PhotoItem
import app.util2.AppUtils
import app.analytics.EventLogger
import android.content.Context
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.FaceSwapUiState
import photoeditor.backgrounderaser.cutandpastephotos.widget.ImagePasteOptView
import photoeditor.backgrounderaser.cutandpastephotos.widget.TextEditView
import androidx.fragment.app.Fragment
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity
import app.editor.BitmapSticker
import app.editor.CutItem
import app.editor.ItemHolder
import app.editor.TextItem

class CallbackAdapter : ItemSelectListener, PasteItemListener, BackgroundPickListener {

    var target: Any? = null

    var context: Context? = null

    constructor(o: Any?) {
        target = o
    }

    constructor()

    companion object {
        var instance: CallbackAdapter? = null
    }

    override fun showRightPanel() {
        val fragment= this.target as ImageCutoutFragment
        val binding= fragment.r() as EditorMainBinding
        val llRight= binding.llRight

        llRight.setViewGone(false)
    }

    override fun onCutItemSelected(selected: Boolean, userAction: Boolean): Boolean {
        val activity= this.target as ImagePasteActivity
        if (activity.p) {
            return false
        }

        val binding= activity.getVb() as EditorScreenBinding
        val pasteOpt = binding.imagePasteOpt

        pasteOpt.q(!selected)
        val selectedItem = ItemHolder.instance.selectedItem

        if (selectedItem is CutItem) {
            selectedItem.isUserSelect = selected && userAction
        }

        if (selected) {
            // Vibrate unless a cut item is selected without user interaction
            if (activity.F && ItemHolder.instance.selectedItem != null) {
                val selectedImageItem = ItemHolder.instance.selectedItem
                if (selectedImageItem !is CutItem || selectedImageItem.isUserSelect) {
                    val vibrator= activity.u
                    if (vibrator != null) {
                        vibrator.vibrate(50)
                    }
                }
            }

            val imageTemp = ItemHolder.instance.selectedItem
            if (imageTemp is CutItem) {
                EventLogger.logEvent(AnalyticsEvent.CutPhotoClick, AppUtils.decodeText("", ""))

                val binding= activity.getVb() as EditorScreenBinding
                val pasteOpt = binding.imagePasteOpt
                pasteOpt.optionsEnabled = true
                activity.D()

                activity.getVb().imagePasteOpt.showPanels(
                    if (!userAction) !(ItemHolder.instance.selectedItem as CutItem).isOriginTemplate
                    else true,
                    if (!userAction) (ItemHolder.instance.selectedItem as CutItem).isOriginTemplate
                    else false,
                    true,
                    true,
                    true
                )

                activity.C()
                activity.i = ItemHolder.instance.selectedImageItem?.alphaProgress ?: 100

                activity.getVb().imagePasteOpt.setCurrentAlpha(ItemHolder.instance.selectedImageItem?.alphaProgress ?: 100)
                activity.j = ItemHolder.instance.selectedImageItem?.shadowAlphaProgress ?: 30

                activity.getVb().imagePasteOpt.setCurrentShadowAlpha(ItemHolder.instance.selectedImageItem?.shadowAlphaProgress ?: 30)
            } else if (imageTemp is TextItem) {
                var artAdapter = activity.getVb() as EditorScreenBinding
                val slidePanel = artAdapter.slidePanelMain

                if (slidePanel.visibility == View.VISIBLE) {
                    activity.w(true)
                }
                EventLogger.logEvent(AnalyticsEvent.Paste_PV, AppUtils.decodeText("", ""))

                artAdapter = activity.getVb() as EditorScreenBinding

                val textEditView = artAdapter.textEditView
                textEditView.setViewGone(false)

                artAdapter = activity.getVb() as EditorScreenBinding
                artAdapter.slidePanelThird.setVisibility(View.VISIBLE)

                artAdapter = activity.getVb() as EditorScreenBinding
                artAdapter.slidePanelThird.postDelayed(
                    DeferredActionRunner(
                        activity,
                        5
                    ), 250)

                artAdapter = activity.getVb() as EditorScreenBinding
                artAdapter.pasteImageView.setTextEditState(true)


                activity.b(
                    BitmapCache.getInstance().actionStack.size,
                    BitmapCache.getInstance().lastActions.size
                )

                activity.C()

                artAdapter = activity.getVb() as EditorScreenBinding

                val pasteImageView = artAdapter.pasteImageView

                val oldCheckPos = pasteImageView.oldCheckPos
                if (oldCheckPos >= 0 && oldCheckPos < ItemHolder.instance.items.size) {
                    if (ItemHolder.instance.items[oldCheckPos] != ItemHolder.instance.selectedItem) {
                        if (ItemHolder.instance.items[oldCheckPos] is TextItem) {
                            val styleInfo =
                                (ItemHolder.instance.items[oldCheckPos] as TextItem).styleInfo

                            if (styleInfo.hasFillChanged() || styleInfo.hasTextureChanged()
                                || styleInfo.hasShadowChanged() || styleInfo.alignment != styleInfo.appliedAlignment
                                || styleInfo.letterSpacing != styleInfo.appliedLetterSpacing
                                || styleInfo.lineSpacing != styleInfo.appliedLineSpacing
                                || styleInfo.hasBackgroundChanged() || styleInfo.fontPath != styleInfo.appliedFontPath
                            ) {

                                styleInfo.commit()
                                (ItemHolder.instance.items[oldCheckPos] as TextItem).t()

                                BitmapCache.getInstance().pushAction(
                                    ItemChangedEvent(
                                        ItemIndex(oldCheckPos),
                                        false
                                    )
                                )
                                activity.b(
                                    BitmapCache.getInstance().actionStack.size,
                                    BitmapCache.getInstance().lastActions.size
                                )
                            }
                            styleInfo.commit()
                        }
                    }
                }

                activity.K = ItemHolder.instance.selectedTextItem?.styleInfo?.copy()?.also { it.commit() }
                activity.y().processState.value = activity.K

                activity.y = activity.K ?: TextStyle("")
                ItemHolder.instance.selectedTextItem?.textStyle?.let {
                    activity.y.applyTo(
                        it
                    )
                }


                (activity.getVb() as EditorScreenBinding).textEditView.r()

                activity.getVb().imagePasteOpt.showPanels(false, true, true, true, true)

            } else if (imageTemp is BitmapSticker) {

                activity.D()

                activity.getVb().imagePasteOpt.showPanels(false, true, true, true, true)
            }
        } else {
            ItemHolder.instance.resetSelection()

            activity.getVb().imagePasteOpt.showPanels(false, true, true, true, true)

            val slidePanel = activity.getVb().slidePanelMain
            if (slidePanel.getVisibility() == 0) {
                activity.getVb().pasteImageView.invalidate()
                return false
            }
            activity.D()
            activity.C()
        }
        (activity.getVb() as EditorScreenBinding).pasteImageView.invalidate()
        return true
    }

    override fun onItemSelected(colorBean: ColorBean?, gradient: GradientBackground?, category:Int) {
        val fragment= this.target as Fragment
        if (colorBean != null) {
            val chooser = fragment as ImageChooseFragment
            val pi = PhotoItem()
            pi.uri = null
            pi.path = colorBean.color
            pi.height = 7
            pi.rotation = 1
            pi.flipState = 1
            chooser.goToPage(pi)
        }
        if (gradient != null) {
            val chooser = fragment as ImageChooseFragment
            val pi = PhotoItem()
            pi.uri = null
            pi.orientation = category
            pi.path = category.toString()
            pi.height = 8
            pi.rotation = 1
            pi.flipState = 1
            chooser.goToPage(pi)
        }
    }

}

/** The editor's members and views under the names used here. */
private fun ImageCutoutFragment.r() = viewBinding
private val EditorScreenBinding.imagePasteOpt get() = imgPasteOpt
private val EditorScreenBinding.slidePanelThird get() = textPanel
private val ImagePasteActivity.p get() = isProcessing
private val ImagePasteActivity.F get() = vibrateOnSelect
private val ImagePasteActivity.u get() = vibrator
private var ImagePasteActivity.i
    get() = vb.imgPasteOpt.opacityProgress
    set(value) {
        vb.imgPasteOpt.opacityProgress = value
    }
private var ImagePasteActivity.j
    get() = vb.imgPasteOpt.shadowProgress
    set(value) {
        vb.imgPasteOpt.shadowProgress = value
    }
private var ImagePasteActivity.K
    get() = selectedTextStyle
    set(value) {
        selectedTextStyle = value
    }
private var ImagePasteActivity.y
    get() = editingTextStyle
    set(value) {
        editingTextStyle = value
    }

/** The text style shared with the style pages. */
private fun ImagePasteActivity.y() = ViewModelProvider(this)[FaceSwapUiState::class.java]
private fun ImagePasteActivity.b(undoCount: Int, redoCount: Int) = updateUndoRedo(undoCount, redoCount)

/** Hides the main slide panel. */
private fun ImagePasteActivity.w(hide: Boolean) = showSlidePanelMain(!hide)

/** Closes the sticker panel. */
private fun ImagePasteActivity.C() = hideSlidePanelSecond()

/** Closes the text panel and leaves text editing. */
private fun ImagePasteActivity.D() {
    if (vb.textPanel.panelShowing) vb.textPanel.animateClose()
    vb.textEditView.setViewGone(true)
    vb.pasteImgView.setTextEditState(false)
}

/** Leaves the tool bar when nothing is selected. */
private fun ImagePasteOptView.q(reset: Boolean) {
    if (reset) showPanels(false, true, true, true, true)
}

private fun ImagePasteOptView.setCurrentAlpha(alpha: Int) {
    opacityProgress = alpha
}

private fun ImagePasteOptView.setCurrentShadowAlpha(alpha: Int) {
    shadowProgress = alpha
}

/** Shows the selected text's style on the pages. */
private fun TextEditView.r() = binding.vpStyles.adapter?.notifyDataSetChanged()

/** Takes a snapshot of the text with its edited style, the state its undo step goes back from. */
private fun TextItem.t() = saveState()
