package app.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.cutout.GalleryFragment
import app.datastore.PhotoItem
import app.util3.UriUtils
import app.ads.callbacks.AppContext

class CallbackAdapter(
    @JvmField
    val target: Any?
) : androidx.activity.result.ActivityResultCallback<Any?> {

    /**
     * Broadcasts the picked image and hands it to the gallery fragment as a [PhotoItem].
     */
    override fun onActivityResult(result: Any?) {
        val imagePathUrl = result as String?
        if (!imagePathUrl.isNullOrEmpty()) {
            val galleryFragment = target as GalleryFragment
            val activity: Context? = galleryFragment.activity

            if (activity != null) {
                val action = app.util2.AppUtils.decodeText("", "")
                val retrieveGalleryImage: Uri =
                    if (!UriUtils.isContentUri(imagePathUrl) && !UriUtils.isFileUri(imagePathUrl)) {
                        UriUtils.toUri(imagePathUrl)
                    } else {
                        Uri.parse(imagePathUrl)
                    }
                activity.sendBroadcast(Intent(action, retrieveGalleryImage))
            }

            val returnImagePathUrl: Uri =
                if (!UriUtils.isContentUri(imagePathUrl) && !UriUtils.isFileUri(imagePathUrl)) {
                    UriUtils.toUri(imagePathUrl)
                } else {
                    Uri.parse(imagePathUrl)
                }

            // URI strings are resolved to a file path first
            val returnFilePath: String? =
                if (UriUtils.isContentUri(imagePathUrl) || UriUtils.isFileUri(imagePathUrl)) {
                    UriUtils.getPath(AppContext.get(), Uri.parse(imagePathUrl))
                } else {
                    imagePathUrl
                }
            galleryFragment.onItemSelected(PhotoItem(returnImagePathUrl, returnFilePath!!, 0))
        }
    }
}
