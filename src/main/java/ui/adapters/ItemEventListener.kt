/*
 * Receives item clicks, plus optional extra events that by default do nothing.
 */
package ui.adapters

import android.view.View

interface ItemEventListener<in T> {
    fun onItemEvent(view: View, position: Int, item: T, extra: String) {
    }

    fun onItemClick(view: View, position: Int, item: T)
}
