/*
 * Implements a bottom sheet that keeps its first child mostly below the visible area, with a strip
 * of panelHeightNoDisplay pixels showing, and slides it up until panelHeight pixels show.
 * dispatchTouchEvent tracks each gesture. On down, it decides from the panel state and the touch
 * height whether the gesture belongs to the panel. Moves go to handleDrag, which makes the panel
 * follow the finger between the open and closed limits. On up, it chooses between animateOpen,
 * animateClose and a snap back. panelShowing and panelAnimating gate the animations, state changes
 * go to onPanelSlideListener, and setVisibility also drives the activity held in the shared
 * callbackHolder.
 */
package photoeditor.backgrounderaser.cutandpastephotos.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import app.cutout.anim.OnToggleListener
import app.cutout.anim.SlideAnimationListener
import app.cutout.anim.ViewAnimatorUpdater
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteCoroutine
import app.promo.StyleableAttrs
import app.cutout.pasteImageView
import app.cutout.slidePanelMain
import kotlin.math.abs

class SlideBottomPanel(mContext: Context, attrs: AttributeSet?) : FrameLayout(mContext, attrs) {
    private val openInterpolator: AccelerateInterpolator
    private val closeInterpolator: AccelerateInterpolator
    /**
     * Height of the open panel, measured up from the bottom of this view.
     */
    private var panelHeight: Float
    /**
     * Height of the strip still visible when the panel is closed.
     */
    private var panelHeightNoDisplay: Float
    /**
     * Set in onMeasure; every open and closed position is derived from it, so it is zero before
     * the first measure.
     */
    private var parentHeight = 0
    private val minFlingVelocity: Int
    private val maxFlingVelocity: Int
    var panelAnimating = false
    /**
     * Becomes true as soon as an open animation starts, and false only when a close animation ends
     * or is cancelled.
     */
    var panelShowing = false
    private var velocityTracker: VelocityTracker? = null
    var velocityX = 0f
    var velocityY = 0f
    private var downX = 0f
    private var downY = 0f
    private var lastY = 0f
    private var deltaY = 0f
    private var dragging = false
    /**
     * True while the current gesture began on the visible part of the panel; cleared on every up
     * event.
     */
    private var touchStarted = false
    /**
     * When false, a vertical drag is still claimed but the panel does not move.
     */
    private var draggable = true
    private val touchSlop: Float
    private var canOpen = true
    private val dragThreshold: Float
    /**
     * Set when a drag reaches the closed limit; it is reported to the listener and reset on up.
     */
    private var atHiddenEdge = true
    private val context: Context
    private val animDuration: Int
    var canStartAnim: Boolean

    init {
        canStartAnim = true
        this.context = mContext
        openInterpolator = AccelerateInterpolator()
        closeInterpolator = AccelerateInterpolator()
        val scale = resources.displayMetrics.density
        val configuration = ViewConfiguration.get(mContext)
        maxFlingVelocity = configuration.scaledMaximumFlingVelocity
        minFlingVelocity = configuration.scaledMinimumFlingVelocity
        touchSlop = configuration.scaledTouchSlop.toFloat()
        val a = mContext.obtainStyledAttributes(attrs, StyleableAttrs.slideBottomPanel, 0, 0)
        a.getResourceId(1, -1)
        // Defaults are in dp and are rounded to whole pixels: at density 2, 300 dp becomes 600.5
        // and then 600. The peek strip defaults to 100 dp, the drag threshold to 30 dp and the
        // open animation to 250 ms.
        panelHeight = a.getDimension(6, (scale * 300 + 0.5f).toInt().toFloat())
        draggable = a.getBoolean(2, true)
        panelHeightNoDisplay =
            a.getDimension(7, (scale * 100 + 0.5f).toInt().toFloat())
        dragThreshold = a.getDimension(5, (scale * 30 + 0.5f).toInt().toFloat())
        animDuration = a.getInt(0, 250)
        a.recycle()
    }

    private fun setChildHeight(height: Int) {
        Log.e("SlideBottomPanel", "setChildHeight: $height")
        val lp = getChildAt(0).layoutParams
        lp.height = height
        getChildAt(0).layoutParams = lp
    }

