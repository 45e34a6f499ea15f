package app.dispatch

import android.graphics.Bitmap
import android.widget.ImageView
import com.inmobi.media.l1_2
import com.inmobi.media.lk
import app.events.Event
import app.events.EventHandler
import app.executor.TaskExecutor
import app.fragment.CutoutEditFragment
import app.ads.callbacks.UiExtensionsKt
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.GenerateActivity

class ActionRunnable(
    val kind: Int,
    val target: Any,
    val payload: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val callback = target as PreviewAdapter.Callback
                val res = payload as EventSink.Event

                val dispatcher = callback.outer.dispatcher
                val handler = dispatcher.handler
                if (handler != null) {
                    handler.post(AtomicBooleanInitializerB(
                        0,
                        dispatcher,
                        res
                    ))
                }
            }
            1 -> {
                l1_2.a(target as l1_2, payload as lk)
            }
            2 -> {
                val target2 = target as GenerateActivity
                val view = target2.guidePopup
                if (view != null) {
                    val root = target2.getVb().emptyLayout
                    val location = (payload as kotlin.jvm.internal.Ref.ObjectRef<*>).element as IntArray
                    val xOff = location[0]
                    val yOff = (location[1] - target2.getVb().labelOne.height -
                        target2.resources.getDimension(R.dimen.new_guide_height))
                    view.showAtLocation(root, 0, xOff, yOff.toInt())
                }
            }
            3 -> {
                val target3 = target as Map.Entry<*, *>
                (target3.key as EventHandler).handle(payload as Event)
                throw NullPointerException()
            }
            4 -> {
                val task = target as Runnable
                val tcs = payload as TaskExecutor.Worker
                try {
                    task.run()
                    tcs.outer.set(null)
                } catch (ex: Exception) {
                    tcs.outer.setException(ex)
                }
            }
            5 -> {
                com.mbridge.msdk.config.dynamic.utils.image.b.b(
                    target as Array<Bitmap>,
                    payload as ImageView
                )
            }
            else -> {
                val target6 = target as CutoutEditFragment
                target6.getGuideBinding().tvTip.x =
                    (payload as IntArray)[0].toFloat() - target6.getGuideBinding().tvTip.width / 2
                target6.getGuideBinding().ivArrowDown.x =
                    (payload as IntArray)[0].toFloat() +
                    ((20 * target6.appContext.resources.displayMetrics.density)
                        .let { it + 0.5f }).toInt()
                UiExtensionsKt.setViewInvisible(target6.getGuideBinding().tvTip, false)
                UiExtensionsKt.setViewInvisible(
                    target6.getGuideBinding().ivArrowDown, false
                )
            }
        }
    }
}
