package app.listeners

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import photoeditor.backgrounderaser.cutandpastephotos.activity.VipIntroduceActivity

class TrialDialogDelayJob(private val activity: VipIntroduceActivity) {
    suspend fun run() {
        delay(2000L)
        withContext(Dispatchers.Main) { TrialDialogShowJob(activity).run() }
    }
}
