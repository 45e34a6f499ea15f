package app.cutout.anim

import android.util.Log
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.editor.ItemHolder
import java.util.Collections

class DragSortCallback(private val adapter: LayerListAdapter) : ItemTouchHelper.Callback() {

    override fun isLongPressDragEnabled(): Boolean {
        return true
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return false
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        source: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // 阻止移动到最后一个位置
        if (source.absoluteAdapterPosition == (recyclerView.adapter?.itemCount ?: 0) - 1 ||
            target.absoluteAdapterPosition == (recyclerView.adapter?.itemCount ?: 0) - 1
        ) {
            return false
        }
        val list = adapter.items
        // 交换数据列表中的项
        Collections.swap(list, source.absoluteAdapterPosition, target.absoluteAdapterPosition)
        // 通知适配器项目移动
        adapter.notifyItemMoved(
            source.absoluteAdapterPosition, target.absoluteAdapterPosition
        )
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // 这方法在这个例子中不实现滑动删除
    }

    private var dragFromPosition = 0

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        viewHolder?.let {
            dragFromPosition = it.absoluteAdapterPosition
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        Log.e("clearView", "clearView----" + viewHolder.absoluteAdapterPosition)
        val fromPosition: Int = dragFromPosition
        if (fromPosition != (recyclerView.adapter?.itemCount ?: 0) - 1 &&
            viewHolder.absoluteAdapterPosition != (recyclerView.adapter?.itemCount ?: 0) - 1
        ) {
            val reversedData = ItemHolder.getInstance().visibleItems
            reversedData.reverse()

            val itemIndex = ItemHolder.getInstance().items.indexOf(reversedData[fromPosition])
            val toPosition = ItemHolder.getInstance().items
                .indexOf(reversedData[viewHolder.absoluteAdapterPosition])
            adapter.listener2?.onItemMoved(itemIndex, toPosition)
        }
    }
}
