/*
 * Launches the system camera so it writes a full-size JPEG into a fresh temp file, then returns
 * that file's path. createIntent makes the file and stores its path in photoPath, and parseResult
 * reads the same field when the result arrives, so the two calls must alternate. The contract is
 * one shared object, so a second launch before a result replaces the stored path. A kept photo
 * goes to the media scanner, and an empty or cancelled one is deleted.
 */
package app.ads.callbacks

import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.FileProvider
import app.paths.PathJoiner
import app.datastore.StoragePaths
import app.util3.FileUtils
import app.util3.Logger2
import util.MediaLibraryUtils
import app.util3.MediaScanListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CameraUtils {

    @JvmStatic
    @Throws(IOException::class)
    fun createCameraTempFile(): File {
        // The prefix is IMG_, then the timestamp as yyyyMMdd_HHmmss with US digits, then an
        // underscore; createTempFile adds random digits and .jpg.
        val prefix = PathJoiner.join(
            "IMG_",
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date()),
            "_"
        )
        val dir = File(StoragePaths.cameraDir)
        // mkdir creates only the last folder, so the parent of cameraDir must already exist; if
        // the folder is still missing, createTempFile throws the declared IOException.
        if (!dir.exists()) {
            dir.mkdir()
        }
        val tempFile = File.createTempFile(prefix, ".jpg", dir)
        Logger2.debug("CameraUtils", "createCameraTempFile:" + tempFile.getAbsolutePath())
        return tempFile
    }

    @JvmField
    val takePhotoContract = object : androidx.activity.result.contract.ActivityResultContract<Any, Any?>() {
        private var photoPath: String? = null

        override fun createIntent(context: Context, input: Any): Intent {
            // This is MediaStore.ACTION_IMAGE_CAPTURE. photoPath is cleared first so that a launch
            // that gets no file cannot return the path from an earlier launch.
            val intent = Intent("android.media.action.IMAGE_CAPTURE")
            photoPath = null
            // If no camera app resolves the intent, it goes out without an output extra and
            // photoPath stays null, so parseResult returns null.
            if (intent.resolveActivity(context.packageManager) != null) {
                try {
                    val photoFile = createCameraTempFile()
                    photoPath = photoFile.absolutePath
                    // The "output" extra is MediaStore.EXTRA_OUTPUT, and the authority must match
                    // a FileProvider declared for this package. photoPath is set before
                    // getUriForFile, so if that call throws, the empty file is still tracked and
                    // later deleted.
                    intent.putExtra(
                        "output",
                        FileProvider.getUriForFile(
                            context,
                            AppContext.getPackage() + ".fileprovider",
                            photoFile
                        )
                    )
                    // setFlags replaces any flags already on the intent instead of adding to them.
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                } catch (e: Exception) {
                    Logger2.error("CameraUtils", "take photo create file failed!", e)
                    e.printStackTrace()
                }
            }
            return intent
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Any? {
            var resultPath: String? = null

            // -1 is Activity.RESULT_OK; any other code deletes the temp file and yields null.
            if (resultCode == -1) {
                val path = photoPath
                if (path != null && path.length > 0) {
                    val fileSize = File(path).length()
                    // A zero-length file means the camera returned without writing the photo, so
                    // the file is deleted and the result stays null.
                    if (fileSize > 0) {
                        val context = AppContext.getContext()
                        try {
                            if (TextUtils.isEmpty(path)) {
                                FirebaseCrashlytics.getInstance()
                                    .recordException(IllegalArgumentException("mediaScannerScanFile:filePath=null"))
                                val analytics = FirebaseAnalytics.getInstance(context)
                                val bundle = Bundle()
                                bundle.putString("Content", "mediaScannerScanFile:filePath=null")
                                analytics.logEvent("Error", bundle)
                            } else {
                                MediaScannerConnection.scanFile(
                                    context,
                                    arrayOf(path),
                                    null,
                                    MediaScanListener(context, path)
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // Fall back to a scan broadcast when the media scanner fails
                            Logger2.debug("MediaLibraryUtils", "scannerFile occur exception: use send broadcast scan file")
                            MediaLibraryUtils.sendScanBroadcast(context, path)
                        }
                        // The path is returned whether the scanner or the fallback broadcast
                        // handled it.
                        resultPath = path
                    } else {
                        FileUtils.deleteFile(photoPath)
                    }
                }
            } else {
                FileUtils.deleteFile(photoPath)
            }
            return resultPath
        }
    }
}
