package app.viewmodel

import android.app.Application
import androidx.room.Room
import com.airbnb.lottie.LottieAnimationView
import app.ads.callbacks.CloudResourceManager
import app.bean.BackgroundBean
import app.cutout.BackgroundPickerFragment
import app.cutout.FaceChooseFragment
import app.cutout.ResultGridAdapter
import app.cutout.RingImageAdapter
import app.cutout.TemplatePreviewFragment
import app.datastore.StoragePaths
import app.editor.TextItem
import java.io.File
import photoeditor.backgrounderaser.cutandpastephotos.repository.detFaceFilter.FaceDatabase

class ProviderLambda(val arg: Any?, val ctx: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (ctx) {
            0 -> {
                val application = arg as Application
                val instanceLocal = FaceDatabase.instance
                val evalResult = if (instanceLocal == null) {
                    synchronized(FaceDatabase) {
                        val instance = FaceDatabase.instance ?: Room.databaseBuilder(application.applicationContext, FaceDatabase::class.java, "face_database")
                            .build()
                        FaceDatabase.instance = instance
                        instance
                    }
                } else {
                    instanceLocal
                }
                return evalResult.melraDorDao()
            }
            3 -> {
                (arg as LottieAnimationView?)?.playAnimation()
                return Unit
            }
            4 -> {
                val context = arg as BackgroundPickerFragment
                val viewLocal = context.hostActivity()
                val adapterLocal = ResultGridAdapter(viewLocal)
                // Twelve empty placeholder entries
                val listLocal = ArrayList<BackgroundBean>(12).apply {
                    for (i in 0..11) {
                        add(BackgroundBean("", ""))
                    }
                }
                adapterLocal.setItems(listLocal)
                return adapterLocal
            }
            5 -> {
                val context = arg as TemplatePreviewFragment
                // Create the shared resource manager on first use
                if (CloudResourceManager.instance == null) {
                    synchronized(CloudResourceManager::class.java) {
                        if (CloudResourceManager.instance == null) {
                            CloudResourceManager.instance = CloudResourceManager()
                        }
                    }
                }
                val rootDir = CloudResourceManager.getCacheRoot(context.appContext)
                return File(
                    StoragePaths.resolveDir(rootDir, context.dirName),
                    context.packageId + "_" + context.packageUrl.substringAfterLast("/")
                )
            }
            6 -> {
                val context = arg as FaceChooseFragment
                return RingImageAdapter(context.appContext).also { adapter ->
                    adapter.listener = context.FaceItemListener(adapter) as ui.adapters.ItemEventListener<Any?>
                }
            }
            else -> {
                val context = (arg as TextItem).context
                return (0.5f + (0.0f * context.getResources().displayMetrics.density)).toInt()
            }
        }
    }
}
