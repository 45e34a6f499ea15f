/*
 * Saves PNG images through the MediaStore content resolver. insertImageUri creates an empty,
 * pending entry under Pictures/<dirName>. saveBitmap writes a bitmap to a path or URI, and on
 * success it calls clearIsPending so other apps can see the image; an entry that stays pending
 * stays hidden. prepareRetouchFileName instead builds a file-system name inside a folder it
 * creates if needed. Failures are logged or printed and returned as false or null, never thrown.
 */
package app.ads.callbacks

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import app.util3.FileUtils
import app.util3.Logger2
import app.util3.UriUtils
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

object SaveUtils {

    @JvmStatic
    fun clearIsPending(context: Context, path: String) {
        // Acts only on API 29 and above, where MediaStore has the is_pending column, and only when
        // UriUtils.isPath accepts the path; otherwise it does nothing.
        if (Build.VERSION.SDK_INT >= 29 && UriUtils.isPath(path)) {
            try {
                val uri = if (UriUtils.isPath(path) || UriUtils.isUri(path)) {
                    Uri.parse(path)
                } else {
                    UriUtils.pathToUri(path)
                }
                val values = ContentValues()
                // Setting is_pending to 0 publishes the entry; a failed update is logged, not
                // thrown.
                values.put("is_pending", Integer.valueOf(0))
                context.getContentResolver().update(uri, values, null, null)
            } catch (e: Exception) {
                Logger2.error("SaveUtils", "clearIsPending: failed for " + path, e)
            }
        }
    }

    @JvmStatic
    fun insertImageUri(context: Context, dirName: String): Uri? {
        val values = ContentValues()
        val defaultName = FileUtils.createFileName("", ".png")
        // The entry is a PNG with a generated name in Pictures/<dirName>. On API 29 and above it
        // starts pending, so it stays hidden until clearIsPending runs.
        values.put("_display_name", defaultName)
        values.put("mime_type", "image/png")
        values.put("relative_path", "Pictures/" + dirName)
        if (Build.VERSION.SDK_INT >= 29) {
            values.put("is_pending", Integer.valueOf(1))
        }
        // Returns null when the resolver refuses the insert.
        val insertUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        if (insertUri != null) {
            try {
                // Opening and closing a stream at once creates the empty file behind the entry;
                // the URI is returned even if this step fails.
                val os = context.getContentResolver().openOutputStream(insertUri)
                if (os != null) {
                    os.flush()
                    os.close()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return insertUri
    }

    @JvmStatic
    fun prepareRetouchFileName(dirPath: String): String {
        val folder = File(dirPath)
        // A regular file at dirPath is deleted so that mkdirs can create the folder in its place.
        if (folder.exists() && !folder.isDirectory()) {
            folder.delete()
        }
        if (!folder.exists()) {
            folder.mkdirs()
        }
        // The name starts with dirPath/Retouch_ and ends with .png.
        val fileName = FileUtils.createFileName(dirPath + "/Retouch_", ".png")
        return fileName
    }

    @JvmStatic
    fun saveBitmap(context: Context, bitmap: Bitmap?, path: String): Boolean {
        if (Build.VERSION.SDK_INT >= 29) {
            // Touch the first and last pixel to force a GPU sync before saving
            var syncException: Exception? = null
            try {
                if (bitmap != null) {
                    val pixel1 = bitmap.getPixel(0, 0)
                }
            } catch (ex: Exception) {
                syncException = ex
            }
            // The last pixel is read only if the first read succeeded, and a failure is just
            // logged while the save goes on. For a 100x50 bitmap the reads are (0,0) and (99,49).
            if (syncException == null) {
                try {
                    if (bitmap != null) {
                        val lastPixel = bitmap.getPixel(bitmap.width - 1, bitmap.height - 1)
                    }
                } catch (ex2: Exception) {
                    syncException = ex2
                }
            }
            if (syncException != null) {
                Logger2.error("SaveUtils", "saveBitmap: GPU sync failed", syncException)
            }
        }

        // Paths and URIs go straight to Uri.parse; anything else is converted by
        // UriUtils.pathToUri.
        val uri = if (UriUtils.isPath(path) || UriUtils.isUri(path)) {
            Uri.parse(path)
        } else {
            UriUtils.pathToUri(path)
        }

        var pfd: ParcelFileDescriptor? = null
        var fos: FileOutputStream? = null
        var bos: OutputStream? = null

        try {
            // Mode wt opens for writing and truncates, so earlier content at the URI is replaced.
            pfd = context.getContentResolver().openFileDescriptor(uri, "wt")
            if (pfd == null) {
                Logger2.debug("SaveUtils", "saveBitmap: openFileDescriptor is null")
                return false
            }

            fos = FileOutputStream(pfd.getFileDescriptor())
            // The 8192-byte buffer collects compress output before it reaches the file descriptor.
            bos = BufferedOutputStream(fos, 8192)

            var success = false
            if (bitmap != null) {
                // PNG is lossless, so the quality of 100 has no effect. A null bitmap leaves
                // success false, and the method returns false.
                success = bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, bos)
            }

            if (!success) {
                Logger2.debug("SaveUtils", "saveBitmap: compress failed")
                return false
            }

            // The buffer, then the stream, then the descriptor are pushed to storage before the
            // entry is published. A failed sync is only logged, and the save still counts as a
            // success.
            bos.flush()
            fos.flush()
            try {
                pfd.getFileDescriptor().sync()
            } catch (e: Exception) {
                Logger2.error("SaveUtils", "saveBitmap: FileDescriptor.sync() failed", e)
            }

            // The entry is published only after a complete write.
            clearIsPending(context, path)
            Logger2.log(3, "SaveUtils", "saveBitmap: success")
            return true

        } catch (e: FileNotFoundException) {
            Logger2.error("SaveUtils", "saveBitmap: FileNotFoundException", e)
            e.printStackTrace()
            return false
        } catch (e: IOException) {
            Logger2.error("SaveUtils", "saveBitmap: IOException", e)
            e.printStackTrace()
            return false
        } catch (e: Exception) {
            Logger2.error("SaveUtils", "saveBitmap: Exception", e)
            e.printStackTrace()
            return false
        } finally {
            // The finally block runs after every return above and closes the buffer, stream and
            // descriptor in that order; close failures are only logged.
            if (bos != null) {
                try {
                    bos.close()
                } catch (e: IOException) {
                    Logger2.error("SaveUtils", "saveBitmap: close bos failed", e)
                }
            }
            if (fos != null) {
                try {
                    fos.close()
                } catch (e: IOException) {
                    Logger2.error("SaveUtils", "saveBitmap: close fos failed", e)
                }
            }
            if (pfd != null) {
                try {
                    pfd.close()
                } catch (e: IOException) {
                    Logger2.error("SaveUtils", "saveBitmap: close pfd failed", e)
                }
            }
        }
    }

}
