/*
 * Forwards a view click, with the position and data fixed at creation, to the adapter's listener
 * if one is set.
 */
package app.adapter

import android.view.View

class ItemClickListener2(
    val adapter: TemplateSectionAdapter,
    val position: Int,
    val data: Any) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.listener?.onItemClick(view!!, position, data)
    }
}
