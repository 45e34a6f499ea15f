/*
 * On an item click, reports the item's index in the ItemHolder list to the adapter's listener2,
 * then hides the layer panel.
 */
package app.cutout.anim

import android.view.View
import app.editor.BaseItem
import app.editor.ItemHolder
import photoeditor.backgrounderaser.cutandpastephotos.widget.LayerCustomView
import ui.adapters.ItemEventListener

/**
 * RecyclerView click listener that notifies selection callbacks and updates layer panel visibility.
 */
class LayerItemClickListener(
    private val adapter: LayerListAdapter,
    private val layerView: LayerCustomView
) : ItemEventListener<Any> {

    override fun onItemClick(view: View, position: Int, data: Any) {
        val item = data as BaseItem
        // indexOf returns -1 for an item missing from the holder list; with no listener set, only
        // the panel is hidden.
        adapter.listener2?.onItemSelected(ItemHolder.getInstance().items.indexOf(item))
        layerView.setPanelVisible(false)
    }
}
