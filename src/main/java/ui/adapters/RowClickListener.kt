package ui.adapters

import android.view.View
import android.widget.Checkable
import app.ads.callbacks.viewTagId

class RowClickListener<DATA>(
        private val view: View,
        private val adapter: BaseListAdapter<DATA, *>,
        private val item: DATA
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // Avoid spamming item clicks within half a second of each other
            val now = System.currentTimeMillis()
            // A click closer than 500 ms to the stored time is dropped; Checkable views always
            // pass.
            if (now - view.viewTagId > 500 || view is Checkable) {
                // Remember the click time under a fixed tag key
                view.setTag(1766613352, now)
                // indexOf gives the first equal item's position, or -1 once the item is gone.
                adapter.listener?.onItemClick(view, adapter.items.indexOf(item), item)
            }
        }
    }
