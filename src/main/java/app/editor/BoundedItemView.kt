/*
 * An abstract item base that sizes its selection frame from screen density. It sets a padding, a
 * stroke width and a corner width, reports its origin bounds as a rect of the layout size, and
 * saves those three values to a Bundle and restores them under matching keys.
 */
package app.editor

import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.RectF
import android.os.Bundle
import photoeditor.backgrounderaser.cutandpastephotos.MyApp

abstract class BoundedItemView : BaseItem() {
    var boundPadding = 0
    var boundWidth: Int
        private set
    var boundRoundCornerWidth: Int
        private set
    private val boundsRect = RectF()
    val paintLazy = lazy { RectF() }
    val paintRect: RectF by paintLazy
    val pathLazy = lazy { RectF() }
    val pathRect: RectF by pathLazy
    val matrixLazy = lazy { RectF() }
    val matrixRect: RectF by matrixLazy
    private val outlineRectLazy = lazy { RectF() }
    val outlineRect: RectF by outlineRectLazy
    final override fun getOriginBounds(): RectF
        {
            // One RectF is reused, so a rect that a caller keeps changes on the next call.
            boundsRect.set(0f, 0f, layoutWidth.toFloat(), layoutHeight.toFloat())
            return boundsRect
        }


    // Sets anti-alias, bitmap filtering and dither, clears nothing
    val drawFilter = PaintFlagsDrawFilter(
        0,
        Paint.ANTI_ALIAS_FLAG or
                Paint.DITHER_FLAG or
                Paint.FILTER_BITMAP_FLAG
    )

    override fun restoreFields(savedInstanceState: Bundle) {
        super.restoreFields(savedInstanceState)
        // The keys must match saveFields; a missing key reads back as 0.
        boundWidth = savedInstanceState.getInt("BoundWidth")
        boundPadding = savedInstanceState.getInt("BoundPadding")
        boundRoundCornerWidth = savedInstanceState.getInt("BoundRoundCornerWidth")
    }

    override fun saveFields(outState: Bundle) {
        super.saveFields(outState)
        outState.putInt("BoundWidth", boundWidth)
        outState.putInt("BoundPadding", boundPadding)
        outState.putInt("BoundRoundCornerWidth", boundRoundCornerWidth)
    }

    init {
        // The context is set here because the density is read from it on the next line.
        context = MyApp.appContext
        val dm = context.resources.displayMetrics
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. density 2.75 gives
        // 5×2.75+0.5 = 14.25, so 14 px of padding.
        boundPadding = (dm.density * 5f + 0.5f).toInt()
        boundWidth = (dm.density * 2f + 0.5f).toInt()
        boundRoundCornerWidth = (dm.density * 2f + 0.5f).toInt()
    }

    /** The selection frame keeps the padding around the item. */
    var expandBounds = false

    fun getItemWidth(): Float = itemWidth

    fun getItemHeight(): Float = itemHeight
}
