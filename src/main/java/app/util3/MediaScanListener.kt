package app.util3

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import util.MediaLibraryUtils

/** Logs the end of a media scan of [path]; a scan that gave no uri falls back to the scan broadcast. */
class MediaScanListener(private val context: Context, private val path: String) : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(scannedPath: String?, uri: Uri?) {
        Logger2.debug("MediaLibraryUtils", "scannerFile completed: $scannedPath uri=$uri")
        if (uri == null) {
            MediaLibraryUtils.sendScanBroadcast(context, path)
        }
    }
}
