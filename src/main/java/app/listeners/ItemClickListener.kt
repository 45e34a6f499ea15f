package app.listeners

import android.view.View
import app.bean.StickerBean
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityImagePasteBinding as EditorScreenBinding
import app.ads.callbacks.setViewInvisible
import ui.adapters.ItemEventListener
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity

class ItemClickListener(private val activity: ImagePasteActivity,
    private val adapter: ImageItemDelegate) : ItemEventListener<StickerBean> {

    private val vb: EditorScreenBinding
        get() = activity.vb

    override fun onItemEvent(
        view: View, position: Int, item: StickerBean, type: String
    ) {
        when (type) {
            else -> super.onItemEvent(view, position, item, type)
        }
    }

    override fun onItemClick(view: View, position: Int, item: StickerBean) {
        ImagePasteActivity.updateSelectedPosition(activity, position); adapter.selectedPosition = position
        setViewInvisible(vb.viewStickerLine, true)
        vb.vpSticker.currentItem = position+1
        adapter.notifyDataSetChanged()
    }
}
