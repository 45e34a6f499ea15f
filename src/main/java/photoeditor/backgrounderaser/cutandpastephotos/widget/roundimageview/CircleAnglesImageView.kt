/*
 * Draws the image clipped to a rounded rectangle and can stroke a ring along that same edge.
 * onSizeChanged rebuilds the clip path for the new size. onDraw clips, draws the image and
 * restores the canvas before drawing the ring. The setters change the ring's paint and redraw.
 */
package photoeditor.backgrounderaser.cutandpastephotos.widget.roundimageview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image view drawn clipped to a rectangle with rounded corners. */
class CircleAnglesImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * 8 dp in pixels: a density of 2 gives a 16 px corner radius.
     */
    private val radius = 8 * resources.displayMetrics.density
    private val clip = Path()
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 0f }

    /** Width of the ring drawn along the rounded edge, in pixels; 0 draws none. */
    fun setBorderWidth(width: Float) {
        borderPaint.strokeWidth = width
        invalidate()
    }

    fun setBorderColor(color: Int) {
        borderPaint.color = color
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Without the reset, addRoundRect would add to the outline built for the previous size.
        clip.reset()
        clip.addRoundRect(RectF(0f, 0f, w.toFloat(), h.toFloat()), radius, radius, Path.Direction.CW)
    }

    override fun onDraw(canvas: Canvas) {
        val count = canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        // The ring comes after the restore, so the clip does not cut it.
        canvas.restoreToCount(count)
        if (borderPaint.strokeWidth > 0f) {
            // Insetting by half the stroke keeps all of it inside the view: a 4 px stroke is inset
            // 2 px.
            val inset = borderPaint.strokeWidth / 2
            canvas.drawRoundRect(inset, inset, width - inset, height - inset, radius, radius, borderPaint)
        }
    }
}
