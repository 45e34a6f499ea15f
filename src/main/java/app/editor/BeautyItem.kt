package app.editor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.os.Bundle
import app.ads.callbacks.BitmapCache
import app.ads.callbacks.ImageUtils as BitmapUtils
import app.datastore.PhotoItem
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import photoeditor.backgrounderaser.cutandpastephotos.R

/**
 * An item whose bitmap is drawn through a vertex mesh that follows its four corner points,
 * so dragging one side of the item stretches the image.
 *
 * The mesh vertices (`meshVerts`) are rebuilt from the current corner points whenever the
 * item is moved, scaled, rotated or stretched, and the bitmap is drawn with `Canvas.drawBitmapMesh`.
 */
class BeautyItem() : BaseItem() {

    /** Rect returned by [originBounds]. */
    private val boundsRect: RectF = RectF()

    val handleRatio: Float = 0.7f

    // --- Drawing Resources ---
    /** Paint for the selection outline and its handles. */
    private val outlinePaint: Paint = Paint()

    /** Stroke width of the selection outline, converted from dp. */
    private val strokeWidth: Float = AppUtils.dpToPx(this.context, 2.0f)

    private val handleRadius: Float = AppUtils.dpToPx(this.context, 6.0f)

    /** Current alpha (0-100) for the main image content. */
    var alphaProgress: Int = 100

    var shadowAlphaProgress: Int = 30

    /** Color string used to tint the shadow bitmap (e.g., "#000000"). */
    private var shadowColor: String = "#000000"

    /** Radius passed when building the shadow bitmap. */
    private var blurRadius: Float = 5.0f

    /** Paint for rendering the deformed image mesh. */
    private val meshPaint: Paint = Paint().apply {
        isAntiAlias = true
        flags = Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG
    }

