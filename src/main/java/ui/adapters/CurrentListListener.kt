/*
 * Copies each list the differ commits into the adapter's items, so item counts and binds follow
 * the diffed list.
 */
package ui.adapters

import androidx.recyclerview.widget.AsyncListDiffer

   class CurrentListListener<DATA>(
        private val adapter: BaseListAdapter<DATA, *>
    ) : AsyncListDiffer.ListListener<DATA> {
        override fun onCurrentListChanged(
            previousList: List<DATA>,
            currentList: List<DATA>
        ) {
            adapter.items = currentList
        }
    }
