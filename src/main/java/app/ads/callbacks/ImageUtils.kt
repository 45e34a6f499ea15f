/*
 * Loads, measures, transforms and saves Android bitmaps, and tries to keep working when memory is
 * low. Decoding from content URIs and assets takes two passes. A bounds-only pass fills
 * BitmapFactory.Options, one of two calculators picks a power-of-two inSampleSize, and the real
 * decode retries with a doubled sample size after OutOfMemoryError. decodeSampledBitmap then
 * rotates the result by the orientation from the media store or EXIF. Allocation goes through
 * createBitmapSafe, and the transform, rotate, scale and blur helpers fall back to a smaller
 * bitmap or to the input when it fails; some of them recycle their input bitmap or change the
 * Options or Matrix passed in.
 */
package app.ads.callbacks

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Rect
import android.graphics.RectF
import android.media.ExifInterface
import android.net.Uri
import app.math.MathUtils
import app.text.StringUtils
import app.util3.FileUtils
import app.util3.Logger2
import com.imageedge.edgeblur.BlurProcessor
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Arrays
import kotlin.math.max
import kotlin.math.min

object ImageUtils {

    /**
     * Backing value of blurScale, whose getter and setter read and write this field directly, so
     * the two always hold the same value.
     */
    var defaultScale = 0.5f

    /** The scale the editor's shadow blur runs at; halved for good after running out of memory. */
    var blurScale: Float get() = defaultScale; set(value) { defaultScale = value }

    /**
     * Finds the box around pixels whose alpha is above 80, scanning every pixel of an ARGB_8888
     * bitmap. right and bottom hold the last visible column and row, so a single visible pixel at
     * (5, 7) gives left = right = 5 and top = bottom = 7. An invalid or non-ARGB_8888 bitmap, or
     * one with no visible pixel, yields an all-zero Rect. null is returned only when the pixel
     * array cannot be allocated.
     */
    fun getAlphaBounds(bitmap: Bitmap): Rect? {
        val rect = Rect()
        if (!isValidBitmap(bitmap) || bitmap.config != Bitmap.Config.ARGB_8888) {
            return rect
        }
        val width = bitmap.width
        val height = bitmap.height
        val pixels: IntArray
        try {
            pixels = IntArray(width * height)
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        } catch (e: OutOfMemoryError) {
            Logger2.log("ImageUtils", "calcBitmapNoAlphaBox occur OOM !")
            return null
        }
        var left = 0
        var top = 0
        var right = 0
        var bottom = 0
        // Becomes true at the first visible pixel, which seeds all four edges; later pixels only
        // widen them.
        var found = false
        for (i in 0 until height) {
            for (j in 0 until width) {
                // pixels with an alpha above 80 count as visible
                if ((pixels[(i * width) + j] shr 24 and 0xff) > 80) {
                    if (!found) {
                        top = i
                        bottom = top
                    } else {
                        if (i < top) {
                            top = i
                        }
                        if (i > bottom) {
                            bottom = i
                        }
                    }
                    if (!found) {
                        left = j
                        right = left
                    } else {
                        if (j < left) {
                            left = j
                        }
                        if (j > right) {
                            right = j
                        }
                    }
                    found = true
                }
            }
        }
        rect.left = left
        rect.top = top
        rect.right = right
        rect.bottom = bottom
        return rect
    }

    /**
     * Picks the largest power of two that keeps half of each side above the request. The decoded
     * image therefore stays at or above the requested size. For 4000x3000 with a request of
     * 1000x1000, the halves are 2000x1500: 1 gives 2000 > 1000, so it doubles to 2; then 1000 and
     * 750 stop the loop, and the decode is 2000x1500. A non-positive request, or an image already
     * within the request, gives 1.
     */
    fun calcInSampleSizeSafe(reqWidth: Int, reqHeight: Int, width: Int, height: Int): Int {
        var inSampleSize = 1
        if (reqWidth <= 0 || reqHeight <= 0) {
            return inSampleSize
        }
        if (height <= reqHeight && width <= reqWidth) {
            return inSampleSize
        }
        val halfHeight = height / 2
        val halfWidth = width / 2
        while (halfHeight / inSampleSize > reqHeight || halfWidth / inSampleSize > reqWidth) {
            inSampleSize *= 2
        }
        return inSampleSize
    }

