/*
 * Adds a draggable fast-scroll thumb beside a RecyclerView whose items sit in rows of four.
 * setRecyclerView must be called after inflation and before any scroll or touch, because it fills
 * the lateinit list and layout manager that both the scroll listener and onTouchEvent read. While
 * the list scrolls, ScrollListener moves the thumb's topMargin to match the first visible row.
 * While the thumb is dragged, onTouchEvent maps topMargin the other way, to an item position and
 * an offset. The thumb fades in when the user starts dragging the list and fades out two seconds
 * after scrolling or thumb dragging stops, through hideRunnable and the two alpha animators.
 */
package photoeditor.backgrounderaser.cutandpastephotos.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import photoeditor.backgrounderaser.cutandpastephotos.R
import kotlin.math.ceil

class FastRecyclerView(context: Context?, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {
    /**
     * Last touch y during a thumb drag, or -1 when no drag is in progress; each MOVE adds the
     * change since this value to topMargin, then stores the new y.
     */
    var dragStartY = -1f
    /**
     * True between a DOWN inside the thumb and the next UP or CANCEL; while it is set, onScrolled
     * leaves the thumb where the finger put it.
     */
    var dragging = false
    lateinit var layoutManager: LinearLayoutManager
    lateinit var thumbLayoutParams: LayoutParams
    lateinit var thumbView: ImageView
    val hideRunnable = HideScrollbarRunnable()
    lateinit var hideAnimator: ObjectAnimator
    private lateinit var recyclerView: RecyclerView

    /**
     * Posted with a 2000 ms delay when scrolling or dragging ends, and removed when either starts
     * again, so the thumb fades out only after two quiet seconds.
     */
    inner class HideScrollbarRunnable : Runnable {
        override fun run() {
            hideAnimator.start()
        }
    }

    val scrollListener = ScrollListener()

    inner class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, i: Int) {
            super.onScrollStateChanged(recyclerView, i)
            // State 1 is RecyclerView.SCROLL_STATE_DRAGGING and 0 is SCROLL_STATE_IDLE; the thumb
            // is shown only when the content is taller than the viewport and the thumb is fully
            // faded.
            if (i == 1) {
                if (this@FastRecyclerView.recyclerView.computeVerticalScrollExtent() < this@FastRecyclerView.recyclerView.computeVerticalScrollRange() && this@FastRecyclerView.thumbView.imageAlpha == 0) {
                    this@FastRecyclerView.showAnimator.start()
                }
                removeCallbacks(this@FastRecyclerView.hideRunnable)
            } else if (i == 0) {
                postDelayed(this@FastRecyclerView.hideRunnable, 2000)
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, i: Int, i2: Int) {
            super.onScrolled(recyclerView, i, i2)
            if (!this@FastRecyclerView.dragging && this@FastRecyclerView.recyclerView.adapter != null) {
                // Items are laid out in rows of four; the thumb follows the first visible row.
                val findFirstVisibleItemPosition =
                    (this@FastRecyclerView.layoutManager.findFirstVisibleItemPosition() + 3) / 4
                // The height of the first visible item's view is used as the height of every row
                // in the math below.
                val findViewByPosition =
                    this@FastRecyclerView.layoutManager.findViewByPosition(this@FastRecyclerView.layoutManager.findFirstVisibleItemPosition())
                if (findViewByPosition != null) {
                    val itemCount = (this@FastRecyclerView.recyclerView.adapter!!.itemCount + 3) / 4
                    // Scrollable part of the content as a fraction of it: with 10 rows of 100 px
                    // in a 400 px view it is (1000 - 400) / 1000 = 0.6.
                    val bottomRatio =
                        ((1.0f * itemCount.toFloat() * findViewByPosition.height - this@FastRecyclerView.height) / (findViewByPosition.height * itemCount))
                    // The scroll fraction of the top edge is divided by bottomRatio and scaled to
                    // the thumb's track. For example, first visible item 8 gives row (8+3)/4 = 2,
                    // and a top of -50 adds half a row, so (0.2 + 0.05) / 0.6 * (400 - 100) = 125
                    // px.
                    val translateY =
                        ((findFirstVisibleItemPosition * (1.0f / itemCount) - ((findViewByPosition.top * 1.0f) / findViewByPosition.height) * ((1.0f / itemCount))) / bottomRatio * (this@FastRecyclerView.height - this@FastRecyclerView.thumbView.height)).toInt()
                    this@FastRecyclerView.thumbLayoutParams.topMargin = translateY
                    this@FastRecyclerView.thumbView.layoutParams = this@FastRecyclerView.thumbLayoutParams
                }
            }
        }
    }

    lateinit var showAnimator: ObjectAnimator
    /**
     * Drops a pending hide so that hideAnimator does not run after the view leaves the window.
     */
    public override fun onDetachedFromWindow() {
        removeCallbacks(hideRunnable)
        super.onDetachedFromWindow()
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()
        thumbView = ImageView(this.getContext())
        // -2 is WRAP_CONTENT for both sides; the topMargin on these params is the thumb's position
        // along the track.
        thumbLayoutParams = LayoutParams(-2, -2)
        thumbView.setImageResource(R.drawable.ic_thumb)
        // Unit 1 is COMPLEX_UNIT_DIP, so the padding is 15 dp converted to pixels; the end padding
        // is a fifth of it.
        var padding =
            TypedValue.applyDimension(1, 15.0f, this.getContext().resources.displayMetrics).toInt()
        this.thumbView.setPaddingRelative(padding, padding, padding / 5, padding)
        this.addView(this.thumbView, this.thumbLayoutParams)
        // The thumb starts transparent, so the alpha checks in ScrollListener and onTouchEvent
        // treat it as hidden until showAnimator runs.
        this.thumbView.imageAlpha = 0
        this.showAnimator = ObjectAnimator.ofInt(this.thumbView, "imageAlpha", 0, 255)
        this.showAnimator.duration = 500
        this.showAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animator: Animator, isReverse: Boolean) {
                // 0 is View.VISIBLE; the thumb becomes visible again as the fade-in begins.
                this@FastRecyclerView.thumbView.visibility = 0
            }
        })
        this.hideAnimator = ObjectAnimator.ofInt(this.thumbView, "imageAlpha", 255, 0)
        this.hideAnimator.duration = 500
        this.hideAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animator: Animator, isReverse: Boolean) {
                // 4 is View.INVISIBLE, so the faded thumb keeps its layout space.
                this@FastRecyclerView.thumbView.visibility = 4
            }
        })
    }

    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        // Touches reach the thumb only when it is fully opaque; during a fade, or while it is
        // hidden, they go to the LinearLayout.
        if (this.thumbView.imageAlpha != 255) {
            return super.onTouchEvent(motionEvent)
        }
        when (motionEvent.action) {
            // Action 0 is DOWN: a press strictly inside the thumb bounds starts a drag and cancels
            // a pending hide.
            0 ->
                if (this.thumbView.left < motionEvent.x && this.thumbView.right > motionEvent.x && this.thumbView.top < motionEvent.y && this.thumbView.bottom > motionEvent.y) {
                    this.dragging = true
                    this.dragStartY = motionEvent.y
                    removeCallbacks(this.hideRunnable)
                    return true
                } else {
                    this.dragging = false
                }
            // UP (1) or CANCEL (3) ends a drag and schedules the fade-out.
            1, 3 -> {
                if (this.dragging) {
                    this.dragStartY = -1f
                    this.dragging = false
                    postDelayed(this.hideRunnable, 2000)
                    return true
                } else {
                    return super.onTouchEvent(motionEvent)
                }
            }
            // MOVE (2) falls through to the drag handling below.
            2 -> {
            }
            else -> return super.onTouchEvent(motionEvent)
        }
        if (this.dragStartY == -1f || !this.dragging) {
            return super.onTouchEvent(motionEvent)
        }
        var i =
            (this.thumbLayoutParams.topMargin.toFloat() + (motionEvent.y - this.dragStartY)).toInt()
        // Keeps topMargin between 0 and height minus thumb height, so the thumb stays on the
        // track.
        if (i < 0) {
            i = 0
        }
        if (this.thumbView.height + i > this.height) {
            i = this.height - this.thumbView.height
        }
        this.thumbLayoutParams.topMargin = i
        this.dragStartY = motionEvent.y
        this.thumbView.layoutParams = this.thumbLayoutParams
        // Fraction of the track covered by the thumb, mapped to a row of four items.
        var f = (i * 1.0f) / (this.height - this.thumbView.height)
        // Row height comes from the first visible item's view, or is 0 when that view has not been
        // laid out.
        var rowHeight =
            if (this.layoutManager.findViewByPosition(this.layoutManager.findFirstVisibleItemPosition()) == null) {
                0
            } else {
                this.layoutManager.findViewByPosition(this.layoutManager.findFirstVisibleItemPosition())!!
                    .height
            }
        // step is the track fraction per scrollable row: 1 / ceil(rows - rows visible). With 48
        // items (12 rows), rows of 100 px and a 400 px view, 12 - 4 = 8 and step = 0.125.
        val step = 1.0f / ceil(
            (ceil((1.0f * this.layoutManager.itemCount.toFloat()) / 4.0f) - ((1.0f * this.height.toFloat()) / rowHeight).toDouble()
                .toFloat())
        )
        // Worked case: topMargin 165 on a 300 px track gives f = 0.55, rowIndex 4 and itemOffset
        // 0.5. The remaining 0.05 / 0.125 of a 100 px row is about 40, so the list scrolls to item
        // 16 with offset -40.
        val rowIndex = (f / step).toInt()
        val itemOffset = rowIndex * step
        val offsetY =
            if (itemOffset < f) {
                // Falls back to the first visible item's view when the first item of the target
                // row is not laid out.
                val rowView = layoutManager.findViewByPosition(rowIndex * 4)
                    ?: layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition())
                if (rowView != null) (((f - itemOffset) / step) * rowView.height).toInt() else 0
            } else 0
        this.layoutManager.scrollToPositionWithOffset(rowIndex * 4, -offsetY)
        return true
    }

    /**
     * Must run before any scroll or thumb touch; the cast needs a LinearLayoutManager and throws
     * ClassCastException for any other kind.
     */
    public fun setRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        this.layoutManager = this.recyclerView.layoutManager as LinearLayoutManager
        this.recyclerView.addOnScrollListener(this.scrollListener)
    }
}
