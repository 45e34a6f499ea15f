/*
 * Click listener that passes the tapped view, the captured position and the item to
 * TemplateSectionAdapter's listener, if one is set.
 */
package app.adapter

import android.view.View

class ViewClickListener(
    private val adapter: TemplateSectionAdapter,
    private val position: Int,
    private val item: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.listener?.onItemClick(v, position, item)
    }
}
