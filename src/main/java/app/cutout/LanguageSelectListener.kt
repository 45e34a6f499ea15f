package app.cutout

import android.view.View
import app.bean.LanguageBean
import ui.adapters.ItemEventListener

internal class LanguageSelectListener(private val adapter: AspectRatioAdapter) :
    ItemEventListener<LanguageBean> {
    override fun onItemEvent(
        view: View,
        position: Int,
        item: LanguageBean,
        eventName: String
    ) {
        super.onItemEvent(
            view,
            position,
            item,
            eventName
        )
    }

    override fun onItemClick(
        view: View,
        position: Int,
        item: LanguageBean
    ) {
        if (adapter.selectedIndex != position) {
            adapter.selectedIndex = position
            adapter.previousIndex = item.languagePos
            adapter.notifyItemRangeChanged(0, adapter.items.size)
        }
    }
}
