package app.listeners

import android.webkit.WebView
import app.ads.callbacks.setViewInvisible
import app.analytics2.AnalyticsSender
import math.MathUtil
import app.concurrent.ExecutorHolder
import app.concurrent.TaskQueue
import app.status.StatusNotifier
import app.util2.AppUtils
import io.flutter.plugin.common.BasicMessageChannel
import photoeditor.backgrounderaser.cutandpastephotos.activity.GenerateActivity

// Shared runnable for several call sites; type selects which action runs.
class ActionRunnable(private val owner: Any?, private val first: Any?, private val second: Any?, private val type: Int) : Runnable  {
    override fun run() {
        when (type) {
            0 -> {
                owner as GenerateActivity
                owner.getHintBinding().tvHint.x =
                    ((first as kotlin.jvm.internal.t_2).a - owner.getHintBinding().tvHint.width + (second as kotlin.jvm.internal.u_2).a).toFloat()
                setViewInvisible(owner.getHintBinding().tvHint, false)

            }
            1 -> {
                val values = listOf(
                    first as String,
                    second as String
                )
                owner as AnalyticsSender
                try {
                    BasicMessageChannel(
                        owner.binaryMessenger,
                        AppUtils.decodeText("", ""),
                        AnalyticsSender.codec,
                        null
                    ).send(
                        values, MathUtil(5)
                    )
                } catch (e2: java.lang.Exception) {
                    e2.printStackTrace()
                }
            }
            2 -> {
                owner as ExecutorHolder
                val entry = second as TaskQueue.Entry
                val runnable = first as Runnable

                owner.executor.execute(StatusNotifier(7, runnable, entry))
            } else -> {
                com.vungle.ads.internal.ui.e_2.b(
                    owner as com.vungle.ads.internal.ui.e_2,
                    first as WebView,
                    second as String
                )

            }
        }

    }
}
