package app.util3

import android.content.ContentResolver
import android.content.Context
import android.net.Uri

/** Turns the drawable id of a texture or gradient swatch into the Uri the image decoders open. */
object ColorResolver {
    @JvmStatic
    fun resolveUri(context: Context, resId: Int): Uri =
        Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.packageName + "/" + resId)
}
