/*
 * Serves as a base RecyclerView adapter: subclasses create a typed view binding and fill it for
 * each item. Lists arrive through submitList2, which diffs them on AsyncListDiffer and lets
 * CurrentListListener copy the result into items, or through replaceItems, which swaps items at
 * once and redraws everything. Binding always reads items, and each bound row gets a
 * RowClickListener that reports clicks to listener.
 */
package ui.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.util3.Logger2
import util.AppUtils

abstract class BaseListAdapter<DATA, VB : ViewBinding>(
    private val mContext: Context
) : RecyclerView.Adapter<BaseListAdapter.ViewHolder<VB>>() {
    /**
     * The differ is built on first use; the listener registered here is what keeps items in step
     * with the differ's list.
     */
    private val differ by AppUtils.createUnsafeLazy { AsyncListDiffer(this@BaseListAdapter, ItemDiffCallback<DATA>()).apply { addListListener(CurrentListListener(this@BaseListAdapter)) } }
    val context: Context get() = mContext
    var items: List<DATA> = ArrayList()
    var listener: ItemEventListener<DATA>? = null
    fun submitList2(data: List<DATA>?) {
        if (data != null) {
            try {
                differ.submitList(data)
            } catch (e: Exception) {
                Logger2.error("BaseAdapter", "setData: ${e.message}")
                e.printStackTrace()
                // If submission throws, the list is applied directly so the data is still shown.
                replaceItems(data)
            }
        }
    }

    @JvmName("setItemsOrNull")
    fun setItems(items: List<DATA>?) = replaceItems(items)

    fun replaceItems(items: List<DATA>?) {
        if (items != null) {
            // A null list is ignored and leaves the current items in place.
            this.items = items
            notifyDataSetChanged()
        }
    }

    final override fun getItemCount(): Int = items.size

    final override fun onBindViewHolder(holder: ViewHolder<VB>, position: Int) {
        val item = items[position]
        bindItem(holder.binding, item, position)
        // A new click listener is set on every bind, capturing the item bound at this position.
        holder.binding.root.setOnClickListener(RowClickListener(holder.binding.root,this,item));
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<VB> {
        val binding = createBinding(parent)
        // The binding is assigned right after construction, before any bind can read the lateinit
        // field.
        return ViewHolder<VB>(binding.root)
            .apply { this.binding = binding }
    }

    class ViewHolder<M : ViewBinding>(v: View) :
        RecyclerView.ViewHolder(v) {
        lateinit var binding: M
    }

    class ItemDiffCallback<DATA> : DiffUtil.ItemCallback<DATA>() {
        override fun areContentsTheSame(oldItem: DATA & Any, newItem: DATA & Any): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: DATA & Any, newItem: DATA & Any): Boolean {
            // Items count as the same only when equal, so an item whose contents change is handled
            // as a removal plus an insertion.
            return oldItem == newItem
        }
    }

    abstract fun createBinding(parent: ViewGroup): VB

    abstract fun bindItem(
        binding: VB,
        item: DATA,
        position: Int
    )
}