    fun computeVelocity() {
        // Units of 1000 give pixels per second, capped at the platform's maximum fling velocity;
        // yVelocity is negative for upward motion.
        velocityTracker?.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
        velocityX = velocityTracker?.xVelocity ?: 0f
        velocityY = velocityTracker?.yVelocity ?: 0f
    }

    /**
     * Animates the content's y from its current position to parentHeight - panelHeight; with a
     * parent of 1600 and a panelHeight of 600, it ends at 1000. panelShowing is set when the
     * animation starts, so a repeat call while it runs returns at once. With canStartAnim false,
     * nothing starts and panelShowing stays false.
     */
    fun animateOpen() {
        if (panelShowing || panelAnimating) {
            return
        }
        // Tag 2 is the tag that onLayout gives the content child.
        val contentView = findViewWithTag<View>(2)
        var mAnim: ValueAnimator? = ValueAnimator.ofFloat(
            contentView.y,
            (
                    parentHeight - panelHeight).toFloat()
        ).setDuration(animDuration.toLong())
        mAnim?.setTarget(contentView)
        mAnim?.interpolator = openInterpolator
        mAnim?.addUpdateListener(SlideAnimationListener(contentView))
        mAnim?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                panelAnimating = true
            }

            // Both end and cancel clear panelAnimating, tell the listener the panel is at rest,
            // and drop the listeners so the animator can be released.
            override fun onAnimationEnd(animation: Animator) {
                panelAnimating = false
                if (onPanelSlideListener != null) {
                    onPanelSlideListener!!.onStateChanged(false, false)
                }
                mAnim?.removeAllListeners()
                mAnim = null
            }

            override fun onAnimationCancel(animation: Animator) {
                panelAnimating = false
                if (onPanelSlideListener != null) {
                    onPanelSlideListener!!.onStateChanged(false, false)
                }
                mAnim?.removeAllListeners()
                mAnim = null
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
        if (canStartAnim) {
            mAnim?.start()
            panelShowing = true
        }
    }

    /**
     * Returns true when the move is claimed as a panel drag. A drag starts once vertical travel
     * from the down point exceeds touch slop while horizontal travel stays below it. A gesture
     * whose velocity is more horizontal than vertical is left to the children.
     */
    fun handleDrag(event: MotionEvent): Boolean {
        if (!touchStarted) {
            return false
        }
        computeVelocity()
        if (abs(velocityX) > abs(velocityY)) {
            return false
        }
        val contentView = findViewWithTag<View>(2)
        if (!dragging && abs(event.y - downY) > touchSlop && abs(event.x - downX) < touchSlop) {
            if (canOpen) {
                dragging = true
                // With a slideTouchView set, only a touch within its horizontal span, and within
                // its height below the content's top, counts. A touch outside it also clears
                // touchStarted for the rest of the gesture.
                if (slideTouchView != null) {
                    dragging =
                        event.x > slideTouchView!!.x && event.x < slideTouchView!!.x + slideTouchView!!.width && event.y > contentView.y && event.y < contentView.y + slideTouchView!!.height
                    touchStarted = dragging
                }
            }
        }
        if (dragging) {
            deltaY = event.y - lastY
            lastY = event.y
            if (!draggable) {
                return true
            }
            // The new position is clamped between the open top (minPos) and the closed top
            // (maxPos). Example: a parent of 1600, panelHeight 600 and peek 200 give 1000 and
            // 1400. At y 1010, a move of -30 would give 980, so the content is offset by -10 to
            // sit at 1000, and false is returned.
            val pos = contentView.y + deltaY
            val minPos = parentHeight - panelHeight
            val maxPos = parentHeight - panelHeightNoDisplay
            if (pos <= minPos) {
                atHiddenEdge = false
                val dis = minPos - contentView.y
                contentView.offsetTopAndBottom(dis.toInt())
                return false
            } else if (pos >= maxPos) {
                atHiddenEdge = true
                val dis = maxPos - contentView.y
                contentView.offsetTopAndBottom(dis.toInt())
                return true
            } else if (!canOpen && !atHiddenEdge) {
                return false
            }
            contentView.offsetTopAndBottom(deltaY.toInt())
            if (onPanelSlideListener != null) {
                onPanelSlideListener!!.onStateChanged(true, atHiddenEdge)
            }
            return true
        }
        return false
    }

