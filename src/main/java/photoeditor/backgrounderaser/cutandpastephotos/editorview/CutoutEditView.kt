package photoeditor.backgrounderaser.cutandpastephotos.editorview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import app.ads.callbacks.ImageUtils
import app.cutout.editor.CutAnimListener
import app.cutout.editor.CutLineUpdateListener
import app.cutout.editor.TouchScaleView
import app.cutout.editor.actionDownCoroutine
import app.cutout.editor.aiCutAnimCoroutine
import app.cutout.editor.refreshCutoutBitmapCoroutine
import app.cutout.editor.refreshSmoothBitmapCoroutine
import app.viewmodel.ImageCutoutVM
import drawing.TouchPath
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import photoeditor.backgrounderaser.cutandpastephotos.R

/**
 * The cut-out canvas. It shows the photo with what has been cut away made transparent over a
 * checkered background, and edits that cut-out:
 * - mode 0 (lasso): a finger loop keeps what is inside it;
 * - mode 1 (erase) and 2 (restore): a brush of brushSize screen pixels, drawn offset pixels above
 *   the finger, clears or brings back the photo;
 * - mode 6 and 7 (AI cut): a line sweeps over the photo until the AI mask arrives, then the mask
 *   becomes the cut-out.
 * Two fingers zoom and move the photo, a double tap fits it again. Every edit can be undone.
 *
 * The cut-out lives in mOverlayDrawingCache (photo pixels, transparent where cut away); with a
 * smooth level above 0, smoothedBitmap holds its smoothed copy and is shown instead. The photo
 * is loaded and the canvas set up by the cut-out screen (SetOrgImageCoroutine and its init).
 */
class CutoutEditView(context: Context, attrs: AttributeSet?) : TouchScaleView(context, attrs) {
    var imageCutoutVM: ImageCutoutVM? = null

    /** 0 lasso, 1 erase, 2 restore, 6 AI cut, 7 pro AI cut. */
    var mCutoutMode = MODE_ERASE
    var strokeType = MODE_ERASE

    // Size of the area the photo is decoded and the checkered background tiled for.
    var bgBitmapWidth = 0
    var bgBitmapHeight = 0
    var backgroundBitmap: Bitmap? = null
    var mOrgBitmap: Bitmap? = null
    var mOverlayDrawingCache: Bitmap? = null
    var bitmapCanvas: Canvas? = null
    var smoothedBitmap: Bitmap? = null
    var currentSmoothLevel = 0
    var bitmapWidth = 0
    var bitmapHeight = 0
    var viewWidth = 0
    var viewHeight = 0

    /** Pixels at the bottom of the view hidden by the tool panel; the photo is fitted above them. */
    var bottomOffset = 0f

    /** The part of the free area the fitted photo takes. */
    var fitRatio = 0.9f
    var initScale = 1f

    /** Photo pixels to screen. */
    val drawMatrix = Matrix()
    val scaleMatrix = Matrix()

    /** drawMatrix as first fitted, for the double tap. */
    var savedMatrix = Matrix()

    /** The photo's rect on screen. */
    val mImageRect = RectF()

    /** The photo's size on screen at the fitted scale. */
    val scaledRect = RectF()
    val anchorPoint = PointF()
    val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    /** Alpha (0..255) of the faint photo shown under the cut-out, so cut-away parts stay visible. */
    var maskAlpha = 0

    /** Brush diameter in screen pixels. */
    var brushSize = 40f

    /** How far above the finger, in screen pixels, the brush draws. */
    var offset = 0f
    var strokePath: TouchPath? = null
    var selectionPath: Path? = null

    // AI cut
    var aiCutBitmap: Bitmap? = null
    var isResultReady = false
    var aiCutFailed = false
    var aiCutLinePath: Path? = null
    var aiLineX = 0f
    var isAiCutAnimating = false
    private var aiCutAnimator: ValueAnimator? = null

