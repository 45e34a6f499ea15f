/*
 * Routes a LiveData change to the screen named by target, chosen by kind; only kind 3 is handled,
 * and any other kind ignores the value.
 */
package app.concurrent

import androidx.lifecycle.Observer
import app.bean.BackgroundDataBean
import app.cutout.BackgroundPickerFragment

class FragmentObserver(val target: Any, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            3 -> {
                // The background list arrived: its categories become the tabs, the selected one's backgrounds the grid
                val fragment = target as BackgroundPickerFragment
                @Suppress("UNCHECKED_CAST")
                val list = value as List<BackgroundDataBean>
                fragment.items = list
                fragment.pageAdapter.replaceItems(list.map { it.typeName })
                // An empty list clears the tabs but leaves the grid showing what it had.
                if (list.isNotEmpty()) {
                    // A position kept from an earlier, longer list could index past the end:
                    // selected 4 with 3 categories falls back to the first tab.
                    if (fragment.pageAdapter.selectedPosition !in list.indices) {
                        fragment.pageAdapter.selectedPosition = 0
                    }
                    fragment.thumbnailAdapter.replaceItems(list[fragment.pageAdapter.selectedPosition].backgroundList)
                }
            }
        }
    }
}