    /**
     * Animates y to the closed top, parentHeight - panelHeightNoDisplay. Unlike animateOpen, it
     * does not check panelShowing, and it sets no duration, so the ValueAnimator default is used
     * instead of animDuration. Nothing happens while another panel animation runs or when
     * canStartAnim is false.
     */
    fun animateClose() {
        if (panelAnimating) {
            return
        }
        val contentView = findViewWithTag<View>(2)
        var anim: ValueAnimator? = ValueAnimator.ofFloat(contentView.y, (parentHeight - panelHeightNoDisplay))
        anim?.interpolator = closeInterpolator
        anim?.setTarget(contentView)
        anim?.addUpdateListener(ViewAnimatorUpdater(contentView, 1))
        anim?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                panelAnimating = true
            }

            override fun onAnimationEnd(animation: Animator) {
                panelAnimating = false
                panelShowing = false
                if (onPanelSlideListener != null) {
                    onPanelSlideListener!!.onStateChanged(false, false)
                }
                anim?.removeAllListeners()
                anim = null
            }

            override fun onAnimationCancel(animation: Animator) {
                panelAnimating = false
                panelShowing = false
                if (onPanelSlideListener != null) {
                    onPanelSlideListener!!.onStateChanged(false, false)
                }
                anim?.removeAllListeners()
                anim = null
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
        if (canStartAnim) {
            anim?.start()
        }
    }

    /**
     * The velocity tracker is created lazily and recycled on each up event, so velocities cover a
     * single gesture.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker?.addMovement(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                System.currentTimeMillis()
                downX = event.x
                lastY = event.y
                downY = event.y
                // When closed, a touch in the bottom strip starts a panel gesture; for example, y
                // above 1400 with a parent of 1600 and a peek of 200. When open, a touch anywhere
                // below the panel's top starts one. A touch above an open panel's top leaves
                // touchStarted false from the last reset.
                if (!panelShowing && event.y > parentHeight - panelHeightNoDisplay) {
                    touchStarted = true
                } else if (!panelShowing && event.y <= parentHeight - panelHeightNoDisplay) {
                    touchStarted = false
                } else if (panelShowing && event.y > parentHeight - panelHeight) {
                    touchStarted = true
                }
            }

            // handleDrag updates lastY here, so the handleDrag call from onInterceptTouchEvent for
            // the same event sees a delta of zero.
            MotionEvent.ACTION_MOVE -> handleDrag(event)
            MotionEvent.ACTION_UP -> {
                if (touchStarted) {
                    computeVelocity()
                    // A closed panel opens after an upward drag longer than dragThreshold. It also
                    // opens on an upward fling faster than the minimum fling velocity and more
                    // vertical than horizontal.
                    if (!panelShowing && event.y - downY < 0.0f && abs(
                            event.y - downY
                        ) > dragThreshold) {
                        if (canOpen) {
                            animateOpen()
                        }
                    } else if (velocityY < 0 && abs(velocityY) > abs(velocityX) && abs(velocityY) > minFlingVelocity) {
                        if (canOpen) {
                            animateOpen()
                        }
                    } else if (canOpen && !panelShowing && dragging) {
                        if (event.y - downY > 0.0f || abs(event.y - downY) < dragThreshold) {
                            animateClose()
                        }
                    }
                    // An open panel settles by position. Above the open top, or less than
                    // dragThreshold below it, the panel animates back to the open top; further
                    // down, it closes. Example with an open top of 1000 and a threshold of 60: y
                    // 1040 returns to 1000, and y 1100 closes. The close is skipped while an open
                    // animation is running.
                    if (panelShowing) {
                        val contentView1 = findViewWithTag<View>(2)
                        val currentPos = contentView1.y
                        val openPos = parentHeight - panelHeight
                        if (currentPos < openPos) {
                            val animator1 = ObjectAnimator.ofFloat(
                                contentView1,
                                "y",
                                *floatArrayOf(currentPos, openPos)
                            ).setDuration(animDuration.toLong())
                            animator1.start()
                        } else if (currentPos < openPos + dragThreshold) {
                            val animator1 = ObjectAnimator.ofFloat(
                                contentView1,
                                "y",
                                *floatArrayOf(currentPos, openPos)
                            ).setDuration(animDuration.toLong())
                            animator1.start()
                        } else if (currentPos > openPos + dragThreshold) {
                            animateClose()
                        }
                    }
                    if (canOpen) {
                        if (onPanelSlideListener != null) {
                            onPanelSlideListener!!.onStateChanged(false, atHiddenEdge)
                        }
                    }
                    // Per-gesture state is reset so the next down event starts fresh.
                    touchStarted = false
                    atHiddenEdge = false
                    dragging = false
                    deltaY = 0f
                }
                if (velocityTracker != null) {
                    velocityTracker!!.clear()
                    velocityTracker?.recycle()
                    velocityTracker = null
                }
            }
        }
        // The event is always passed on, so children still see every touch.
        return super.dispatchTouchEvent(event)
    }

    /**
     * Returns true once handleDrag reports a drag; the children then receive a cancel and the rest
     * of the gesture goes to this view.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (handleDrag(event)) {
            true
        } else super.onInterceptTouchEvent(event)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        childCount
        // Example: a parent of 1600, panelHeight 600 and peek 200 put the child's top at 1400 and
        // its bottom at 2000. The child is then panelHeight tall, with only the peek strip on
        // screen.
        val parentTop = (parentHeight - panelHeightNoDisplay).toInt()
        val parentTopShowing = (panelHeight - panelHeightNoDisplay).toInt()
        val contentView = getChildAt(0)
        // Only an untagged first child is placed here, and only once. It is then tagged 2, which
        // every lookup in this class relies on.
        if (contentView!!.tag == null) {
            contentView.layout(0, parentTop, contentView.measuredWidth, parentHeight + parentTopShowing)
            contentView.tag = TAG_CONTENT_VIEW
        }
        val contentView1 = findViewWithTag<View>(TAG_CONTENT_VIEW)
        // Later layouts snap the content to the closed or open y according to panelShowing,
        // overriding any drag offset.
        if (!panelShowing && contentView1.top.toFloat() != parentHeight - panelHeightNoDisplay) {
            contentView1.y = parentHeight - panelHeightNoDisplay
        } else if (panelShowing) {
            contentView1.y = parentHeight - panelHeight
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Caches this view's own measured height as the parent height for every panel position.
        parentHeight = measuredHeight
    }

    /**
     * The setter only stores the value; setPanelHeight also resizes the child.
     */
    var mPanelHeight: Float
        get() = panelHeight
        set(height) {
            panelHeight = height
        }
    var mPanelHeightNoDisplay: Float
        get() = panelHeightNoDisplay
        set(panelHeightNoDisplay) {
            this.panelHeightNoDisplay = panelHeightNoDisplay
        }