    /**
     * Doubles the sample size until both full sides fit within the request, so the decode ends at
     * or below the requested size. For 4000x3000 with 1000x1000 the loop goes 1, 2, 4, giving
     * 1000x750 where calcInSampleSizeSafe gives 2000x1500.
     */
    fun calcInSampleSize(reqWidth: Int, reqHeight: Int, width: Int, height: Int): Int {
        var inSampleSize = 1
        if (reqWidth <= 0 || reqHeight <= 0) {
            return inSampleSize
        }
        if (height <= reqHeight && width <= reqWidth) {
            return inSampleSize
        }
        while (height / inSampleSize > reqHeight || width / inSampleSize > reqWidth) {
            inSampleSize *= 2
        }
        return inSampleSize
    }

    /**
     * Compares the ARGB ints returned by getPixels. Bitmaps with different pixel counts give
     * arrays of different length and so compare unequal. Either argument being null gives false.
     */
    fun isSamePixels(bitmap: Bitmap?, bitmap2: Bitmap?): Boolean {
        if (bitmap == null || bitmap2 == null) {
            return false
        }
        val pixels = IntArray(bitmap.width * bitmap.height)
        val pixels2 = IntArray(bitmap2.width * bitmap2.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        bitmap2.getPixels(pixels2, 0, bitmap2.width, 0, 0, bitmap2.width, bitmap2.height)
        return Arrays.equals(pixels, pixels2)
    }

    /**
     * Compresses at quality 100 first, then lowers it by 10 in steps until the data is at most
     * 1048576 bytes. After at most eight more tries (90 down to 20) it writes whatever it has,
     * even if still larger. Any existing file at path is deleted first and missing parent folders
     * are created. An IOException while writing deletes the file again.
     */
    fun saveBitmap(bitmap: Bitmap?, path: String?, format: Bitmap.CompressFormat?) {
        if (!isValidBitmap(bitmap)) {
            Logger2.log("ImageUtils", "compressBitmap, srcBitmap not valid")
            return
        }
        val byteArrayOutputStream = ByteArrayOutputStream()
        var quality = 100
        bitmap!!.compress(format!!, 100, byteArrayOutputStream)
        var length = byteArrayOutputStream.toByteArray().size
        // lower the quality in steps of 10, down to 20, until the data fits in 1 MB
        while (length > 1048576) {
            byteArrayOutputStream.reset()
            // Never drops below 20; reaching 20 ends the loop after this compress, whatever the
            // size.
            val nextQuality = if (20 < quality - 10) quality - 10 else 20
            if (!isValidBitmap(bitmap)) {
                Logger2.log("ImageUtils", "compressBitmap, srcBitmap not valid 111")
                return
            }
            bitmap.compress(format, nextQuality, byteArrayOutputStream)
            length = byteArrayOutputStream.toByteArray().size
            if (nextQuality == 20) {
                break
            }
            quality = nextQuality
        }
        val file = File(path)
        if (file.exists()) {
            file.delete()
        }
        val parentFile = file.parentFile
        if (parentFile != null && !parentFile.exists()) {
            parentFile.mkdirs()
        }
        var fileOutputStream: FileOutputStream? = null
        try {
            fileOutputStream = FileOutputStream(path)
            val bufferedOutputStream = BufferedOutputStream(fileOutputStream)
            bufferedOutputStream.write(byteArrayOutputStream.toByteArray())
            bufferedOutputStream.flush()
        } catch (e: IOException) {
            FileUtils.deleteFile(path)
            Logger2.log("ImageUtils", "compressBitmap IOException")
        } finally {
            try {
                byteArrayOutputStream.close()
            } catch (e2: IOException) {
                e2.printStackTrace()
            }
            try {
                fileOutputStream?.close()
            } catch (e2: IOException) {
                e2.printStackTrace()
            }
        }
    }

    /**
     * Tries Bitmap.createBitmap up to three times, with two System.gc() calls before each retry.
     * Because it catches Throwable, both OutOfMemoryError and the exception for a zero or negative
     * size end as null after the third failure. The callers' fallbacks rely on that null.
     */
    fun createBitmapSafe(width: Int, height: Int, config: Bitmap.Config): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            bitmap = Bitmap.createBitmap(width, height, config)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        if (bitmap != null) {
            return bitmap
        }
        System.gc()
        System.gc()
        try {
            bitmap = Bitmap.createBitmap(width, height, config)
        } catch (e2: Throwable) {
            e2.printStackTrace()
        }
        if (bitmap != null) {
            return bitmap
        }
        System.gc()
        System.gc()
        return try {
            Bitmap.createBitmap(width, height, config)
        } catch (e3: Throwable) {
            e3.printStackTrace()
            bitmap
        }
    }

