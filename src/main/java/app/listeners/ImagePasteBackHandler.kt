package app.listeners

import android.view.View
import app.ads.callbacks.setViewGone
import app.cutout.anim.OptionItemAdapter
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
                    activity.getVb().toolbarBinding.root.callOnClick()
                    true
                }

                activity.isPanelOpen -> {
                    activity.isPanelOpen = false
                    activity.getVb().contentLayout.setViewGone(SettingsStore.initDefaults())
                    activity.getVb().imagePasteOpt.setBackgroundColor(
                        activity.getColor(R.color.white)
                    )
                    activity.getVb().imagePasteOpt.showMainOptions(true)
                    activity.getVb().imagePasteOpt.setOptionStates(
                        false,
                        true,
                        true,
                        true,
                        true
                    )
                    val tabPanel = activity.getVb().imagePasteOpt.tabPanel
                    (tabPanel.mainList.adapter as? OptionItemAdapter)?.let {
                        it.selectedIndex = 0
                        it.notifyDataSetChanged()
                    }
                    tabPanel.mainList.smoothScrollToPosition(0)
                    false
                }

                activity.getVb().layerCustomView.visibility == View.VISIBLE -> {
                    activity.getVb().layerCustomView.setPanelVisible(false)
                    true
                }

                activity.getVb().textEditView.visibility == View.VISIBLE -> {
                    activity.getVb().pasteImageView.onSelectItemListener?.onCutItemSelected(false, false)
                    true
                }

                activity.getVb().slidePanelSecond.visibility == View.VISIBLE -> {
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

                activity.getVb().frameLeft.visibility == View.VISIBLE -> {
                    activity.getVb().editText.setViewGone(true)
                    activity.getVb().frameLeft.setViewGone(true)
                    activity.getVb().textEditView.setViewGone(
                        !ItemHolder.instance.isTextSelected()
                    )
                    activity.getVb().pasteImageView.postInvalidate()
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
