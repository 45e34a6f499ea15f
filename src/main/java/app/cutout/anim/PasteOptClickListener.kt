package app.cutout.anim

import android.view.View
import app.bean.CropRatioBean
import photoeditor.backgrounderaser.cutandpastephotos.widget.ImagePasteOptView
import ui.adapters.ItemEventListener

/**
 * Click listener that tracks the adapter's selected index and forwards clicks to the paste option view.
 */
class PasteOptClickListener(
    private val adapter: OptionItemAdapter,
    private val pasteOptView: ImagePasteOptView
) : ItemEventListener<Any> {

    /**
     * Any tap on a different position is forwarded; a repeat tap on the selected item is forwarded
     * only for crop types 0 and 1.
     */
    override fun onItemClick(view: View, position: Int, item: Any) {
        val bean = item as CropRatioBean

        val currentIndex = adapter.selectedIndex
        // Crop types 0 and 1 are forwarded even when the item is already selected
        if (currentIndex == position && bean.cropType != 0 && bean.cropType != 1) return

        pasteOptView.onItemClickCallback?.onItemClick(bean, position)
        // Crop type 1 fires the callback but never becomes the selected index, so the highlight
        // stays on the previous item.
        if (bean.cropType != 1) {
            adapter.selectedIndex = position
            adapter.notifyDataSetChanged()
        }
    }
}