    /**
     * Rotates only by multiples of 90 degrees; anything else returns null. In the swapped case
     * "height" holds the source height, which is the output width. The matrix moves the source
     * centre to the origin, rotates, then moves it to the centre of the rotated box. For 400x300
     * at 90 degrees that centre is (150, 200) in a 300x400 result. If transformBitmap throws, the
     * input bitmap is returned unchanged.
     */
    fun rotateBitmap(bitmap: Bitmap, degrees: Int): Bitmap? {
        if (degrees % 90 != 0) {
            return null
        }
        val height: Int = if (degrees % 180 != 0) {
            bitmap.height
        } else {
            bitmap.width
        }
        val width: Int = if (degrees % 180 != 0) {
            bitmap.width
        } else {
            bitmap.height
        }
        val matrix = Matrix()
        matrix.postTranslate((-bitmap.width) / 2.0f, (-bitmap.height) / 2.0f)
        matrix.postRotate(degrees.toFloat())
        matrix.postTranslate(height / 2.0f, width / 2.0f)
        return try {
            transformBitmap(bitmap, matrix)
        } catch (exception: Exception) {
            Logger2.log("ImageUtils", "createBitmap with dress error : " + exception)
            exception.printStackTrace()
            bitmap
        }
    }

    /**
     * Unlike rotateBitmap, this draws onto an ARGB_8888 bitmap of the swapped size and does not
     * check that degrees is a multiple of 90. It recycles the input bitmap on success. When even
     * the half-size fallback cannot be allocated it returns null and leaves the input untouched.
     */
    fun rotateBitmapSafe(bitmap: Bitmap, degrees: Int): Bitmap? {
        val height: Int = if (degrees % 180 != 0) {
            bitmap.height
        } else {
            bitmap.width
        }
        val width: Int = if (degrees % 180 != 0) {
            bitmap.width
        } else {
            bitmap.height
        }
        val matrix = Matrix()
        matrix.postTranslate((-bitmap.width) / 2.0f, (-bitmap.height) / 2.0f)
        matrix.postRotate(degrees.toFloat())
        matrix.postTranslate(height / 2.0f, width / 2.0f)
        var createBitmapSafe: Bitmap? = null
        try {
            createBitmapSafe = createBitmapSafe(height, width, Bitmap.Config.ARGB_8888)
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        } catch (e2: NullPointerException) {
            e2.printStackTrace()
        }
        if (createBitmapSafe == null) {
            // fall back to half the size
            try {
                createBitmapSafe = createBitmapSafe(height / 2, width / 2, Bitmap.Config.ARGB_8888)
                // The post-scale shrinks about the origin, so the centre placed at (h/2, w/2)
                // lands at (h/4, w/4), the centre of the half-size bitmap.
                matrix.postScale(0.5f, 0.5f)
            } catch (e3: OutOfMemoryError) {
                e3.printStackTrace()
                createBitmapSafe = null
            } catch (e4: NullPointerException) {
                e4.printStackTrace()
                createBitmapSafe = null
            }
        }
        if (createBitmapSafe == null) {
            return null
        }
        val canvas = Canvas(createBitmapSafe)
        // Flags 3 is ANTI_ALIAS_FLAG plus FILTER_BITMAP_FLAG, so the rotated drawing is smoothed.
        canvas.drawFilter = PaintFlagsDrawFilter(0, 3)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.isFilterBitmap = true
        canvas.drawBitmap(bitmap, matrix, paint)
        bitmap.recycle()
        return createBitmapSafe
    }

