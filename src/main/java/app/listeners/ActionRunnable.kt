package app.listeners

import android.webkit.WebView
import app.ads.callbacks.setViewInvisible
import app.analytics2.AnalyticsSender
import math.MathUtil
import app.util2.AppUtils
import io.flutter.plugin.common.BasicMessageChannel
import photoeditor.backgrounderaser.cutandpastephotos.activity.GenerateActivity

// Shared runnable for several call sites; type selects which action runs.
class ActionRunnable(private val owner: Any?, private val first: Any?, private val second: Any?, private val type: Int) : Runnable  {
    override fun run() {
        when (type) {
            0 -> {
                owner as GenerateActivity
                owner.getHintBinding().tvTip.x =
                    ((first as kotlin.jvm.internal.Ref.IntRef).element - owner.getHintBinding().tvTip.width + (second as kotlin.jvm.internal.Ref.IntRef).element).toFloat()
                setViewInvisible(owner.getHintBinding().tvTip, false)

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
        }

    }
}
