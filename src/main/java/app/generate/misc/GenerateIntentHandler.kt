package app.generate.misc

import app.bean.FaceSwapModelData
import app.binding.ResultPagerBinding
import app.datastore.PhotoItem
import com.google.firebase.storage.StorageRegistrar
import photoeditor.backgrounderaser.cutandpastephotos.activity.GenerateActivity

/**
 * Shared callback: handles the generate screen's activity result, answers the
 * external-files-directory channel message and builds the storage component.
 */
class GenerateIntentHandler(val target: Any) : io.flutter.plugin.common.BasicMessageChannel.MessageHandler<Any?>, androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>, b5.d_2<Any?> {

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
                com.bumptech.glide.b.b(activity).c(activity).n(activity.imagePath)
                    .y((activity.vb as ResultPagerBinding).ivPreview)
                activity.bindData(activity.modelData, true, false, true)
            }
        }
    }

    override fun onMessage(message: Any?, reply: io.flutter.plugin.common.BasicMessageChannel.Reply<Any?>) {
        val plugin = target as Y7.c_2
        var list: ArrayList<Any?> = ArrayList()
        try {
            val externalFilesDir = plugin.a.getExternalFilesDir(null)
            list.add(0, externalFilesDir?.absolutePath)
        } catch (e: Throwable) {
            list = Y7.a_2.a(e)
        }
        reply.reply(list)
    }

    override fun f(container: b5.v_2): Any? {
        return StorageRegistrar.a(target as StorageRegistrar, container)
    }
}