    /**
     * A non-identity matrix is applied by mapping the source bounds to find the output size,
     * rounded up. The canvas is shifted by the mapped top-left, so content that moves to negative
     * coordinates is not clipped. The caller's matrix is changed in place by each halving. After
     * three failed allocations the input bitmap itself is returned. An identity matrix just copies
     * the bitmap, trying ARGB_4444 when the original config cannot be allocated.
     */
    fun transformBitmap(bitmap: Bitmap?, matrix: Matrix): Bitmap? {
        if (bitmap == null) {
            return null
        }
        val width = bitmap.width
        val height = bitmap.height
        val rect = Rect(0, 0, width, height)
        val rectF = RectF(0.0f, 0.0f, width.toFloat(), height.toFloat())
        var config = bitmap.config
        // Bitmap.config can be null for some formats, so ARGB_8888 is used for the new bitmap.
        if (config == null) {
            config = Bitmap.Config.ARGB_8888
        }
        if (!matrix.isIdentity) {
            val rectF2 = RectF()
            var i = 0
            // halve the scale and retry, at most three times, when no bitmap can be allocated
            while (i < 3) {
                matrix.mapRect(rectF2, rectF)
                val createBitmapSafe = createBitmapSafe(MathUtils.ceilToInt(rectF2.width()), MathUtils.ceilToInt(rectF2.height()), config)
                if (createBitmapSafe != null) {
                    val canvas = Canvas(createBitmapSafe)
                    canvas.translate(-rectF2.left, -rectF2.top)
                    canvas.concat(matrix)
                    canvas.drawBitmap(bitmap, rect, rectF, Paint(3))
                    return createBitmapSafe
                }
                matrix.postScale(0.5f, 0.5f)
                i++
            }
            return bitmap
        }
        var createBitmapSafe2 = createBitmapSafe(width, height, config)
        if (createBitmapSafe2 == null) {
            createBitmapSafe2 = createBitmapSafe(width, height, Bitmap.Config.ARGB_4444)
        }
        if (createBitmapSafe2 == null) {
            return bitmap
        }
        Canvas(createBitmapSafe2).drawBitmap(bitmap, rect, rectF, null)
        return if (createBitmapSafe2 != null && createBitmapSafe2 !== bitmap) createBitmapSafe2 else bitmap
    }

    /**
     * The output size is truncated, so 101 pixels at scale 0.5 becomes 50. The base bitmap is
     * recycled only when recycleBase is set and the new bitmap was allocated. When allocation
     * fails it returns null and the base is kept.
     */
    fun scaleBitmap(baseBitmap: Bitmap, scaleX: Float, scaleY: Float, recycleBase: Boolean): Bitmap? {
        val createBitmapSafe = createBitmapSafe((baseBitmap.width.toFloat() * scaleX).toInt(), (baseBitmap.height.toFloat() * scaleY).toInt(), Bitmap.Config.ARGB_8888)
                ?: return null
        val canvas = Canvas(createBitmapSafe)
        val matrix = Matrix()
        matrix.postScale(scaleX, scaleY)
        canvas.drawFilter = PaintFlagsDrawFilter(0, 3)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.isFilterBitmap = true
        canvas.drawBitmap(baseBitmap, matrix, paint)
        if (recycleBase) {
            baseBitmap.recycle()
        }
        return createBitmapSafe
    }

