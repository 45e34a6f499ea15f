package app.listeners

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity

class ImagePasteInitJob(private val activity: ImagePasteActivity) {
    suspend fun run() {
        withContext(Dispatchers.IO) { ImagePasteSyncJob(activity).run() }
    }
}
