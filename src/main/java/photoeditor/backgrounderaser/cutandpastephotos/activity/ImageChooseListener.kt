package photoeditor.backgrounderaser.cutandpastephotos.activity

import android.graphics.Bitmap
import app.ads.callbacks.ImageUtils
import app.datastore.PhotoItem

/** The paste editor as the host of its background chooser. */
class ImageChooseListener(val activity: ImagePasteActivity) : ActivityListener {
    /** A photo picked in the chooser becomes the canvas's background. */
    override fun onPicked(item: PhotoItem, source: String) {
        val uri = item.getDisplayUri() ?: return
        val view = activity.vb.pasteImgView
        // sampled to the canvas and turned upright, as the editor's own background load (SetBgBitmapJob) decodes
        val bitmap = ImageUtils.decodeSampledBitmap(activity, view.viewWidth, view.viewHeight, uri, Bitmap.Config.ARGB_8888, false) ?: return
        activity.bgMediaFileInfo = item
        activity.originBgBitmap = view.bgBitmap
        activity.pasteBgBitmap = bitmap
        view.bgBitmap = bitmap
        view.changeBg = true
        view.invalidate()
    }
}
