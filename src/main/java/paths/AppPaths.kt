/*
 * Resolves the app's folder paths once, on first read, from the context ConfigUtils returns, and
 * writes bitmaps into the base folder as PNG files; a failed write is only logged.
 */
package paths

import android.graphics.Bitmap
import android.util.Log
import app.ads.callbacks.ConfigUtils
import java.io.File
import java.io.FileOutputStream

// The app's working folders and a dump of intermediate bitmaps into them.
class AppPaths {
    companion object {
        @JvmField
        val baseDir: Lazy<String> = lazy {
            // Uses the internal files folder when external storage gives no folder.
            val context = ConfigUtils.getAppContext()
            (context.getExternalFilesDir(null) ?: context.filesDir).absolutePath
        }

        /**
         * Only the path; this code does not create the folder.
         */
        @JvmField
        val tempDirPath: Lazy<String> = lazy { File(ConfigUtils.getAppContext().cacheDir, "temp").absolutePath }

        // Writes bitmap as <baseDir>/<name>.png.
        @JvmStatic
        fun saveBitmap(name: String, bitmap: Bitmap?) {
            if (bitmap == null || bitmap.isRecycled) return
            try {
                FileOutputStream(File(baseDir.value, "$name.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            } catch (e: Exception) {
                Log.w("AppPaths", "saveBitmap: $name", e)
            }
        }

        @JvmStatic
        fun debugSave(name: String, bitmap: Bitmap?) = saveBitmap(name, bitmap)
    }
}
