/*
 * Serves as a base RecyclerView adapter: subclasses create any ViewBinding per view type and bind
 * each item. Lists come in through submitItems, diffed on AsyncListDiffer with ViewListListener
 * copying the result into items, or through replaceItems for an immediate full redraw. On each
 * bind a TouchTracker and an ItemTouchClickListener share a distance holder, so a vertical swipe
 * can suppress the click when swipeable is set.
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
import kotlin.jvm.internal.Ref
import util.AppUtils

abstract class ListAdapterBase<DATA>(
    val context: Context
) : RecyclerView.Adapter<ListAdapterBase.ViewHolder>() {
    private val differ by AppUtils.createUnsafeLazy { AsyncListDiffer(this@ListAdapterBase, ListItemDiffCallback<DATA>()).apply { addListListener(ViewListListener(this@ListAdapterBase)) } }
    var items: List<DATA> = ArrayList()
    /**
     * When true, a release more than 2 pixels vertically from the press counts as a swipe and the
     * click is not reported.
     */
    var swipeable = false
    var listener: ItemEventListener<DATA>? = null
    fun replaceItems(data: List<DATA>?) {
        if (data != null) {
            // A copy is stored, so later changes to the caller's list do not reach the adapter.
            items = data.toMutableList()
            notifyDataSetChanged()
        }
    }

    fun submitItems(data: List<DATA>?) {
        if (data != null) {
            try {
                differ.submitList(data)
            } catch (e: Exception) {
                Logger2.error("BaseAdapter", "setData: ${e.message}")
                e.printStackTrace()
                // If the differ throws, the list is applied directly so it is still shown.
                replaceItems(data)
            }
        }
    }

    /**
     * Subclasses may override this to change which item is bound at a position.
     */
    open fun getItem(position: Int): DATA {
        return items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }

    final override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        // The holder is passed twice; subclasses reach the binding through it.
        bindItem(holder, holder, item, position)

        // This is used for tracking and identifying swipes on list items. Swipes will be handled
        // differently than clicks.
        val downY = Ref.FloatRef()
        // Fresh holders are made on every bind, so a recycled view never carries an earlier row's
        // touch values.
        val moveDistance = Ref.FloatRef()
        holder.itemView.setOnTouchListener(TouchTracker(downY,moveDistance))
        holder.itemView.setOnClickListener(ItemTouchClickListener(holder.itemView,moveDistance,this,item))
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = createBinding(parent, viewType)
        return ViewHolder(binding.root)
        .apply { this.binding = binding }
    }

    class ViewHolder(
        v: View
    ) : RecyclerView.ViewHolder(v) {
        lateinit var binding: ViewBinding
    }

    class ListItemDiffCallback<DATA> : DiffUtil.ItemCallback<DATA>() {
        override fun areContentsTheSame(oldItem: DATA & Any, newItem: DATA & Any): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: DATA & Any, newItem: DATA & Any): Boolean {
            // Equality decides identity, so a changed item is handled as a removal plus an
            // insertion.
            return oldItem == newItem
        }
    }

    abstract fun createBinding(parent: ViewGroup, viewType: Int):
        ViewBinding

    abstract fun bindItem(
        holder: ViewHolder,
        binding: ViewHolder,
        item: DATA,
        position: Int
    )
}