    private val scope = MainScope()
    private val undoStack = ArrayList<Bitmap>()
    private val redoStack = ArrayList<Bitmap>()
    private var touching = false
    private var multiTouch = false
    private var doubleTapped = false
    private var droppedRedo: List<Bitmap> = emptyList()
    private var droppedOldest: Bitmap? = null
    private var stepTaken = false
    private var lastFocusX = Float.NaN
    private var lastFocusY = Float.NaN
    private var lastPhotoPoint: PointF? = null
    private val touchPoint = PointF()
    private val inverseMatrix = Matrix()

    private val erasePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val restorePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
    }
    private val maskPaint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = context.getColor(R.color.colorTint)
        strokeWidth = 3 * resources.displayMetrics.density
    }
    private val selectionPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 2 * resources.displayMetrics.density
        pathEffect = DashPathEffect(floatArrayOf(12f, 8f), 0f)
    }
    private val brushPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = context.getColor(R.color.colorTint)
        strokeWidth = resources.displayMetrics.density
    }

    /** What the cut-out looks like now: the smoothed copy when smoothing is on. */
    val cutoutBitmap: Bitmap?
        get() = if (currentSmoothLevel > 0 && isValid(smoothedBitmap)) smoothedBitmap else mOverlayDrawingCache

    val canUndo: Boolean
        get() = undoStack.isNotEmpty()

    val canRedo: Boolean
        get() = redoStack.isNotEmpty()

    /** Told, on the main thread, when canUndo or canRedo may have changed. */
    var onHistoryChanged: Runnable? = null

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
        // a resize the screen takes itself (a fold, the display size): the fitted photo is fitted to the new free area
        if (oldw > 0 && oldh > 0 && bitmapWidth > 0) {
            val fit = Matrix().apply { setRectToRect(RectF(0f, 0f, oldw.toFloat(), oldh - bottomOffset), RectF(0f, 0f, w.toFloat(), h - bottomOffset), Matrix.ScaleToFit.CENTER) }
            drawMatrix.postConcat(fit); savedMatrix.postConcat(fit)
            fit.mapRadius(1f).let { mScaleFactor *= it; orgScale *= it }
            updateImageRect()
        }
        // the checkered ground was tiled for the first size (SetOrgImageCoroutine): a larger view gets it tiled again
        backgroundBitmap?.takeIf { w > it.width || h > it.height }?.let {
            backgroundBitmap = ImageUtils.createTiledBitmap(context, R.drawable.img_bg, maxOf(w, it.width), maxOf(h, it.height)) ?: it
        }
    }

    /**
     * Picks the tool. Types follow mCutoutMode; 6 and 7 start the AI sweep until a mask arrives.
     * [redraw] redraws at once.
     */
    fun setOptType(type: Int, redraw: Boolean) {
        if (type != MODE_AI && type != MODE_PRO_AI) {
            stopAiCutAnim()
        }
        mCutoutMode = type
        strokeType = type
        if ((type == MODE_AI || type == MODE_PRO_AI) && !isAiCutAnimating) {
            startAiCutAnim()
        }
        if (redraw) {
            invalidate()
        }
    }

    /**
     * Takes an AI mask for [mode] 6 or 7. A null mask ends the sweep with nothing applied. In mode
     * 6 a running sweep applies the mask on its next pass; otherwise it is applied now.
     */
    fun applyCutout(bitmap: Bitmap?, mode: Int) {
        if (bitmap == null) {
            stopAiCutAnim()
            postInvalidate()
            return
        }
        aiCutBitmap = bitmap
        if (mode == MODE_AI && aiCutAnimator?.isRunning == true) {
            return
        }
        isResultReady = true
        applyAiCutBitmap(bitmap)
        stopAiCutAnim()
    }

    /** Makes the photo, cut by the alpha of [mask] (scaled to the photo), the new cut-out. */
    fun applyAiCutBitmap(mask: Bitmap?) {
        val org = mOrgBitmap
        if (!isValid(org) || !isValid(mask)) {
            aiCutFailed = true
            return
        }
        try {
            val result = Bitmap.createBitmap(org!!.width, org.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(result)
            canvas.drawBitmap(org, 0f, 0f, null)
            // through a shader: an ALPHA_8 bitmap drawn directly counts as coverage, and DST_IN would keep the pixels it leaves out
            maskPaint.shader = BitmapShader(mask!!, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply {
                setLocalMatrix(Matrix().apply { setScale(org.width.toFloat() / mask.width, org.height.toFloat() / mask.height) })
            }
            maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
            canvas.drawRect(0f, 0f, org.width.toFloat(), org.height.toFloat(), maskPaint)
            maskPaint.xfermode = null
            maskPaint.shader = null
            pushHistory()
            setCutout(result)
            refreshSmooth()
        } catch (e: OutOfMemoryError) {
            System.gc()
            aiCutFailed = true
        }
        postInvalidate()
    }

    /** Smooths the cut-out edge: 0 is off, higher is smoother. Runs in the background. */
    fun setSmoothLevel(level: Int) {
        currentSmoothLevel = level
        refreshSmooth()
        invalidate()
    }

    fun undo() {
        if (undoStack.isEmpty()) return
        mOverlayDrawingCache?.let { redoStack.add(it) }
        setCutout(undoStack.removeAt(undoStack.size - 1))
        refreshSmooth()
        invalidate()
        post(onHistoryChanged ?: return)
    }

    fun redo() {
        if (redoStack.isEmpty()) return
        mOverlayDrawingCache?.let { undoStack.add(it) }
        setCutout(redoStack.removeAt(redoStack.size - 1))
        refreshSmooth()
        invalidate()
        post(onHistoryChanged ?: return)
    }

    /** Keeps the cut-out before an edit, for undo; at most MAX_HISTORY steps. */
    private fun pushHistory() {
        val cache = mOverlayDrawingCache ?: return
        if (!isValid(cache)) return
        try {
            undoStack.add(cache.copy(Bitmap.Config.ARGB_8888, true))
        } catch (e: OutOfMemoryError) {
            System.gc()
            stepTaken = false
            return
        }
        stepTaken = true
        droppedOldest = if (undoStack.size > MAX_HISTORY) undoStack.removeAt(0) else null
        droppedRedo = redoStack.toList()
        redoStack.clear()
        post(onHistoryChanged ?: return)
    }

    /**
     * A touch that turns out to be a zoom or a double tap, or that the system cancels, takes back its dot and step, and
     * gives back the oldest and redo steps it dropped; a step whose copy ran out of memory was never taken.
     */
    private fun takeBackStroke() {
        if (!stepTaken) return
        stepTaken = false
        undoStack.removeLastOrNull()?.let { setCutout(it); redoStack.addAll(droppedRedo); droppedOldest?.let { old -> undoStack.add(0, old) } }
        post(onHistoryChanged ?: return)
    }

    private fun setCutout(bitmap: Bitmap) {
        mOverlayDrawingCache = bitmap
        bitmapCanvas = Canvas(bitmap)
        bitmapWidth = bitmap.width
        bitmapHeight = bitmap.height
    }

    private fun refreshSmooth() {
        smoothJob?.cancel() // one waiting for its turn no longer runs
        val cache = mOverlayDrawingCache ?: return
        if (currentSmoothLevel <= 0 || !isValid(cache)) return
        val smoothed = smoothedBitmap
        // the cut-out as it is now shows, unsmoothed, until its smoothing ends
        if (smoothed == null || smoothed.isRecycled || smoothed.width != cache.width || smoothed.height != cache.height) {
            smoothedBitmap = try {
                cache.copy(Bitmap.Config.ARGB_8888, true)
            } catch (e: OutOfMemoryError) {
                System.gc()
                null
            }
        } else {
            smoothed.eraseColor(Color.TRANSPARENT)
            Canvas(smoothed).drawBitmap(cache, 0f, 0f, null)
        }
        val level = currentSmoothLevel
        smoothJob = scope.launch(smoothLane) { refreshSmoothBitmapCoroutine(this@CutoutEditView, level) }
    }

    /** The last smoothing started, which a save waits for. Smoothings run one at a time, in order, so the last one started ends last. */
    var smoothJob: kotlinx.coroutines.Job? = null
    private val smoothLane = Dispatchers.Default.limitedParallelism(1)

    private fun startAiCutAnim() {
        if (mImageRect.isEmpty) return
        isResultReady = false
        aiCutFailed = false
        scope.launch(start = CoroutineStart.UNDISPATCHED) { aiCutAnimCoroutine() }
        val animator = ValueAnimator.ofFloat(mImageRect.left, mImageRect.right)
        animator.duration = 1500
        animator.repeatCount = ValueAnimator.INFINITE
        animator.addUpdateListener(CutLineUpdateListener(Ref.FloatRef(), this, Ref.FloatRef(), animator))
        animator.addListener(CutAnimListener(this))
        aiCutAnimator = animator
        animator.start()
    }

    private fun stopAiCutAnim() {
        aiCutAnimator?.cancel()
        aiCutAnimator = null
        aiCutLinePath = null
        isAiCutAnimating = false
    }

    /** Screen point to photo pixels. */
    private fun toPhoto(x: Float, y: Float): PointF {
        drawMatrix.invert(inverseMatrix)
        val pts = floatArrayOf(x, y)
        inverseMatrix.mapPoints(pts)
        return PointF(pts[0], pts[1])
    }

    private fun updateImageRect() {
        val org = mOrgBitmap ?: return
        mImageRect.set(0f, 0f, org.width.toFloat(), org.height.toFloat())
        drawMatrix.mapRect(mImageRect)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)
        if (!isValid(mOverlayDrawingCache) || isAiCutAnimating) {
            doubleTapped = false
            return true
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                multiTouch = doubleTapped
                if (doubleTapped) {
                    doubleTapped = false
                    return true
                }
                touching = true
                lastFocusX = Float.NaN
                lastFocusY = Float.NaN
                touchPoint.set(event.x, event.y - offset)
                val p = toPhoto(event.x, event.y - offset)
                lastPhotoPoint = p
                if (mCutoutMode == MODE_ERASE || mCutoutMode == MODE_RESTORE) {
                    pushHistory()
                }
                scope.launch(start = CoroutineStart.UNDISPATCHED) { actionDownCoroutine(floatArrayOf(p.x, p.y)) }
                if (mCutoutMode == MODE_ERASE || mCutoutMode == MODE_RESTORE) {
                    drawStroke(p, p)
                }
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                // A second finger turns the touch into zoom and move; the lasso is dropped, and the brush's stroke taken back.
                if (!multiTouch && (mCutoutMode == MODE_ERASE || mCutoutMode == MODE_RESTORE)) takeBackStroke()
                multiTouch = true
                selectionPath = null
                lastFocusX = Float.NaN
                lastFocusY = Float.NaN
            }
            MotionEvent.ACTION_MOVE -> if (!multiTouch) {
                touchPoint.set(event.x, event.y - offset)
                val p = toPhoto(event.x, event.y - offset)
                when (mCutoutMode) {
                    MODE_LASSO -> (selectionPath as? TouchPath)?.addPoint(p)
                    MODE_ERASE, MODE_RESTORE -> {
                        strokePath?.addPoint(p)
                        drawStroke(lastPhotoPoint ?: p, p)
                    }
                }
                lastPhotoPoint = p
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // a stroke the system took over (a back swipe from the edge) is taken back, as a zoom's is
                if (event.actionMasked == MotionEvent.ACTION_CANCEL && touching && !multiTouch && (mCutoutMode == MODE_ERASE || mCutoutMode == MODE_RESTORE)) takeBackStroke()
                touching = false
                if (event.actionMasked == MotionEvent.ACTION_UP && !multiTouch && mCutoutMode == MODE_LASSO) {
                    cutSelection()
                }
                selectionPath = null
                strokePath = null
                lastPhotoPoint = null
                // a zoom changed nothing to smooth
                if (!multiTouch && (mCutoutMode == MODE_ERASE || mCutoutMode == MODE_RESTORE || mCutoutMode == MODE_LASSO)) refreshSmooth()
            }
        }
        invalidate()
        return true
    }

    /** One brush segment in photo pixels: erase clears, restore copies the photo back. */
    private fun drawStroke(from: PointF, to: PointF) {
        val canvas = bitmapCanvas ?: return
        val paint = if (mCutoutMode == MODE_ERASE) erasePaint else restorePaint
        paint.strokeWidth = strokePath?.strokeSize ?: (brushSize / mScaleFactor)
        if (paint === restorePaint) {
            val org = mOrgBitmap ?: return
            restorePaint.shader = BitmapShader(org, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        canvas.drawLine(from.x, from.y, to.x, to.y, paint)
    }

    /** Clears everything outside the finished lasso. */
    private fun cutSelection() {
        val selection = selectionPath as? TouchPath ?: return
        val cache = mOverlayDrawingCache ?: return
        if (selection.points.size < 3) return
        selection.close()
        try {
            val result = Bitmap.createBitmap(cache.width, cache.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(result)
            // The cut works in screen space; this canvas maps it back to photo pixels.
            drawMatrix.invert(inverseMatrix)
            canvas.setMatrix(inverseMatrix)
            val canvasRef = Ref.ObjectRef<Canvas?>()
            canvasRef.element = canvas
            pushHistory()
            scope.launch(start = CoroutineStart.UNDISPATCHED) {
                refreshCutoutBitmapCoroutine(this@CutoutEditView, canvasRef)
            }
            setCutout(result)
        } catch (e: OutOfMemoryError) {
            System.gc()
        }
    }

    override fun onMultiTouch(event: MotionEvent, x: Float, y: Float, delta: Float) {
        if (!isValid(mOrgBitmap)) return
        // The zoom stays between the fitted scale and 8 times it.
        val newScale = (mScaleFactor * delta).coerceIn(orgScale, orgScale * 8f)
        val step = newScale / mScaleFactor
        drawMatrix.postScale(step, step, x, y)
        mScaleFactor = newScale
        if (!lastFocusX.isNaN()) {
            drawMatrix.postTranslate(x - lastFocusX, y - lastFocusY)
        }
        lastFocusX = x
        lastFocusY = y
        updateImageRect()
        invalidate()
    }

    override fun handleDoubleTap() {
        // the first tap's dot goes, from the smoothed copy too, and the second tap draws none
        if (mCutoutMode == MODE_ERASE || mCutoutMode == MODE_RESTORE) { takeBackStroke(); refreshSmooth() }
        doubleTapped = true
        drawMatrix.set(savedMatrix)
        mScaleFactor = orgScale
        updateImageRect()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        backgroundBitmap?.takeIf { isValid(it) }?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        if (maskAlpha > 0) {
            mOrgBitmap?.takeIf { isValid(it) }?.let {
                bitmapPaint.alpha = maskAlpha.coerceIn(0, 255)
                canvas.drawBitmap(it, drawMatrix, bitmapPaint)
                bitmapPaint.alpha = 255
            }
        }
        // a stroke shows as it is drawn; the smoothed copy follows when the finger lifts
        val stroking = touching && !multiTouch && (mCutoutMode == MODE_ERASE || mCutoutMode == MODE_RESTORE)
        val shown = (if (stroking) mOverlayDrawingCache else cutoutBitmap)?.takeIf { isValid(it) } ?: mOrgBitmap?.takeIf { isValid(it) }
        shown?.let { canvas.drawBitmap(it, drawMatrix, bitmapPaint) }

        selectionPath?.let {
            val onScreen = Path(it)
            onScreen.transform(drawMatrix)
            canvas.drawPath(onScreen, selectionPaint)
        }
        if (stroking) {
            canvas.drawCircle(touchPoint.x, touchPoint.y, brushSize / 2f, brushPaint)
        }
        if (isAiCutAnimating) {
            aiCutLinePath?.let { canvas.drawPath(it, linePaint) }
        }
    }

    override fun onDetachedFromWindow() {
        stopAiCutAnim()
        scope.coroutineContext.cancelChildren()
        super.onDetachedFromWindow()
    }

    private fun isValid(bitmap: Bitmap?): Boolean =
        bitmap != null && !bitmap.isRecycled && bitmap.width > 0 && bitmap.height > 0

    companion object {
        const val MODE_LASSO = 0
        const val MODE_ERASE = 1
        const val MODE_RESTORE = 2
        const val MODE_AI = 6
        const val MODE_PRO_AI = 7
        private const val MAX_HISTORY = 10
    }
}
