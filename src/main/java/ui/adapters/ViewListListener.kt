/*
 * Copies each list the differ commits into the ListAdapterBase's items, so counts and binds use
 * it.
 */
package ui.adapters

import androidx.recyclerview.widget.AsyncListDiffer

class ViewListListener<DATA>(
        private val adapter: ListAdapterBase<DATA>
    ) : AsyncListDiffer.ListListener<DATA> {
        override fun onCurrentListChanged(
            previousList: List<DATA>,
            currentList: List<DATA>
        ) {
            adapter.items = currentList
        }
    }