    /**
     * invalidate redraws without a new layout, so the new closed position takes effect at the next
     * layout pass, drag or animation.
     */
    fun setHeightNoDisplay(height: Float) {
        mPanelHeightNoDisplay = height
        invalidate()
    }

    fun setPanelHeight(height: Float) {
        mPanelHeight = height
        setChildHeight(Math.ceil(height.toDouble()).toInt())
        invalidate()
    }

    var onPanelSlideListener: OnToggleListener? = null
    var slideTouchView: View? = null
    /**
     * After changing visibility, it tells the activity in callbackHolder whether editing is shown.
     * It launches ImagePasteCoroutine on the IO dispatcher, sets the paste view's clear button and
     * mask, and clears panelSelection when the main slide panel is gone. Without a holder, only
     * the visibility changes.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        callbackHolder?.apply {
            val showEdit = visibility == VISIBLE
            activity.lifecycleScope.launch(Dispatchers.IO, block = ImagePasteCoroutine(activity, showEdit, null))
            activity.vb.pasteImageView.setClearBtnAndMask(showEdit)
            activity.vb.pasteImageView.postInvalidate()
            if (activity.vb.slidePanelMain.visibility == GONE) activity.panelSelection = null
        }
    }

    companion object {
        /**
         * Shared by every instance, so a visibility change on any panel acts on the same activity.
         */
        var callbackHolder: ImagePasteActivity.ActivityCallbackHolder? = null
        private const val TAG_CONTENT_VIEW = 2
    }
}