    /** Paint that fills [processedBitmap] with [shadowColor]. */
    private val tintPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
        // SRC_IN uses the existing destination's alpha with the source's color
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }

    /** Paint for drawing [processedBitmap] in [drawSelection]. */
    private val bitmapPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    /** Matrix used to draw [processedBitmap]. */
    private val identityMatrix = Matrix()

    // --- Resources & Processing Data ---
    /** Bitmap drawn through the mesh. */
    var sourceBitmap: Bitmap? = null

    /** Tinted shadow bitmap built from [sourceBitmap] by [refreshShadow]. */
    var processedBitmap: Bitmap? = null

    /** When valid, drawn through the mesh instead of [sourceBitmap]. */
    var overlayBitmap: Bitmap? = null

    /** Canvas used to tint [processedBitmap]. */
    private var processingCanvas: Canvas? = null

    /** Alpha (0-100) used instead of [alphaProgress] unless null or -1. */
    var alphaOverride: Int? = null

    var loadedBitmap: Int? = null

    // --- State Configuration ---
    var minWidth: Float = AppUtils.dpToPx(context, 10.0f)

    var minHeight: Float = AppUtils.dpToPx(context, 10.0f)

    /** Media info saved with the item. */
    var mediaInfo: PhotoItem? = null

    val stickerPaths: ArrayList<String> = ArrayList()

    val pendingPaths: ArrayList<String> = ArrayList()

    var isEdited: Boolean = false

    private var isShowShadow: Boolean = false

    var enableShowShadow: Boolean = false

    @JvmField
    var isOriginTemplate: Boolean = false

    var smoothLevel: Int = 0

    /** Number of mesh columns. */
    private val gridCols: Int = 5

    /** Number of mesh rows. */
    private val gridRows: Int = 5

    /** Number of mesh vertices. */
    private val vertexCount: Int = (gridCols + 1) * (gridRows + 1)

    /** x/y pairs of the mesh vertices. */
    private var meshVerts: FloatArray = FloatArray(vertexCount * 2)

    val edgeThreshold: Float = 0.15f

    var currentScale: Float = 1.0f

    var isUserSelect: Boolean = false

    var shadowHidden: Boolean = false

    var shadowDisabled: Boolean = false

    var sampleCount: Int = 0

    /** Drawn through the mesh on top of [sourceBitmap] for origin templates. */
    var shadowBitmap: Bitmap? = null

    /**
     * Every key written here must match the one read in restoreState. The mesh and both point
     * arrays are saved so a stretched shape comes back as it was.
     */
    override fun saveFields(outState: Bundle) {
        super.saveFields(outState)
        outState.putInt("alphaProgress", this.alphaProgress)
        outState.putInt("shadowAlphaProgress", this.shadowAlphaProgress)
        outState.putBoolean("isShowShadow", this.isShowShadow)
        outState.putBoolean("enableShowShadow", this.enableShowShadow)
        outState.putParcelable("mediaInfo", this.mediaInfo)
        outState.putInt("smoothLevel", this.smoothLevel)
        outState.putFloatArray("verts", this.meshVerts)
        outState.putFloatArray("curPos", this.transformedPoints)
        outState.putFloatArray("orgPos", this.basePoints)
        outState.putBoolean("isOriginTemplate", this.isOriginTemplate)
        outState.putBoolean("isUserSelect", this.isUserSelect)
    }

    override fun setFlipHorizontal(flip: Boolean) {
        this.flipHorizontal = flip
        val matrix = this.matrix
        // Mirrors about the fifth x/y pair in basePoints, which follows the four corners. The
        // vertical factor is 1, so the current flipVertical state is kept.
        matrix.preScale(-1.0f, 1.0f, this.basePoints[8], this.basePoints[9])
        applyTransform()
    }

    override fun restoreState(bundle: Bundle) {
        restoreFields(bundle)
        this.alphaProgress = bundle.getInt("alphaProgress")
        this.shadowAlphaProgress = bundle.getInt("shadowAlphaProgress")
        this.isShowShadow = bundle.getBoolean("isShowShadow")
        this.enableShowShadow = bundle.getBoolean("enableShowShadow")
        this.mediaInfo = bundle.getParcelable("mediaInfo")
        this.smoothLevel = bundle.getInt("smoothLevel")
        // A bundle without "verts" gets a zeroed array of the full 72 floats. drawBitmapMesh then
        // has enough vertices, all at the origin, until the next transform rebuilds them.
        this.meshVerts = bundle.getFloatArray("verts") ?: FloatArray(this.vertexCount * 2)
        this.transformedPoints = bundle.getFloatArray("curPos")
        this.basePoints = bundle.getFloatArray("orgPos")
        this.isOriginTemplate = bundle.getBoolean("isOriginTemplate")
        this.isUserSelect = bundle.getBoolean("isUserSelect")
    }

    override fun scaleWithLimit(scale: Float, px: Float, py: Float) {
        super.scaleWithLimit(scale, px, py)
        // The mesh is derived from transformedPoints, so each transform override rebuilds it after
        // the base class has moved the item.
        updateMeshVertices()
    }

    override fun drawSelection(canvas: Canvas) {
        // processedBitmap is drawn untransformed at the canvas origin. sourceBitmap is drawn
        // through the item matrix.
        processedBitmap?.let { canvas.drawBitmap(it, this.identityMatrix, this.bitmapPaint) }
        sourceBitmap?.let { canvas.drawBitmap(it, this.matrix, this.meshPaint) }
    }

    override fun translate(dx: Float, dy: Float) {
        super.translate(dx, dy)
        updateMeshVertices()
    }

    override fun getBounds(): RectF
        {
            val centerX = this.centerX
            val centerY = this.centerY
            // Half extents come from the top edge (corners 0 and 1) and the right edge (corners 1
            // and 2). Corners (0,0), (200,0), (200,100) give a 200x100 box around the center.
            val width = (abs(this.transformedPoints[2] - this.transformedPoints[0])) / 2.0f
            val height = abs(this.transformedPoints[5] - this.transformedPoints[3]) / 2.0f
            return RectF(centerX - width, centerY - height, centerX + width, centerY + height)
        }

    override fun getOriginBounds(): RectF
        {
            // The same rect is returned on every call, so a later call overwrites what an earlier
            // caller holds.
            this.boundsRect.set(0.0f, 0.0f, this.layoutWidth.toFloat(), this.layoutHeight.toFloat())
            return this.boundsRect
        }

    override fun clone(): BaseItem {
        // Matrices and point arrays are copied so that editing the clone leaves this item's shape
        // alone. The clone starts with empty undo and redo history and an empty state bundle.
        val clone = super.clone() as BeautyItem
        clone.smoothLevel = this.smoothLevel
        clone.matrix = Matrix(this.matrix)
        clone.tempMatrix = Matrix(this.tempMatrix)
        clone.state = Bundle()
        clone.layoutWidth = this.layoutWidth
        clone.layoutHeight = this.layoutHeight
        clone.basePoints = this.basePoints.copyOf(10)
        clone.transformedPoints = this.transformedPoints.copyOf(10)
        clone.meshVerts = this.meshVerts.copyOf()
        clone.isOriginTemplate = this.isOriginTemplate
        clone.isUserSelect = this.isUserSelect
        clone.undoStack = ArrayList()
        clone.redoStack = ArrayList()
        BitmapCache.registerCachedBitmap(clone, this.context)
        return clone
    }

    override fun toString(): String {
        return javaClass.simpleName + "@" + Integer.toHexString(hashCode()) + "_" + this.stickerPaths.size
    }

    override fun drawOverlay(canvas: Canvas) {
        // Origin templates get no outline or handles unless the user selected them.
        if (!this.isUserSelect && this.isOriginTemplate) return

        canvas.save()
        // Adds antialiasing, bitmap filtering and dithering to everything drawn until restore.
        canvas.setDrawFilter(PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG))
        val paint = this.outlinePaint
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = this.strokeWidth
        paint.color = this.context.resources.getColor(R.color.color_yellow)

        val bounds = this.transformedPoints

        // Draw Outer Rectangle
        canvas.drawLine(bounds[0], bounds[1], bounds[2], bounds[3], paint)
        canvas.drawLine(bounds[2], bounds[3], bounds[4], bounds[5], paint)
        canvas.drawLine(bounds[4], bounds[5], bounds[6], bounds[7], paint)
        canvas.drawLine(bounds[6], bounds[7], bounds[0], bounds[1], paint)

        // Draw Selection Handles
        paint.style = Paint.Style.FILL

        // Corner Anchors
        canvas.drawCircle(bounds[0], bounds[1], AppUtils.dpToPx(this.context, 6.0f), paint)
        canvas.drawCircle(bounds[2], bounds[3], AppUtils.dpToPx(this.context, 6.0f), paint)
        canvas.drawCircle(bounds[4], bounds[5], AppUtils.dpToPx(this.context, 6.0f), paint)
        canvas.drawCircle(bounds[6], bounds[7], AppUtils.dpToPx(this.context, 6.0f), paint)

        // Edge Midpoints
        canvas.drawCircle((bounds[2] - bounds[0]) / 2.0f + bounds[0], (bounds[3] - bounds[1]) / 2.0f + bounds[1], AppUtils.dpToPx(this.context, 6.0f), paint)
        // Edge midpoints are kept for use outside drawing: top edge in startPoint, right in
        // centerPoint, bottom in touchPoint, left in endPoint. They are refreshed only when the
        // overlay is drawn.
        this.startPoint.set((bounds[2] - bounds[0]) / 2.0f + bounds[0], (bounds[3] - bounds[1]) / 2.0f + bounds[1])

        canvas.drawCircle((bounds[4] - bounds[2]) / 2.0f + bounds[2], (bounds[5] - bounds[3]) / 2.0f + bounds[3], AppUtils.dpToPx(this.context, 6.0f), paint)
        this.centerPoint.set((bounds[4] - bounds[2]) / 2.0f + bounds[2], (bounds[5] - bounds[3]) / 2.0f + bounds[3])

        canvas.drawCircle((bounds[6] - bounds[4]) / 2.0f + bounds[4], (bounds[7] - bounds[5]) / 2.0f + bounds[5], AppUtils.dpToPx(this.context, 6.0f), paint)
        this.touchPoint.set((bounds[6] - bounds[4]) / 2.0f + bounds[4], (bounds[7] - bounds[5]) / 2.0f + bounds[5])

        canvas.drawCircle((bounds[6] - bounds[0]) / 2.0f + bounds[0], (bounds[7] - bounds[1]) / 2.0f + bounds[1], AppUtils.dpToPx(this.context, 6.0f), paint)
        this.endPoint.set((bounds[6] - bounds[0]) / 2.0f + bounds[0], (bounds[7] - bounds[1]) / 2.0f + bounds[1])

        canvas.restore()
    }

    override fun draw(canvas: Canvas) {
        canvas.save()

        // -1 counts as no override, the same as null.
        val currentAlpha = if (this.alphaOverride != null && this.alphaOverride != -1) {
            this.alphaOverride!!
        } else {
            this.alphaProgress
        }

        // Integer division truncates: 50 maps to 127, 100 to 255.
        val mappedAlpha = (currentAlpha * 255) / 100
        this.meshPaint.setAlpha(mappedAlpha)

        // the shadow tool's blurred copy (refreshShadow) lies under the photo, as dark as its slider says
        if (this.enableShowShadow && BitmapUtils.isValidBitmap(this.processedBitmap)) {
            this.meshPaint.setAlpha(mappedAlpha * this.shadowAlphaProgress / 100)
            canvas.drawBitmapMesh(this.processedBitmap!!, this.gridCols, this.gridRows, this.meshVerts, 0, null, 0, this.meshPaint)
            this.meshPaint.setAlpha(mappedAlpha)
        }

        if (BitmapUtils.isValidBitmap(this.overlayBitmap)) {
            // Composite everything into a temporary off-screen layer
            canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG)
            // A valid overlayBitmap replaces both the source and the shadow bitmap.
            canvas.drawBitmapMesh(this.overlayBitmap!!, this.gridCols, this.gridRows, this.meshVerts, 0, null, 0, this.meshPaint)
        } else {
            canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG)

            if (BitmapUtils.isValidBitmap(this.sourceBitmap)) {
                sourceBitmap?.let { bitmap ->
                    canvas.drawBitmapMesh(bitmap, this.gridCols, this.gridRows, this.meshVerts, 0, null, 0, this.meshPaint)
                }
            }

            // The shadow is drawn after the source, so it lies on top, through the same mesh.
            if (!this.shadowDisabled && !this.shadowHidden && this.isOriginTemplate && BitmapUtils.isValidBitmap(this.shadowBitmap)) {
                shadowBitmap?.let { shadow ->
                    canvas.drawBitmapMesh(shadow, this.gridCols, this.gridRows, this.meshVerts, 0, null, 0, this.meshPaint)
                }
            }
        }

        canvas.restore()
        canvas.restore()
    }

    override fun rotate(angle: Float, px: Float, py: Float) {
        super.rotate(angle, px, py)
        updateMeshVertices()
    }

    /**
     * Moves the corner points of one side of the item by the given offset and
     * rebuilds the matrix from the new corners.
     * @param stretchType Side being stretched ("top", "left", "right" or "bottom").
     */
    fun stretchSide(stretchType: String, dx: Float, dy: Float) {
        // The matrix is copied so the item's own matrix changes only through setPolyToPoly below.
        // Mapping all base points through the translated copy moves every corner by dx, dy, and
        // only the two corners of the named side are kept.
        val tempMat = Matrix(this.matrix)
        tempMat.postTranslate(dx, dy)
        // The clone only supplies an output buffer of matching length. Its contents are
        // overwritten by mapPoints.
        val projected = this.transformedPoints.clone()
        tempMat.mapPoints(projected, this.basePoints.clone())

        when (stretchType) {
            "top" -> {
                this.transformedPoints[0] = projected[0]; this.transformedPoints[1] = projected[1]
                this.transformedPoints[2] = projected[2]; this.transformedPoints[3] = projected[3]
            }
            "left" -> {
                this.transformedPoints[0] = projected[0]; this.transformedPoints[1] = projected[1]
                this.transformedPoints[6] = projected[6]; this.transformedPoints[7] = projected[7]
            }
            "right" -> {
                this.transformedPoints[2] = projected[2]; this.transformedPoints[3] = projected[3]
                this.transformedPoints[4] = projected[4]; this.transformedPoints[5] = projected[5]
            }
            "bottom" -> {
                this.transformedPoints[4] = projected[4]; this.transformedPoints[5] = projected[5]
                this.transformedPoints[6] = projected[6]; this.transformedPoints[7] = projected[7]
            }
        }
        // Four point pairs give a perspective matrix that carries the original corners onto the
        // moved ones. An unrecognised stretchType still rebuilds the matrix, from the unchanged
        // points.
        this.matrix.setPolyToPoly(this.basePoints, 0, this.transformedPoints, 0, 4)
        applyTransform()
    }

    fun bindMediaInfo(mediaFileInfo: PhotoItem) {
        this.mediaInfo = mediaFileInfo
        // Media type 6 marks an origin template
        this.isOriginTemplate = mediaFileInfo.height == 6
    }

    /**
     * Builds [processedBitmap] from [sourceBitmap] and fills it with [shadowColor].
     */
    fun refreshShadow() {
        val bitmap = this.sourceBitmap
        val radius = this.blurRadius
        var shadow: Bitmap? = null
        if (BitmapUtils.isValidBitmap(bitmap)) {
            try {
                shadow = BitmapUtils.blurBitmap(bitmap!!, BitmapUtils.blurScale, radius)
            } catch (e: OutOfMemoryError) {
                // Retry once at half the scale
                BitmapUtils.blurScale /= 2.0f
                // BitmapUtils.blurScale is shared, so the halved value also applies to every later
                // blur.
                System.gc()
                try {
                    shadow = BitmapUtils.blurBitmap(bitmap!!, BitmapUtils.blurScale, radius)
                } catch (e1: OutOfMemoryError) {
                    // The shadow stays null when memory is still short
                }
            }
        }
        // processedBitmap is replaced even when both blurs fail, so a previous shadow is dropped.
        this.processedBitmap = shadow
        if (shadow != null && !shadow.isRecycled && shadow.width > 0 && shadow.height > 0) {
            if (this.processingCanvas == null) {
                this.processingCanvas = Canvas()
            }
            // Canvas.setBitmap requires a mutable bitmap. With SRC_IN, drawPaint keeps each
            // pixel's blurred alpha and replaces its color with shadowColor.
            this.processingCanvas?.setBitmap(this.processedBitmap)
            val paint = this.tintPaint
            // Color.parseColor throws IllegalArgumentException for a string it can't parse.
            paint.color = Color.parseColor(this.shadowColor)
            this.processingCanvas?.drawPaint(paint)
        }
    }

    /**
     * The core algorithm that re-calculates every grid intersection's absolute position
     * based on current [transformedPoints].
     */
    private fun updateMeshVertices() {
        // index walks all 36 vertices row by row in the second pass, so index % 6 always equals
        // col there.
        var index = 0
        // First pass: the left column is spaced evenly from corner 0 (indices 0-1) to corner 3
        // (6-7), and the right column from corner 1 to corner 2. For example, corner 0 at (0,0)
        // and corner 3 at (0,100) put row 2's left vertex at (0,40).
        for (row in 0..this.gridRows) {
            for (col in 0..this.gridCols) {
                when (col) {
                    0 -> { // Left Column
                        val startId = row * (this.gridCols + 1)
                        this.meshVerts[startId * 2] = this.transformedPoints[0] + ((this.transformedPoints[6] - this.transformedPoints[0]) / this.gridRows) * row.toFloat()
                        this.meshVerts[startId * 2 + 1] = this.transformedPoints[1] + ((this.transformedPoints[7] - this.transformedPoints[1]) / this.gridRows) * row.toFloat()
                    }
                    this.gridCols -> { // Right Column
                        val endId = (row * (this.gridCols + 1)) + this.gridCols
                        this.meshVerts[endId * 2] = this.transformedPoints[2] + ((this.transformedPoints[4] - this.transformedPoints[2]) / this.gridRows) * row.toFloat()
                        this.meshVerts[endId * 2 + 1] = this.transformedPoints[3] + ((this.transformedPoints[5] - this.transformedPoints[3]) / this.gridRows) * row.toFloat()
                    }
                }
            }
        }

        // Fill Interior Grid Points (Linear Interpolation)
        for (row in 0..this.gridRows) {
            // The row's endpoints are read back from the edge columns, so the first pass must run
            // before this loop.
            val base = this.meshVerts[(row * (this.gridCols + 1)) * 2]
            val baseY = this.meshVerts[(row * (this.gridCols + 1)) * 2 + 1]
            val right = this.meshVerts[((row * (this.gridCols + 1)) + this.gridCols) * 2]
            val rightY = this.meshVerts[((row * (this.gridCols + 1)) + this.gridCols) * 2 + 1]

            val interpolants = floatArrayOf(base, baseY, right, rightY)
            for (col in 0..this.gridCols) {
                // Edge columns were set in the first pass. Only the four interior vertices of each
                // row are filled here.
                if (index % (this.gridCols + 1) != 0 && index % (this.gridCols + 1) != this.gridCols) {
                    val targetId = index * 2
                    // Linear split of the row. With row endpoints at x 0 and 200, col 2 lands at 0
                    // + (200 / 5) * 2 = 80.
                    this.meshVerts[targetId] = interpolants[0] + ((interpolants[2] - interpolants[0]) / this.gridCols) * col.toFloat()
                    this.meshVerts[targetId + 1] = interpolants[1] + ((interpolants[3] - interpolants[1]) / this.gridCols) * col.toFloat()
                }
                index++
            }
        }
    }

    /**
     * Maps [basePoints] through the matrix into [transformedPoints] and rebuilds the mesh.
     */
    fun applyTransform() {
        // Both arrays hold five x/y pairs, so the fifth point is remapped along with the corners.
        matrix.mapPoints(this.transformedPoints, this.basePoints)
        updateMeshVertices()
    }

    companion object {
        /** Runs [processEditAsync] for [context] on the IO dispatcher. */
        internal suspend fun awaitRefresh(context: BeautyItem, isPreview: Boolean = true) {
            withContext(Dispatchers.IO) {
                context.processEditAsync(isPreview, false)
            }
        }
    }

    /** A photo is being picked to replace this layer's. */
    var awaitingPhoto = false

    /** Where a template places the item. */
    val itemX: Float
        get() = left

    val itemY: Float
        get() = top

    /** Reloads the bitmaps from mediaInfo and places them as scaleToTemplate and isTemplate say. */
    fun processEditAsync(scaleToTemplate: Boolean, isTemplate: Boolean) {
        CutItemBitmapUpdater(this, scaleToTemplate, isTemplate).update()
    }

    suspend fun awaitRefresh(isPreview: Boolean = true) = awaitRefresh(this, isPreview)
}

/** The photo layer of the paste editor. */
typealias CutItem = BeautyItem

/** Sizes in dp as float pixels. */
private object AppUtils {
    fun dpToPx(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density
}
