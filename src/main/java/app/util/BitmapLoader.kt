package app.util

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import app.ads.callbacks.ImageUtils

/** Loads a photo small enough for face detection. */
object BitmapLoader {
    fun load(context: Context, uri: Uri): Bitmap? = ImageUtils.decodeSampledUri(context, 720, 360, uri)
}
