/*
 * Binds a divider row whose item value picks its look: 0 or 1 show the divider line with a smaller
 * or a full bottom margin, and any other value hides the line and is used as the row's background
 * resource. Child views are looked up once and kept in the holder's cache keyed by view id, so
 * later binds of the same holder skip findViewById.
 */
package app.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.callbacks.ConfigUtils
import photoeditor.backgrounderaser.cutandpastephotos.R
import ui.items.ItemAdapter
import ui.items.ItemViewHolder

class DividerAdapter : ItemAdapter<Any>() {
    /**
     * Read once per adapter from the app-wide context; for item 0 the margin is this divided by
     * 1.5 and truncated, e.g. 150 px gives 100.
     */
    val dividerSize = ConfigUtils.getContext().resources.getDimensionPixelSize(R.dimen._131px)
    override fun getLayoutId(): Int {
        return R.layout.divider_view
    }

    override fun bind(holder: ItemViewHolder?, item: Any?) {
        if (holder == null) {
            return
        }
        val cache = holder.cache
        // An empty cache entry triggers findViewById; if the layout lacks the view, the bind
        // returns without changing anything.
        var divider = cache.get(R.id.dividerLine) as View?
        if (divider == null) {
            divider = holder.itemView.findViewById(R.id.dividerLine)
            cache.put(R.id.dividerLine, divider)
        }
        if (divider == null) {
            return
        }
        var dividerContainer = cache.get(R.id.dividerContainer) as View?
        if (dividerContainer == null) {
            dividerContainer = holder.itemView.findViewById(R.id.dividerContainer)
            cache.put(R.id.dividerContainer, dividerContainer)
        }
        if (dividerContainer == null) {
            return
        }
        val marginLayoutParams = dividerContainer.getLayoutParams() as ConstraintLayout.LayoutParams
        val itemView = holder.itemView
        // 0 and 1 select the divider spacing; any other value is a background resource id
        if (item!!.equals(0)) {
            divider.setVisibility(View.VISIBLE)
            // Clears any background that an earlier bind of a recycled holder set in the else
            // branch.
            itemView.setBackground(null)
            marginLayoutParams.bottomMargin = (dividerSize / 1.5.toFloat()).toInt()
            dividerContainer.setLayoutParams(marginLayoutParams)
        } else if (item.equals(1)) {
            divider.setVisibility(View.VISIBLE)
            itemView.setBackground(null)
            marginLayoutParams.bottomMargin = dividerSize
            dividerContainer.setLayoutParams(marginLayoutParams)
        } else {
            divider.setVisibility(View.GONE)
            // A value that is not an Int makes this cast throw.
            itemView.setBackgroundResource(item as Int)
        }
    }
}
