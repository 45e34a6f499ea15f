package app.cutout

import android.view.View
import app.background2.ContextBoundItem
import app.background2.GradientBackground
import app.binding.BottomPanelBinding
import app.util2.AppUtils
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImageChooseActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity
import ui.adapters.ItemEventListener

class PasteItemListener(
    private val host: BackgroundPickerFragment2,
    private val selection: BorderedThumbAdapter
) : ItemEventListener<ContextBoundItem> {

    override fun onItemEvent(view: View, position: Int, item: ContextBoundItem, menuString: String) {
        super.onItemEvent(view, position, item, menuString)
    }

    override fun onItemClick(view: View, position: Int, item: ContextBoundItem) {
        with(host) {
            try {
                val imageChooseFragmentContainer = hostActivity
                    .supportFragmentManager
                    .findFragmentById(R.id.image_choose_container)

                if (imageChooseFragmentContainer != null) {
                    if (imageChooseFragmentContainer is ImageChooseFragment) {
                        imageChooseFragmentContainer.notifyColorSelected(null, item as GradientBackground, position)
                    }

                    if (hostActivity is ImageChooseActivity) {
                        (binding as BottomPanelBinding).slideView.setPanelVisible(false, true)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            getItemAdapter().apply {
                selectedPosition = -1
                colorHex = AppUtils.decodeText("", "")
                color = -1
            }

            selection.selectedPosition = position

            (hostActivity as? ImageChooseActivity)?.let {
                ImagePasteActivity.backgroundPatternPath = ""
                ImagePasteActivity.backgroundPosition = selection.selectedPosition
                ImagePasteActivity.backgroundSolidColor = 0
            }

            selection.notifyDataSetChanged()
            getItemAdapter().notifyDataSetChanged()
        }
    }
}
