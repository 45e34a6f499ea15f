package photoeditor.backgrounderaser.cutandpastephotos.widget

import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import a.bd.jniutils.FaceInfo
import photoeditor.backgrounderaser.cutandpastephotos.R

/**
 * Shows a photo with several detected faces and frames the chosen one. The frame moves to a newly
 * chosen face in 250 ms. The faces, cut out 1.8 times larger than their boxes, go to
 * faceDetOverListener for the list under the photo.
 */
class ChooseFaceView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    interface OnFaceDetOverListener {
        fun onFaceDetOver(faces: List<Bitmap>)
    }

    private var faceDetOverListener: OnFaceDetOverListener? = null
    private var bitmap: Bitmap? = null
    private val faceRects = ArrayList<RectF>()
    private val drawMatrix = Matrix()
    private val frameRect = RectF()
    private var frameAnimator: ValueAnimator? = null
    private var selectedIndex = 0
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = context.getColor(R.color.colorTint)
        strokeWidth = 3 * resources.displayMetrics.density
    }
    private val bitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG)

    fun setFaceDetOverListener(listener: OnFaceDetOverListener?) {
        faceDetOverListener = listener
    }

    /** Takes the photo and its face boxes (left, top, right, bottom per face, in photo pixels). */
    fun setFaceInfo(faceInfo: FaceInfo, photo: Bitmap) {
        bitmap = photo
        faceRects.clear()
        val faces = ArrayList<Bitmap>()
        for (i in 0 until faceInfo.num) {
            if (faceInfo.box.size < i * 4 + 4) break
            val box = RectF(
                faceInfo.box[i * 4].toFloat(), faceInfo.box[i * 4 + 1].toFloat(),
                faceInfo.box[i * 4 + 2].toFloat(), faceInfo.box[i * 4 + 3].toFloat()
            )
            faceRects.add(box)
            val crop = RectF(box)
            Matrix().apply { postScale(1.8f, 1.8f, box.centerX(), box.centerY()) }.mapRect(crop)
            val left = crop.left.toInt().coerceIn(0, photo.width - 1)
            val top = crop.top.toInt().coerceIn(0, photo.height - 1)
            val right = crop.right.toInt().coerceIn(left + 1, photo.width)
            val bottom = crop.bottom.toInt().coerceIn(top + 1, photo.height)
            faces.add(Bitmap.createBitmap(photo, left, top, right - left, bottom - top))
        }
        selectedIndex = 0
        updateMatrix()
        faceRectOnScreen(0)?.let { frameRect.set(it) }
        invalidate()
        faceDetOverListener?.onFaceDetOver(faces)
    }

    /** Moves the frame to face [position]. */
    fun selectFace(position: Int) {
        val target = faceRectOnScreen(position) ?: return
        selectedIndex = position
        frameAnimator?.cancel()
        frameAnimator = ValueAnimator.ofObject(RectEvaluator(), RectF(frameRect), target).apply {
            duration = 250
            addUpdateListener { updateFrame(this@ChooseFaceView, it) }
            start()
        }
    }

    private fun faceRectOnScreen(position: Int): RectF? {
        val rect = faceRects.getOrNull(position) ?: return null
        return RectF(rect).also { drawMatrix.mapRect(it) }
    }

    /** Fits the photo inside the view, centred. */
    private fun updateMatrix() {
        val bmp = bitmap ?: return
        if (width == 0 || height == 0) return
        val scale = minOf(width.toFloat() / bmp.width, height.toFloat() / bmp.height)
        drawMatrix.reset()
        drawMatrix.postScale(scale, scale)
        drawMatrix.postTranslate((width - bmp.width * scale) / 2f, (height - bmp.height * scale) / 2f)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateMatrix()
        faceRectOnScreen(selectedIndex)?.let { frameRect.set(it) }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bmp = bitmap ?: return
        if (bmp.isRecycled) return
        canvas.drawBitmap(bmp, drawMatrix, bitmapPaint)
        if (faceRects.isNotEmpty()) {
            canvas.drawRect(frameRect, framePaint)
        }
    }

    override fun onDetachedFromWindow() {
        frameAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    private class RectEvaluator : TypeEvaluator<RectF> {
        override fun evaluate(fraction: Float, startValue: RectF, endValue: RectF): RectF = RectF(
            startValue.left + (endValue.left - startValue.left) * fraction,
            startValue.top + (endValue.top - startValue.top) * fraction,
            startValue.right + (endValue.right - startValue.right) * fraction,
            startValue.bottom + (endValue.bottom - startValue.bottom) * fraction
        )
    }

    companion object {
        /** One frame of the frame's move: takes the animated rect and redraws. */
        fun updateFrame(view: ChooseFaceView, animator: ValueAnimator) {
            view.frameRect.set(animator.animatedValue as RectF)
            view.invalidate()
        }
    }
}
