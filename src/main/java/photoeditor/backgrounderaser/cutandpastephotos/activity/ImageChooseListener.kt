package photoeditor.backgrounderaser.cutandpastephotos.activity

/** The paste editor as the host of its background chooser. */
class ImageChooseListener(val activity: ImagePasteActivity) : ActivityListener
