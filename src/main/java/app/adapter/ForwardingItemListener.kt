/*
 * Passes clicks from a nested style list up to the owning TemplateSectionAdapter's listener
 * unchanged, doing nothing if that listener is null; other item events use the interface's default
 * handling.
 */
package app.adapter

import android.view.View
import ui.adapters.ItemEventListener

class ForwardingItemListener(val adapter: TemplateSectionAdapter) :
    ItemEventListener<Any> {
    override fun onItemEvent(view: View, position: Int, data: Any, extra: String) {
        super.onItemEvent(view, position, data, extra)
    }
    override fun onItemClick(view: View, position: Int, data: Any) {
        adapter.listener?.onItemClick(view, position, data)
    }
}
