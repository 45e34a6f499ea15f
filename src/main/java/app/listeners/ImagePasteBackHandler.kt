package app.listeners

import android.view.View
import app.ads.callbacks.setViewGone
import app.cutout.anim.OptionItemAdapter
import app.cutout.slidePanelMain
import app.datastore.SettingsStore
import app.editor.ItemHolder
import app.viewmodel.ImageCutoutVM
import app.util2.AppUtils.decodeText
import app.navigation.Checks
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity

class ImagePasteBackHandler(
    private val activity: ImagePasteActivity,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any = when (kind) {

        0 -> {
            val selectedImageItem = ItemHolder.instance.selectedImageItem
            when {
                selectedImageItem != null && selectedImageItem.isEdited && !activity.isPanelOpen -> {
                    activity.getVb().editTitle.root.callOnClick()
                    true
                }

                activity.isPanelOpen -> {
                    activity.isPanelOpen = false
                    activity.getVb().appAdLayoutBanner.setViewGone(SettingsStore.initDefaults())
                    activity.getVb().imgPasteOpt.setBackgroundColor(
                        activity.getColor(R.color.white)
                    )
                    activity.getVb().imgPasteOpt.showPanels(
                        false,
                        true,
                        true,
                        true,
                        true
                    )
                    val tabPanel = activity.getVb().imgPasteOpt.binding
                    (tabPanel.recyclerEdit.adapter as? OptionItemAdapter)?.let {
                        it.selectedIndex = 0
                        it.notifyDataSetChanged()
                    }
                    tabPanel.recyclerEdit.smoothScrollToPosition(0)
                    false
                }

                activity.getVb().layerView.visibility == View.VISIBLE -> {
                    activity.getVb().layerView.setPanelVisible(false)
                    true
                }

                activity.getVb().textEditView.visibility == View.VISIBLE -> {
                    activity.getVb().pasteImgView.onSelectItemListener?.onCutItemSelected(false, false)
                    true
                }

                activity.getVb().stickerPanel.visibility == View.VISIBLE -> {
                    if (activity.supportFragmentManager.findFragmentById(
                            R.id.slide_panel_second
                        ) != null
                    ) {
                        Checks.removeFragment(activity)
                    }
                    activity.hideSlidePanelSecond()
                    true
                }

                activity.getVb().slidePanelMain.visibility == View.VISIBLE -> {
                    activity.showSlidePanelMain(false)
                    true
                }

                activity.getVb().flAddText.visibility == View.VISIBLE -> {
                    activity.getVb().etAddText.setViewGone(true)
                    activity.getVb().flAddText.setViewGone(true)
                    activity.getVb().textEditView.setViewGone(
                        !ItemHolder.instance.isTextSelected()
                    )
                    activity.getVb().pasteImgView.postInvalidate()
                    true
                }

                else -> {
                    (activity.vm as ImageCutoutVM).showCutoutDialog(activity.supportFragmentManager, activity, false)
                    true
                }
            }
        }

        else -> {
            activity.intent.getStringExtra(decodeText("", "")) ?: decodeText("", "")
        }
    }
}
