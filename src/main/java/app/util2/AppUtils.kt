/*
 * Gathers stateless helpers: sRGB and linear conversion feeding an ARGB colour blend, a hash over
 * serial descriptors, a placeholder formatter that tolerates bad arguments, a Room cursor query
 * guarded by thread checks, an integer bit mixer, and zip extraction confined to a target
 * directory. The methods share no state; within this object blendColor is the only caller of the
 * two transfer functions, and unzipFile alone uses the directory test. Failures are handled
 * differently per method: lenientFormat absorbs toString exceptions, while unzipFile turns I/O
 * errors into false but lets a SecurityException escape.
 */
package app.util2

import androidx.room.RoomDatabase as ControllerHost
import androidx.sqlite.db.SupportSQLiteQuery as DatabaseQuery
import app.util3.Logger2
import android.database.Cursor
import kotlinx.serialization.descriptors.SerialDescriptor as TypeDescriptor
import dev.hardstone.decode.Decoder
import math.MathUtil
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset
import java.util.logging.Level
import java.util.logging.Logger
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

object AppUtils {
    fun getAppContext(): android.content.Context = app.ads.callbacks.AppContext.get()

    /**
     * Piecewise sRGB decoding of a 0..1 channel: a linear segment up to 0.04045, then a 2.4 power
     * curve; e.g. 0.5 maps to about 0.214.
     */
    fun srgbToLinear(v: Float) =
        if (v <= 0.04045f) v / 12.92f else Math.pow(((v + 0.055f) / 1.055f).toDouble(), 2.4f.toDouble()).toFloat()

    /**
     * Inverse of srgbToLinear, with the split at 0.0031308; e.g. 0.214 maps back to about 0.500.
     */
    fun linearToSrgb(v: Float) =
        if (v <= 0.0031308f) v * 12.92f else (Math.pow(v.toDouble(), (1.0f / 2.4f).toDouble()) * 1.055f - 0.055f).toFloat()

    // Uses the native decoder when it is available, else the raw bytes of the text.
    @JvmStatic
    fun decodeText(data: String, name: String?): String =
        String(if (Decoder.a) Decoder.decodeBytesNative(data, name) else data.toByteArray(Charset.defaultCharset()), Charsets.UTF_8)

    fun blendColor(t: Float, start: Int, end: Int): Int {
        // These shortcuts return an endpoint exactly for identical colours or a t outside 0..1,
        // e.g. t = -0.2 returns start untouched, so only 0 < t < 1 reaches the mixing below.
        if (start == end) return start
        if (t <= 0f) return start
        if (t >= 1f) return end

        // Alpha is scaled to 0..1 but not gamma-decoded, while the colour channels are converted
        // to linear light before mixing.
        val sa = (start shr 24 and 0xFF) / 255f
        val sr = srgbToLinear((start shr 16 and 0xFF) / 255f)
        val sg = srgbToLinear((start shr 8 and 0xFF) / 255f)
        val sb = srgbToLinear((start and 0xFF) / 255f)

        val ea = (end shr 24 and 0xFF) / 255f
        val er = srgbToLinear((end shr 16 and 0xFF) / 255f)
        val eg = srgbToLinear((end shr 8 and 0xFF) / 255f)
        val eb = srgbToLinear((end and 0xFF) / 255f)

        val a = MathUtil.interpolate(ea, sa, t, sa)
        val r = MathUtil.interpolate(er, sr, t, sr)
        val g = MathUtil.interpolate(eg, sg, t, sg)
        val b = MathUtil.interpolate(eb, sb, t, sb)

        // Colour channels go back to sRGB before rounding to 0..255, and the four bytes are then
        // packed as alpha, red, green and blue from the high bits down.
        val ir = Math.round(linearToSrgb(r) * 255f)
        val ig = Math.round(linearToSrgb(g) * 255f)
        val ib = Math.round(linearToSrgb(b) * 255f)
        val ia = Math.round(a * 255f)

        return (ia shl 24) or (ir shl 16) or (ig shl 8) or ib
    }

    fun typeHashCode(company: TypeDescriptor, typeParams: Array<TypeDescriptor>): Int {
        // Combines the descriptor's serial name and the type parameters' content hash, then one
        // running hash of element names and one of element kinds, each with the 31 multiplier;
        // with zero elements both running hashes stay 1. Int overflow wraps without error.
        val result = company.serialName.hashCode() * 31 + typeParams.contentHashCode()
        var namesHash = 1
        for (index in 0 until company.elementsCount) {
            namesHash = namesHash * 31 + (company.getElementDescriptor(index).serialName?.hashCode() ?: 0)
        }
        var kindHash = 1
        for (index in 0 until company.elementsCount) {
            kindHash = kindHash * 31 + (company.getElementDescriptor(index).kind?.hashCode() ?: 0)
        }
        return (result * 31 + namesHash) * 31 + kindHash
    }

