package photoeditor.backgrounderaser.cutandpastephotos.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleCoroutineScope
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Shows the time left as HH:MM:SS and counts it down once a second until it reaches zero. */
class TimeCountDownView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private var countDownJob: Job? = null

    /**
     * [leftTime] is the time left, in milliseconds, at [startTime] (a System.currentTimeMillis
     * value). The count runs in [scope], so it stops with the screen.
     */
    fun startCountDown(startTime: Long, leftTime: Long, scope: LifecycleCoroutineScope) {
        countDownJob?.cancel()
        val endTime = startTime + leftTime
        countDownJob = scope.launch {
            while (true) {
                val left = (endTime - System.currentTimeMillis()).coerceAtLeast(0L)
                showTime(left)
                if (left == 0L) break
                // Waits until the next whole second of the remaining time.
                delay(left % 1000 + if (left % 1000 == 0L) 1000 else 0)
            }
        }
    }

    private fun showTime(leftMillis: Long) {
        val seconds = leftMillis / 1000
        text = String.format(
            Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60
        )
    }

    override fun onDetachedFromWindow() {
        countDownJob?.cancel()
        super.onDetachedFromWindow()
    }
}
