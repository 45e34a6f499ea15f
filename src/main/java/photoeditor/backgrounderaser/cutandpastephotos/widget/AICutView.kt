package photoeditor.backgrounderaser.cutandpastephotos.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import app.cutout.anim.AiCutAnimatorListener
import app.cutout.anim.AiCutLineUpdater
import app.cutout.anim.AiCutViewListener
import kotlin.jvm.internal.Ref
import photoeditor.backgrounderaser.cutandpastephotos.R

/**
 * The quick AI cut of a replacement photo. The photo (mOrgBitmap) is fitted into the view and a
 * line sweeps over it, there and back, until the cut-out is ready: the AI mask (mAiModeBitmap)
 * applied to the photo gives aiEraseLayer, and once the cut-out has been saved (cutBitmapIsSave)
 * the next sweep shows it and ends, telling aiCutViewListener. cancelAiAnim ends the sweep early.
 *
 * Loading the photo and taking the mask are AiCutViewInitJob and AiCutEraseUpdateJob.
 */
class AICutView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var viewWidth = 0
    var viewHeight = 0
    var mOrgBitmap: Bitmap? = null
    var mAiModeBitmap: Bitmap? = null
    var aiEraseLayer: Bitmap? = null

    /** What is shown: the photo, then the cut-out. */
    var mBitmap: Bitmap? = null
    var mCanvas: Canvas? = null

    /** Fitted scale of the photo, and the part of the view it may take. */
    var mScale = 1f
    var mScaleRatio = 0.9f
    val mMatrix = Matrix()
    val mScaleMatrix = Matrix()

    /** The photo's rect on screen, and its size at the fitted scale. */
    val mImageRect = RectF()
    val mOrigRect = RectF()

    var aiAnimRunning = false
    var aiReady = false
    var cancelAiAnim = false
    var aiLineX = 0f
    var aiCutLinePath: Path? = null
    var aiCutViewListener: AiCutViewListener? = null

    /** Whether the cut-out has been written to its file; the sweep waits for it. */
    var cutBitmapIsSave = false

    /** The cut-out may be shown: it has been saved. */
    val aiVisible: Boolean
        get() = cutBitmapIsSave

    /** The sweep: left edge to right edge and back, repeating. Made once the photo is fitted. */
    val aiAnimator: ValueAnimator by lazy {
        ValueAnimator.ofFloat(mImageRect.left, mImageRect.right, mImageRect.left).apply {
            duration = 2000
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener(AiCutLineUpdater(Ref.FloatRef(), this@AICutView, Ref.FloatRef()))
            addListener(AiCutAnimatorListener(this@AICutView))
        }
    }

    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = context.getColor(R.color.colorTint)
        strokeWidth = 3 * resources.displayMetrics.density
    }

    /** Starts the sweep over the fitted photo. */
    fun startAiAnim() {
        if (mImageRect.isEmpty || aiAnimator.isStarted) return
        aiCutLinePath = Path()
        aiAnimator.start()
    }

    /** Shows the cut-out in place of the photo. */
    fun refreshAiCut() {
        val layer = aiEraseLayer ?: return
        val canvas = mCanvas ?: return
        if (layer.isRecycled) return
        canvas.drawColor(0, PorterDuff.Mode.CLEAR)
        canvas.drawBitmap(layer, 0f, 0f, null)
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val shown = mBitmap ?: mOrgBitmap
        if (shown != null && !shown.isRecycled) {
            canvas.drawBitmap(shown, mMatrix, bitmapPaint)
        }
        if (aiAnimRunning) {
            aiCutLinePath?.let { canvas.drawPath(it, linePaint) }
        }
    }

    override fun onDetachedFromWindow() {
        aiAnimator.cancel()
        super.onDetachedFromWindow()
    }

    companion object {
        /** Draws the photo cut by the alpha of [mask] (scaled to the photo) onto [canvas]. */
        fun drawEraseLayer(view: AICutView, canvas: Canvas, mask: Bitmap) {
            val org = view.mOrgBitmap ?: return
            canvas.drawBitmap(org, 0f, 0f, null)
            val paint = Paint(Paint.FILTER_BITMAP_FLAG)
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
            // through a shader, as CutoutEditView.applyAiCutBitmap does: an ALPHA_8 mask drawn directly counts as coverage
            paint.shader = BitmapShader(mask, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply {
                setLocalMatrix(Matrix().apply { setScale(org.width.toFloat() / mask.width, org.height.toFloat() / mask.height) })
            }
            canvas.drawRect(0f, 0f, org.width.toFloat(), org.height.toFloat(), paint)
        }
    }
}
