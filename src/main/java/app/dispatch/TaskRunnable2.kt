package app.dispatch

import adsupport.AdResultCallback
import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.Ik
import com.inmobi.media.gi
import com.inmobi.media.l1_2
import com.inmobi.media.mh
import crashreport.ReportingCore
import mediautil.Preferences
import metadata.ValueSanitizer
import playback.PlayerError
import playback.PlayerMessage
import screens.TipPopup
import app.cutout.anim.DeferredActionRunner
import viewext.setViewInvisible

class TaskRunnable2(
    val type: Int,
    val first: Any?,
    val second: Any?
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val dispatcher = first as RendererEventDispatcher
                val exception = second as Exception
                dispatcher.listener.player.analytics.onSinkError(exception)
            }
            1 -> Ik.a(first as Ik, second as AdMetaInfo)
            2 -> l1_2.b(first as l1_2, second as gi)
            3 -> mh.a(first as AdResultCallback, second as mh)
            4 -> {
                val core = first as ReportingCore
                val str = second as String
                val holder = core.controller.metadata
                val sanitized = ValueSanitizer.sanitize(1024, str)
                // Only store and persist the value when it actually changed
                synchronized(holder.currentValue) {
                    val value = holder.currentValue.reference
                    if (sanitized == value) return
                    holder.currentValue.set(sanitized, true)
                }
                holder.taskQueue.serialWorker.submit(DeferredActionRunner(holder, 7))
            }
            5 -> {
                val popup = first as TipPopup
                val textSize = second as IntArray
                val dpDrawer = 14f * popup.context.resources.displayMetrics.density
                popup.binding.tvTip.x = 0.5f.plus(dpDrawer).toInt().toFloat() + textSize[0]
                val dp = 22f * popup.context.resources.displayMetrics.density
                popup.binding.ivArrowDown.x = 0.5f.plus(dp).toInt().toFloat() + textSize[0]
                popup.binding.tvTip.setViewInvisible(false)
                popup.binding.ivArrowDown.setViewInvisible(false)
            }
            else -> {
                val msg = second as PlayerMessage
                try {
                    synchronized(msg) {}
                    try {
                        msg.target.handleMessage(msg.type, msg.payload)
                    } finally {
                        msg.markAsProcessed(true)
                    }
                } catch (e: PlayerError) {
                    Preferences.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }
        }
    }
}
