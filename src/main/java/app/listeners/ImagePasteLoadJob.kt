package app.listeners

import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityImagePasteBinding as EditorScreenBinding
import app.datastore.PhotoItem
import app.editor.ItemHolder
import app.util3.FileUtils
import app.util3.UriUtils
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity

class ImagePasteLoadJob(private val activity: ImagePasteActivity) {
    suspend fun run() {
        if (activity.template == null) {
            val bgItem = activity.intent.getParcelableExtra<PhotoItem>(app.util2.AppUtils.decodeText("", ""))
            if (bgItem != null) {
                val imagePath = if (bgItem.path.isEmpty())
                    UriUtils.getPath(activity, bgItem.uri)
                else
                    bgItem.path
                if (FileUtils.exists(imagePath)) {
                    activity.addPhotoItem(bgItem, false, null)
                }
            }
            return
        }
        if (ItemHolder.getInstance().items.isEmpty()) {
            activity.scaleX =
                (activity.vb as EditorScreenBinding).pasteImgView.containerCanvasRectF.width() / (activity.template?.width ?: 1.0f)
            activity.scaleY =
                (activity.vb as EditorScreenBinding).pasteImgView.containerCanvasRectF.height() / (activity.template?.height ?: 1.0f)
            val items = activity.template?.items ?: emptyList()
            for (item in items) {
                when (item.type) {
                    app.util2.AppUtils.decodeText("", "") -> activity.addTextItem(item.text, false, item)
                    app.util2.AppUtils.decodeText("", "") -> {
                        val photoItem = PhotoItem()
                        photoItem.uri = if (activity.extraImagePath.value.isNotEmpty())
                            UriUtils.fromPath(activity.extraImagePath.value)
                        else
                            UriUtils.fromPath(item.name)
                        photoItem.setPath(
                            if (activity.extraImagePath.value.isEmpty())
                                item.name
                            else activity.extraImagePath.value
                        )
                        photoItem.height = if (activity.extraImagePath.value.isEmpty())
                            6
                        else 0
                        activity.addPhotoItem(photoItem, false, item)
                    }
                    app.util2.AppUtils.decodeText("", "") -> activity.addLayer(item.name, layerItem = item)
                }
            }
            if ((activity.vb as EditorScreenBinding).ivTemplate.visibility == 0) {
                (activity.vb as EditorScreenBinding).ivTemplate.postDelayed(
                    TextPanelRevealTask(activity, 1),
                    200L
                )
            }
            (activity.vb as EditorScreenBinding).imgPasteOpt.showPanels(false, true, true, true, true)
            (activity.vb as EditorScreenBinding).imgPasteOpt.isEnabled = true
        }
    }
}
