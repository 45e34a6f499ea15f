package app.generate.misc

import app.bean.FaceSwapModelData
import com.bumptech.glide.Glide
import app.datastore.PhotoItem
import photoeditor.backgrounderaser.cutandpastephotos.activity.GenerateActivity
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityGenerateBinding

/**
 * Handles the generate screen's activity result.
 */
class GenerateIntentHandler(val target: Any) : androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {

    override fun onActivityResult(result: androidx.activity.result.ActivityResult) {
        val data = result.data
        if (data != null) {
            val parcelableExtra = data.getParcelableExtra<PhotoItem>(app.util2.AppUtils.decodeText("", ""))
            val activity = target as GenerateActivity
            if (parcelableExtra != null) {
                activity.photoItem = parcelableExtra
            }
            activity.modelData = data.getSerializableExtra(app.util2.AppUtils.decodeText("", "")) as FaceSwapModelData?
            val stringExtra = data.getStringExtra(app.util2.AppUtils.decodeText("", "")) ?: activity.imagePath
            activity.imagePath = stringExtra
            if (stringExtra.length > 0) {
                Glide.with(activity).load(activity.imagePath)
                    .into((activity.vb as ActivityGenerateBinding).ivSwapFace)
                activity.bindData(activity.modelData, true, false, true)
            }
        }
    }
}
