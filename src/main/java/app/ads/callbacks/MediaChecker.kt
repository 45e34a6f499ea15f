package app.ads.callbacks

import android.net.Uri
import android.provider.MediaStore

/** Tells whether a photo is still in the device's media store. */
object MediaChecker {
    fun isValid(mediaId: String): Boolean {
        if (mediaId.isEmpty()) return false
        return try {
            ConfigUtils.getContext().contentResolver
                .query(Uri.parse(mediaId), arrayOf(MediaStore.Images.Media._ID), null, null, null)
                ?.use { it.count > 0 } ?: false
        } catch (e: Exception) {
            false
        }
    }
}
