package app.listeners

import android.content.Intent
import androidx.exifinterface.media.ExifInterface
import app.util3.UriUtils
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
                G8.t_2.f("", ""), SimpleDateFormat(
                    G8.t_2.f("", ""), Locale.US
                ).format(System.currentTimeMillis())
            )
            exif.saveAttributes()
            withContext(Dispatchers.Main) {
                val intent = Intent(
                    G8.t_2.f("", ""),
                    UriUtils.toUri(path)
                )
                sendBroadcast(intent)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
