package app.listeners

import android.view.View
import app.bean.StickerBean
import app.binding.EditorScreenBinding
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
            else -> ItemEventListener.ViewUtils.requireExtra(view, type)
        }
    }

    override fun onItemClick(view: View, position: Int, item: StickerBean) {
        ImagePasteActivity.updateSelectedPosition(activity, position); adapter.selectedPosition = position
        setViewInvisible(vb.dividerTwo, true)
        vb.viewPager.currentItem = position+1
        adapter.notifyDataSetChanged()
    }
}