    /**
     * Blurs on a small copy to save work. The source is drawn filtered into a bitmap of ceil(side
     * * scale) / 2. For 1000x800 at scale 0.5 that is 250x200. This is blurred by BlurProcessor
     * and then scaled back to the source size. A radius of 0 skips the blur and returns a full
     * copy, falling back to RGB_565 and then to a half-size scaled bitmap on OutOfMemoryError. It
     * returns null when allocation fails or the blur throws or yields null.
     */
    fun blurBitmap(orgBmp: Bitmap, scale: Float, blurRadius: Float): Bitmap? {
        val width = orgBmp.width
        val height = orgBmp.height
        val ceilToInt = MathUtils.ceilToInt(width * scale)
        val ceilToInt2 = MathUtils.ceilToInt(height * scale)
        val createBitmapSafe = createBitmapSafe(
                ceilToInt / 2, ceilToInt2 / 2, Bitmap.Config.ARGB_8888)
                ?: return null
        if (blurRadius == 0f) {
            try {
                Logger2.log("ImageUtils", "copy bitmap use ARGB_8888")
                return orgBmp.copy(Bitmap.Config.ARGB_8888, true)
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
                Logger2.log("ImageUtils", "copy bitmap occur OOM: use ARGB_565")
                return try {
                    orgBmp.copy(Bitmap.Config.RGB_565, true)
                } catch (e2: OutOfMemoryError) {
                    e2.printStackTrace()
                    Logger2.log("ImageUtils", "copy bitmap use ARGB_565 also occur OOM")
                    val halfWidth = orgBmp.width / 2
                    val halfHeight = orgBmp.height / 2
                    Bitmap.createScaledBitmap(orgBmp, halfWidth, halfHeight, true)
                }
            }
        }
        // Paint(3) sets anti-aliasing and bitmap filtering for the downscale.
        val paint = Paint(3)
        Canvas(createBitmapSafe).drawBitmap(orgBmp, Rect(0, 0, width, height), RectF(0.0f, 0.0f, createBitmapSafe.width.toFloat(), createBitmapSafe.height.toFloat()), paint)
        var bitmap: Bitmap? = null
        val blurProcessor = BlurProcessor(AppContext.get(), createBitmapSafe)
        var currentBmp: Bitmap? = null
        try {
            currentBmp = blurProcessor.blur(blurRadius)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (currentBmp != null) {
            bitmap = Bitmap.createScaledBitmap(currentBmp, orgBmp.width, orgBmp.height, true)
        }
        return bitmap
    }

    /**
     * Copies the rect out of the bitmap with padding / 2 of transparent margin on each side. For a
     * 100x50 rect at (20, 30) with padding 10, the result is 110x60. The canvas shift of (-15,
     * -25) puts the rect's corner at (5, 5). An odd padding gives a half-pixel offset. It returns
     * null for an invalid bitmap, for an empty rect or one whose right or bottom exceeds the
     * bitmap, and after reporting an OutOfMemoryError.
     */
    fun createExpandBitmap(orgBmp: Bitmap, rect: Rect, padding: Int): Bitmap? {
        if (!isValidBitmap(orgBmp) || !isRectInside(rect, orgBmp.width, orgBmp.height)) {
            return null
        }
        val width = rect.width()
        val height = rect.height()
        val expandedWidth = width + padding
        val expandedHeight = height + padding
        try {
            val createBitmap = Bitmap.createBitmap(expandedWidth, expandedHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(createBitmap)
            canvas.translate(padding / 2.0f - rect.left, padding / 2.0f - rect.top)
            canvas.drawBitmap(orgBmp, 0.0f, 0.0f, null as Paint?)
            return createBitmap
        } catch (e: OutOfMemoryError) {
            Logger2.log("ImageUtils", "createExpandBmpWithAlphaBox OutOfMemoryError ")
            AppContext.reportError(e)
            return null
        }
    }

    /**
     * Repeats a resource image across a new target-sized bitmap, rounding the tile count up. With
     * a 250-pixel target and a 100-pixel tile it draws 3 columns, and the last one is clipped. A
     * non-positive target size, or an OutOfMemoryError, returns null.
     */
    fun createTiledBitmap(context: Context, resId: Int, targetWidth: Int, targetHeight: Int): Bitmap? {
        if (targetWidth > 0 && targetHeight > 0) {
            try {
                val decodeResource = BitmapFactory.decodeResource(context.resources, resId)
                val width = decodeResource.width
                val height = decodeResource.height
                val columns = if (targetWidth % width != 0) (targetWidth / width) + 1 else targetWidth / width
                val rows = if (targetHeight % height != 0) (targetHeight / height) + 1 else targetHeight / height
                val createBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(createBitmap)
                // Matching the tile's density to the canvas stops drawBitmap from rescaling the
                // tile, so tiles sit exactly one tile width apart.
                decodeResource.density = canvas.density
                val paint = Paint()
                paint.isAntiAlias = true
                paint.isFilterBitmap = true
                paint.isDither = true
                for (row in 0 until rows) {
                    for (column in 0 until columns) {
                        canvas.drawBitmap(decodeResource, (column * width).toFloat(), (row * height).toFloat(), paint)
                    }
                }
                decodeResource.recycle()
                return createBitmap
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
                System.gc()
            }
        }
        return null
    }

    /**
     * Allows two attempts. Each OutOfMemoryError doubles inSampleSize in the caller's options
     * before the retry. After a second OutOfMemoryError the loop ends with null. A null decode or
     * any other exception returns null at once.
     */
    fun decodeByteArray(data: ByteArray, options: BitmapFactory.Options): Bitmap? {
        var retries = 1
        var bitmap: Bitmap? = null
        do {
            try {
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.size, options)
                if (bitmap == null) {
                    return null
                }
            } catch (e: OutOfMemoryError) {
                System.gc()
                e.printStackTrace()
                options.inSampleSize = options.inSampleSize shl 1
                retries--
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        } while (bitmap == null && retries >= 0)
        return bitmap
    }

    /**
     * Decodes the asset twice, opening it anew each time because the bounds pass uses up the
     * stream. The larger requested side is used as a square target. Images with a side of 3072 or
     * more use calcInSampleSize, which gives a result no larger than the target; smaller ones use
     * calcInSampleSizeSafe. options2 and options3 are the same object as options. Any Throwable
     * gives null.
     */
    fun decodeAssetBitmap(context: Context, reqWidth: Int, reqHeight: Int, path: String): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            context.assets.open(path).use { BitmapFactory.decodeStream(it, null, options) }
            val outHeight = options.outHeight
            val outWidth = options.outWidth
            // BitmapFactory leaves the out sizes at -1 when the bounds pass cannot read the image.
            if (outWidth < 0 || outHeight < 0) {
                return null
            }
            val isLarge = outWidth >= 3072 || outHeight >= 3072
            val ceilToInt = MathUtils.ceilToInt((if (reqWidth < reqHeight) reqHeight.toFloat() else reqWidth.toFloat()).toFloat())
            val options2: BitmapFactory.Options
            val options3: BitmapFactory.Options
            if (isLarge) {
                options3 = options
                options3.inSampleSize = calcInSampleSize(ceilToInt, ceilToInt, outWidth, outHeight)
                options2 = options
            } else {
                options2 = options
                options2.inSampleSize = calcInSampleSizeSafe(ceilToInt, ceilToInt, outWidth, outHeight)
            }
            options2.inJustDecodeBounds = false
            bitmap = context.assets.open(path).use { BitmapFactory.decodeStream(it, null, options2) }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return bitmap
    }

    /**
     * Places a button in the bottom-right corner of the span from left to right. Its width is
     * 39/90 of the span, its height 0.154 of that, and the margin 7/12 of the height. For a 900
     * span that is 390 wide, about 60.06 high, with about 35.04 margin. The backdrop is black at
     * alpha 61 with corners a quarter of the height. The icon is inset by 1/19.5 of the width and
     * 1/6 of the height. The rect is returned even when bitmap is null and nothing is drawn.
     */
    fun drawRoundButton(canvas: Canvas, context: Context, bitmap: Bitmap?, left: Float, right: Float, bottom: Float): RectF {
        val buttonWidth = ((right - left) * 39f) / 90f
        val buttonHeight = 0.154f * buttonWidth
        val margin = (7 * buttonHeight) / 12
        val rectF = RectF()
        rectF.set((right - buttonWidth) - margin, (bottom - buttonHeight) - margin, right - margin, bottom - margin)
        if (bitmap != null) {
            val paint = Paint()
            paint.isAntiAlias = true
            paint.color = Color.parseColor("#000000")
            paint.alpha = 61
            canvas.drawRoundRect(rectF, rectF.height() / 4.0f, rectF.height() / 4.0f, paint)
            canvas.drawBitmap(bitmap, null as Rect?, RectF(rectF.left + (rectF.width() / 19.5f), rectF.top + (rectF.height() / 6.0f), rectF.right - (rectF.width() / 19.5f), rectF.bottom - (rectF.height() / 6.0f)), null as Paint?)
        }
        return rectF
    }

    /**
     * faceLocal is read as left, top, right, bottom. The box is enlarged 1.8 times about its
     * centre, so a 100 to 200 span becomes 60 to 240. It is then clamped to the bitmap. The crop
     * applies the caller's matrix with filtering. When the EXIF of imgPath gives a rotation,
     * rotateBitmapSafe turns the crop and recycles it. An unreadable EXIF leaves the crop
     * unrotated, and an OutOfMemoryError returns null.
     */
    fun cropFaceBitmap(bitmap: Bitmap, matrix: Matrix, faceLocal: IntArray, imgPath: String): Bitmap? {
        var degrees = 0
        val rectF = RectF(faceLocal[0].toFloat(), faceLocal[1].toFloat(), faceLocal[2].toFloat(), faceLocal[3].toFloat())
        val left = rectF.left
        val right = rectF.right
        val top = rectF.top
        val bottom = rectF.bottom
        // enlarge the face box 1.8 times around its centre
        val matrix2 = Matrix()
        matrix2.postScale(1.8f, 1.8f, (left + right) / 2.0f, (top + bottom) / 2.0f)
        matrix2.mapRect(rectF)
        val rectF2 = RectF(max(0.0f, rectF.left), max(0.0f, rectF.top), min(bitmap.width.toFloat(), rectF.right), min(bitmap.height.toFloat(), rectF.bottom))
        if (rectF2.width() < 0.0f || rectF2.height() < 0.0f) {
            return null
        }
        try {
            when (ExifInterface(imgPath).getAttributeInt("Orientation", 1)) {
                // Flip orientations are mapped to rotations only: vertical flip to 180, transpose
                // to 90, transverse to 270.
                ExifInterface.ORIENTATION_ROTATE_180, ExifInterface.ORIENTATION_FLIP_VERTICAL -> degrees = 180
                ExifInterface.ORIENTATION_TRANSPOSE, ExifInterface.ORIENTATION_ROTATE_90 -> degrees = 90
                ExifInterface.ORIENTATION_TRANSVERSE, ExifInterface.ORIENTATION_ROTATE_270 -> degrees = 270
                else -> {}
            }
        } catch (e: Exception) {
        }
        try {
            val createBitmap = Bitmap.createBitmap(bitmap, rectF2.left.toInt(), rectF2.top.toInt(), rectF2.width().toInt(), rectF2.height().toInt(), matrix, true)
            return if (degrees != 0) {
                rotateBitmapSafe(createBitmap, degrees)
            } else createBitmap
        } catch (e2: OutOfMemoryError) {
            return null
        }
    }

    fun getUriOrientation(context: Context, imageUri: Uri): Int {
        var cursor: Cursor? = null
        var orientation = 0
        try {
            val uriString = imageUri.toString()
            if (StringUtils.startsWith(uriString, "file:///", false)) {
                return getExifRotation(Uri.decode(imageUri.encodedPath))
            }
            cursor = context.contentResolver.query(imageUri, arrayOf("orientation"), null, null, null)
            if (cursor != null && cursor.count == 1) {
                cursor.moveToFirst()
                orientation = cursor.getInt(0)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            orientation = 0
        } finally {
            cursor?.close()
        }
        return orientation
    }

    /**
     * A null or empty path gives 0. An EXIF read failure is treated as normal orientation (1),
     * which also gives 0. The orientation mapping matches cropFaceBitmap's.
     */
    fun getExifRotation(path: String?): Int {
        var attributeInt = 1
        var degrees = 0
        if (path != null && path.length > 0) {
            try {
                attributeInt = ExifInterface(path).getAttributeInt("Orientation", 1)
                Logger2.log("ImageUtils", "get image exit degree ---$attributeInt")
            } catch (e: Throwable) {
                e.printStackTrace()
                Logger2.logError("ImageUtils", "get image exit degree occur exception", e)
                attributeInt = 1
            }
            degrees = when (attributeInt) {
                ExifInterface.ORIENTATION_ROTATE_180, ExifInterface.ORIENTATION_FLIP_VERTICAL -> 180
                ExifInterface.ORIENTATION_TRANSVERSE, ExifInterface.ORIENTATION_ROTATE_270 -> 270
                ExifInterface.ORIENTATION_TRANSPOSE, ExifInterface.ORIENTATION_ROTATE_90 -> 90
                else -> 0
            }
        }
        return degrees
    }

    fun isValidBitmap(bitmap: Bitmap?): Boolean {
        return bitmap != null && !bitmap.isRecycled && bitmap.width > 0 && bitmap.height > 0
    }

    /**
     * Checks only that the rect is non-null and non-empty and that its right and bottom fit within
     * width and height.
     */
    fun isRectInside(rect: Rect?, width: Int, height: Int): Boolean {
        return rect != null && !rect.isEmpty && rect.right <= width && rect.bottom <= height
    }

    /**
     * With inJustDecodeBounds set this only fills the out sizes and returns null. A missing stream
     * or any Exception gives null and the stream is closed. OutOfMemoryError is an Error, not an
     * Exception, so it passes to the caller, which is what lets decodeUriSafe retry.
     */
    fun decodeUriStream(context: Context, uri: Uri?, options: BitmapFactory.Options?): Bitmap? {
        if (uri == null) {
            return null
        }
        var inputStream: InputStream? = null
        return try {
            inputStream = context.contentResolver.openInputStream(uri)
            val decodeStream = BitmapFactory.decodeStream(inputStream, null as Rect?, options)
            inputStream?.close()
            decodeStream
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            null
        } catch (exception2: Exception) {
            exception2.printStackTrace()
            null
        } finally {
            try {
                inputStream?.close()
            } catch (exception4: Exception) {
                exception4.printStackTrace()
            }
        }
    }

    @Throws(OutOfMemoryError::class)
    fun decodeUriSafe(context: Context, uri: Uri?, options: BitmapFactory.Options): Bitmap? {
        var retries = 2
        var bitmap: Bitmap? = null
        do {
            try {
                bitmap = decodeUriStream(context, uri, options)
                if (bitmap == null) {
                    return null
                }
            } catch (e: OutOfMemoryError) {
                System.gc()
                e.printStackTrace()
                options.inSampleSize = options.inSampleSize shl 1
                retries--
            } catch (e2: NullPointerException) {
                e2.printStackTrace()
                return null
            } catch (securityException: SecurityException) {
                securityException.printStackTrace()
                return null
            } catch (e3: Exception) {
                e3.printStackTrace()
                return null
            }
        } while (bitmap == null && retries >= 0)
        return bitmap
    }

    /**
     * Runs a bounds pass and then decodes with calcInSampleSizeSafe against a square of the larger
     * requested side, so the result stays at or above the request. An OutOfMemoryError left
     * unhandled by decodeUriSafe returns null.
     */
    fun decodeSampledUri(context: Context, reqWidth: Int, reqHeight: Int, uri: Uri?): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            decodeUriStream(context, uri, options)
            val outHeight = options.outHeight
            val outWidth = options.outWidth
            if (outWidth < 0 || outHeight < 0) {
                return null
            }
            val ceilToInt = MathUtils.ceilToInt(max(reqWidth, reqHeight).toFloat())
            options.inSampleSize = calcInSampleSizeSafe(ceilToInt, ceilToInt, outWidth, outHeight)
            options.inJustDecodeBounds = false
            bitmap = decodeUriSafe(context, uri, options)
            return bitmap
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            return bitmap
        }
    }