    fun lenientFormat(template: String, vararg args: Any?): String {
        @Suppress("UNCHECKED_CAST")
        val values = args as Array<Any?>
        // Each argument is turned into a String first; an Exception from toString is logged at
        // WARNING and replaced by a marker with the class name and identity hash, so it does not
        // abort the format.
        for (i in values.indices) {
            val arg = values[i]
            if (arg == null) {
                values[i] = "null"
            } else {
                try {
                    values[i] = arg.toString()
                } catch (e: Exception) {
                    val id: String = arg.javaClass.name + "@" + Integer.toHexString(
                        System.identityHashCode(
                            arg
                        )
                    )
                    Logger.getLogger("com.google.common.base.Strings")
                        .log(Level.WARNING, "Exception during lenientFormat for $id", e)
                    values[i] = "<" + id + " threw " + e.javaClass.name + ">"
                }
            }
        }

        // Capacity is a guess of 16 characters per argument. Each %s takes the next argument in
        // order; a template with more %s than arguments keeps the extras literally, e.g. ("%s and
        // %s", 1) gives "1 and %s".
        var builder: StringBuilder = StringBuilder(template.length + 16 * values.size)
        var templateStart = 0
        var i = 0
        while (i < values.size) {
            val nextStart = template.indexOf("%s", templateStart)
            if (nextStart == -1) {
                break
            }
            builder.append(template, templateStart, nextStart)
            builder.append(values[i++])
            templateStart = nextStart + 2
        }
        builder.append(template, templateStart, template.length)

        // if we run out of placeholders, append the extra args in square braces
        if (i < values.size) {
            // For example, ("a %s", 1, 2, 3) gives "a 1 [2, 3]".
            builder.append(" [")
            builder.append(values[i++])
            while (i < values.size) {
                builder.append(", ")
                builder.append(values[i++])
            }
            builder.append(']')
        }


        return builder.toString()
    }

    fun queryCursor(db: ControllerHost, query: DatabaseQuery): Cursor {
        // Both checks must pass before the query runs. The query always goes through the writable
        // database handle, and the returned Cursor is left open for the caller to close.
        db.assertNotMainThread()
        db.assertNotSuspendingTransaction()
        return db.openHelper.writableDatabase.query(query)
    }

    fun Int.mixHash(): Int {
        var k = this
        // Multiply, rotate left by 15, multiply again; both multiplications wrap on overflow
        // without error.
        k *= -0x3361d2af
        k = Integer.rotateLeft(k, 15)
        k *= 0x1b873593
        return k
    }

    fun hashOf(key: Any?): Int {
        // A null key hashes as 0, and mixHash maps 0 to 0, so null and any key whose hashCode is 0
        // both give 0.
        val baseHashCode = if (key == null) 0 else key.hashCode()
        return baseHashCode.mixHash()
    }

    // True when the path is the directory itself or lies below it.
    private fun isInsideDirectory(path: String, directory: String): Boolean =
        path == directory || path.startsWith(directory.trimEnd(File.separatorChar) + File.separator)

    /**
     * Extracts every entry under targetDirectory, creating folders as needed, and returns true
     * once all entries are written. An I/O error, including a folder that cannot be created,
     * prints its trace and returns false, and entries already written stay on disk. A path leaving
     * the target throws SecurityException, which is not an IOException, so it reaches the caller
     * after the streams are closed.
     */
    fun unzipFile(zipFile: File, targetDirectory: File): Boolean {
        var fis: FileInputStream? = null
        var bis: BufferedInputStream? = null
        var zin: ZipInputStream? = null
        try {
            var ze: ZipEntry?
            val buffer = ByteArray(8192)
            var count: Int
            var file: File
            var file2: File

            fis = FileInputStream(zipFile)
            bis = BufferedInputStream(fis)
            zin = ZipInputStream(bis)
            while ((zin.getNextEntry().also { ze = it }) != null) {
                file = File(targetDirectory, ze!!.getName())
                // A directory entry needs itself created; a file entry needs its parent folder.
                file2 =
                    if (ze!!.isDirectory) {
                        file
                    } else {
                        file.getParentFile()
                    }
                // The entry's canonical path must lie inside the target's canonical or absolute
                // path, so a name such as ../x that resolves outside is rejected before anything
                // is created for it.
                if (!isInsideDirectory(file.getCanonicalPath(), targetDirectory.getCanonicalPath())
                    && !isInsideDirectory(file.getCanonicalPath(), targetDirectory.getAbsolutePath())
                ) {
                    Logger2.log("unZipFile", "file = " + file.getCanonicalPath() + "     " + targetDirectory.getCanonicalPath() + "/" + ze!!.getName())
                    Logger2.log("unZipFile", "file = " + file.getCanonicalPath() + "     " + targetDirectory.getAbsolutePath() + "/" + ze!!.getName())
                    throw SecurityException("CanonicalPath not startsWith dir")
                }
                // This fails only when the folder is missing and mkdirs also fails.
                if (!file2.isDirectory() && !file2.mkdirs()) {
                    throw FileNotFoundException("Failed to ensure directory: " + file2.getAbsolutePath())
                }
                if (ze!!.isDirectory()) {
                    continue
                }

                FileOutputStream(file).use { fout ->
                    try {
                        // Copies in 8192-byte chunks. On a read or write error the partial file is
                        // deleted and the error rethrown, so it reaches the outer catch and the
                        // false result.
                        while ((zin.read(buffer).also { count = it }) != -1) {
                            fout.write(buffer, 0, count)
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        fout.close()
                        file.delete()
                        throw e
                    }
                }
            }
        } catch (ioException: IOException) {
            ioException.printStackTrace()
            return false
        } finally {
            try {
                // Closing runs on every exit path, including the SecurityException.
                fis?.close()
                bis?.close()
                zin?.close()
            } catch (ioException: IOException) {
                ioException.printStackTrace()
            }
        }
        return true
    }

}
