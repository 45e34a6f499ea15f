package photoeditor.backgrounderaser.cutandpastephotos.activity

import androidx.activity.result.ActivityResultLauncher
import app.datastore.PhotoItem
import photoeditor.backgrounderaser.cutandpastephotos.activity.base.BaseVBActivity
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityImageChooseBinding
import photoeditor.backgrounderaser.cutandpastephotos.vm.NoViewModel

/** Picks a photo: albums, recent, camera, the system picker, the faces album. */
class ImageChooseActivity : BaseVBActivity<ActivityImageChooseBinding, NoViewModel>() {
    /** The system picker, launched with a MIME type. */
    var pickImageLauncher: ActivityResultLauncher<String>? = null

    /** The faces found in the chosen photo (FaceInfo, bitmap) while the user picks one. */
    var pendingFaces: Pair<*, *>? = null

    /** The photo whose faces FaceChooseFragment shows. */
    var chosenImage: PhotoItem? = null
}
