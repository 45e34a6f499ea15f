package app.cutout

import android.view.View
import ui.adapters.ItemEventListener

/** Marks the clicked tab as selected and updates the owner's thumbnail adapter. */
internal class MapItemClickListener(
    private val adapter: LanguageTabAdapter,
    private val owner: BackgroundPickerFragment
) : ItemEventListener<Map<*, *>> {
    override fun onItemEvent(
        view: View,
        position: Int,
        item: Map<*, *>,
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
        item: Map<*, *>
    ) {
        if (item.isEmpty()) {
            return
        }
        adapter.selectedPosition = position
        val picker = owner
        if (picker.items.isNotEmpty()) {
            picker.thumbnailAdapter.replaceItems(picker.items[position].backgroundList)
        }
        adapter.notifyDataSetChanged()
    }
}