    /**
     * strictSampling applies the fitting sample size to every image, not only those 3072 or more.
     * The decoded bitmap is recycled when rotateBitmap returns a new bitmap, and it is returned as
     * is when rotateBitmap returns null or the same bitmap.
     */
    fun decodeSampledBitmap(context: Context, reqWidth: Int, reqHeight: Int, uri: Uri?, preferredConfig: Bitmap.Config?, strictSampling: Boolean): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            options.inPreferredConfig = preferredConfig
            decodeUriStream(context, uri, options)
            val outHeight = options.outHeight
            val outWidth = options.outWidth
            if (outWidth < 0 || outHeight < 0) {
                return null
            }
            // Images of 3072 pixels or more on a side, or any image when strictSampling is set,
            // are sampled down to fit the target. Others use the variant that keeps them at or
            // above it.
            val isLarge = outWidth >= 3072 || outHeight >= 3072
            val ceilToInt = MathUtils.ceilToInt(max(reqWidth, reqHeight).toFloat())
            if (isLarge || strictSampling) {
                options.inSampleSize = calcInSampleSize(ceilToInt, ceilToInt, outWidth, outHeight)
            } else {
                options.inSampleSize = calcInSampleSizeSafe(ceilToInt, ceilToInt, outWidth, outHeight)
            }
            options.inJustDecodeBounds = false
            val decodeUriSafe = decodeUriSafe(context, uri, options) ?: return null
            // A null uri gives orientation 0, skipping the rotation.
            val uriOrientation = if (uri != null) getUriOrientation(context, uri) else 0
            if (uriOrientation != 0) {
                val rotateBitmap = rotateBitmap(decodeUriSafe, uriOrientation) ?: return decodeUriSafe
                if (rotateBitmap !== decodeUriSafe) {
                    decodeUriSafe.recycle()
                }
                return rotateBitmap
            }
            bitmap = decodeUriSafe
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }
        return bitmap
    }
}
