package app.cutout.anim

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration : RecyclerView.ItemDecoration() {

    private val maxColumns = 4 // 您设定的最大列数

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val totalWidth = parent.width
        val itemSize = view.measuredWidth.takeIf { it > 0 }
            ?: view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            .let { view.measuredWidth }

        if (totalWidth > 0 && itemSize > 0) {
            var halfSpaceBetween = 0
            val possibleColumns = totalWidth / itemSize
            if (possibleColumns > 1) {
                val columns = possibleColumns - 1
                val actualColumns = minOf(columns, maxColumns)
                val halfItemWidth = itemSize / 2
                val occupiedWidth = itemSize * actualColumns + halfItemWidth
                val spaceLeft = totalWidth - occupiedWidth
                val spaceBetweenColumns = spaceLeft / (2 * actualColumns + 1)
                halfSpaceBetween = minOf(spaceBetweenColumns, halfItemWidth)
            }

            outRect.left = maxOf(0, halfSpaceBetween)
            outRect.right = maxOf(0, halfSpaceBetween)
        }
    }
}
