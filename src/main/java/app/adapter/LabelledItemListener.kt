/*
 * Turns a nested item click into an item event on TemplateSectionAdapter's listener, passing the
 * label given at creation as the event's extra string.
 */
package app.adapter

import android.view.View
import ui.adapters.ItemEventListener

class LabelledItemListener(val adapter: TemplateSectionAdapter, val label:String) :
    ItemEventListener<Any> {
    override fun onItemEvent(view: View, position: Int, data: Any, extra: String) {
        super.onItemEvent(view, position, data, extra)
    }
    override fun onItemClick(view: View, position: Int, data: Any) {
        adapter.listener?.onItemEvent(view, position, data, label)
    }
}
