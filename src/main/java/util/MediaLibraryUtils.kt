package util

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.File

/** Adds files to the system media library. */
object MediaLibraryUtils {

    /** Asks the media scanner, by broadcast, to scan the file at [path]. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun sendScanBroadcast(context: Context, path: String) {
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(path))))
    }
}
