package photoeditor.backgrounderaser.cutandpastephotos.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import app.cutout.anim.BlurHelper
import app.cutout.anim.BlurPreDrawListener

/**
 * Shows a blurred copy of what lies behind it in the window, tinted with overlayColor. The copy
 * is taken before each frame by BlurPreDrawListener; this view holds its buffers and draws the
 * result.
 */
class RealtimeBlurView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var blurRadius = 10
        set(value) {
            if (field != value) {
                field = value
                dirty = true
                invalidate()
            }
        }
    var downsampleScale = 4f
    var overlayColor = 0x66FFFFFF
    var autoUpdate = true
    var drawOver = false
    var dirty = true
    var isPaused = false
    var skipDrawCount = 0
    var targetInOtherRoot = false
    var inputBitmap: Bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    var blurredBitmap: Bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    var blurCanvas = Canvas(inputBitmap)
    val blurHelper = BlurHelper()
    var blurTarget: View? = null
    private val preDrawListener = BlurPreDrawListener(this)
    private val srcRect = Rect()
    private val dstRect = Rect()
    private val bitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val overlayPaint = Paint()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The target is the activity's window content, or this view's own root outside an
        // activity.
        var ctx = context
        while (ctx is ContextWrapper && ctx !is Activity) ctx = ctx.baseContext
        val target = (ctx as? Activity)?.window?.decorView ?: rootView
        blurTarget = target
        target.viewTreeObserver.addOnPreDrawListener(preDrawListener)
        targetInOtherRoot = target.rootView != rootView
        if (targetInOtherRoot) {
            target.postInvalidate()
        }
    }

    override fun onDetachedFromWindow() {
        blurTarget?.viewTreeObserver?.removeOnPreDrawListener(preDrawListener)
        blurTarget = null
        blurHelper.release()
        super.onDetachedFromWindow()
    }

    override fun draw(canvas: Canvas) {
        // While the window is drawn into the blur buffer, this view leaves itself out.
        if (isPaused || skipDrawCount > 0) return
        super.draw(canvas)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        dstRect.set(0, 0, width, height)
        if (!blurredBitmap.isRecycled) {
            srcRect.set(0, 0, blurredBitmap.width, blurredBitmap.height)
            canvas.drawBitmap(blurredBitmap, srcRect, dstRect, bitmapPaint)
        }
        overlayPaint.color = overlayColor
        canvas.drawRect(dstRect, overlayPaint)
    }
}
