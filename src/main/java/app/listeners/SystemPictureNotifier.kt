package app.listeners

import android.content.Intent
import androidx.exifinterface.media.ExifInterface
import app.util3.UriUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import photoeditor.backgrounderaser.cutandpastephotos.activity.SaveResultActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

suspend fun SaveResultActivity.notifySystemPicture(path: String) {
    delay(500)
    try {
        val file = File(path)
        if (file.exists()) {
            val exif = ExifInterface(path)
            exif.setAttribute(
                app.util2.AppUtils.decodeText("", ""), SimpleDateFormat(
                    app.util2.AppUtils.decodeText("", ""), Locale.US
                ).format(System.currentTimeMillis())
            )
            exif.saveAttributes()
            withContext(Dispatchers.Main) {
                val intent = Intent(
                    app.util2.AppUtils.decodeText("", ""),
                    UriUtils.toUri(path)
                )
                sendBroadcast(intent)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/** Runs notifySystemPicture for the saved file in the activity's scope. */
class SystemPictureNotifier(
    private val unused: Any?,
    private val path: String,
    private val activity: SaveResultActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.notifySystemPicture(path)
}
