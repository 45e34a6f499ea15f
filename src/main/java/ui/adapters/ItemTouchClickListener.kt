package ui.adapters

import android.view.View
import android.widget.Checkable
import app.ads.callbacks.viewTagId
import kotlin.jvm.internal.Ref

class ItemTouchClickListener<DATA>(
        private val view: View,
        private val touchTracker: Ref.FloatRef,
        private val adapter: ListAdapterBase<DATA>,
        private val item: DATA
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // Avoid spamming item clicks within half a second of each other
            val now = System.currentTimeMillis()
            // Same 500 ms window as RowClickListener; the time is stored even when a swipe
            // swallows the click.
            if (now - view.viewTagId > 500 || view is Checkable) {
                // Remember the click time under a fixed tag key
                view.setTag(1766613352, now)
                // A swipe on a swipeable list consumes the click
                if (touchTracker.element > 2 && adapter.swipeable) {
                    // Resetting lets the next plain tap through.
                    touchTracker.element = 0f
                } else {
                    adapter.listener?.onItemClick(view, adapter.items.indexOf(item), item)
                }
            }
        }
    }
