/*
 * Decodes the image at a file path into a bitmap sampled to the screen size and stores it as the
 * preview bitmap of a PreviewView. It then copies that bitmap into the view's orgBitmap on the
 * main thread.
 */
package app.cutout.editor

import app.ads.callbacks.ConfigUtils
import app.ads.callbacks.ImageUtils
import app.util3.UriUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import photoeditor.backgrounderaser.cutandpastephotos.editorview.PreviewView

internal class LoadPreviewImageJob(
    private val view: PreviewView,
    private val imagePath: String
) {
    suspend fun run() {
        // This decode runs on the caller's dispatcher, and previewBitmap is assigned there before
        // the switch to the main thread.
        view.previewBitmap = ImageUtils.decodeSampledUri(
            view.context,
            ConfigUtils.getScreenWidth(),
            ConfigUtils.getScreenHeight(),
            UriUtils.fromPath(imagePath),
        )


        withContext(Dispatchers.Main) {
            view.orgBitmap = view.previewBitmap
        }
    }
}

/** Decodes the picture at [path] and shows it. */
suspend fun PreviewView.loadImage(path: String) {
    LoadPreviewImageJob(this, path).run()
}
