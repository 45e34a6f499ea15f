package photoeditor.backgrounderaser.cutandpastephotos.activity

import android.graphics.BitmapFactory
import app.datastore.PhotoItem

/** The paste editor as the host of its background chooser. */
class ImageChooseListener(val activity: ImagePasteActivity) : ActivityListener {
    /** A photo picked in the chooser becomes the canvas's background. */
    override fun onPicked(item: PhotoItem, source: String) {
        val uri = item.getDisplayUri() ?: return
        val bitmap = activity.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return
        val view = activity.vb.pasteImgView
        activity.bgMediaFileInfo = item
        activity.originBgBitmap = view.bgBitmap
        activity.pasteBgBitmap = bitmap
        view.bgBitmap = bitmap
        view.changeBg = true
        view.invalidate()
    }
}
