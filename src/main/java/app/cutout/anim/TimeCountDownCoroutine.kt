package app.cutout.anim

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import photoeditor.backgrounderaser.cutandpastephotos.widget.TimeCountDownView

suspend fun timeCountDownCoroutine(view: TimeCountDownView, leftTime: Long, scope: LifecycleCoroutineScope) {
    delay(10)
    withContext(Dispatchers.Main) {
        view.startCountDown(System.currentTimeMillis(), leftTime, scope)
    }
}
