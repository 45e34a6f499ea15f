/*
 * Loads the original image for the cutout editor. It builds a tiled background bitmap, then
 * decodes the photo either from assets or through its display URI. The decoded bitmap is saved as
 * a JPEG, and the result is reported through the view model's loading flag. Each early return
 * posts false to that flag.
 */
package app.cutout.editor

import android.graphics.Bitmap
import app.ads.callbacks.ImageUtils
import app.datastore.PhotoItem
import app.util3.Logger2
import app.util3.MemoryUtils
import java.io.File
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.editorview.CutoutEditView
import paths.AppPaths

suspend fun CutoutEditView.setOrgImageCoroutine(mediaFileInfo: PhotoItem?) {
    val view = this
    // Only OutOfMemoryError is caught here. Other exceptions from the background, the URI decode
    // or the save reach the caller without posting the loading flag.
    try {
        // The background is created first, so it is set even when mediaFileInfo is null.
        view.backgroundBitmap = ImageUtils.createTiledBitmap(
            view.context,
            R.drawable.img_bg,
            view.bgBitmapWidth,
            view.bgBitmapHeight
        )

        var lowMeory = false

        // The low-memory result is passed only to the URI decode; the asset decode does not
        // receive it.
        if (MemoryUtils.isLowMemory(view.context)) {
            lowMeory = true
        }

        if (mediaFileInfo == null) {
            Logger2.log("cutoutEditView", "setOrgImage: mediaFileInfo is null")
            imageCutoutVM?.isLoading?.postValue(false)
            return
        }
        // A height of 2 decodes from assets by path. A failure is printed, loading is cleared
        // and nothing is saved.
        if (mediaFileInfo.height == 2) {
            try {
                view.mOrgBitmap = ImageUtils.decodeAssetBitmap(
                    view.context,
                    view.bgBitmapWidth,
                    view.bgBitmapHeight,
                    mediaFileInfo.path
                )
            } catch (th: Throwable) {
                th.printStackTrace()
                imageCutoutVM?.isLoading?.postValue(false)
                return
            }
        } else {
            // Other heights decode from the display URI as ARGB_8888, with the background width
            // and height and the low-memory flag as arguments.
            view.mOrgBitmap = ImageUtils.decodeSampledBitmap(
                view.context,
                view.bgBitmapWidth,
                view.bgBitmapHeight,
                mediaFileInfo.getDisplayUri(),
                Bitmap.Config.ARGB_8888,
                lowMeory
            )
        }

        // Saving runs whatever bitmap the decode returned, writing a JPEG under "Precise" in the base
        // directory.
        ImageUtils.saveBitmap(
            view.mOrgBitmap,
            AppPaths.baseDir.value + File.separator + "Precise",
            Bitmap.CompressFormat.JPEG
        )
        // The loading flag receives the decoded bitmap's validity rather than a fixed value.
        imageCutoutVM?.isLoading?.postValue(ImageUtils.isValidBitmap(view.mOrgBitmap))
    } catch (e: OutOfMemoryError) {
        // On OOM the loading flag is cleared.
        Logger2.log("cutoutEditView", "setOrgImage: OutOfMemoryError")
        imageCutoutVM?.isLoading?.postValue(false)
    }

}
