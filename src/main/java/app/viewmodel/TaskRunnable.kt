/*
 * Runnable that performs one of several deferred actions chosen by type, casting p1 and p2
 * differently in each case. Types 0 to 3 forward values to a download view model and to other
 * objects. Any other type lays out the tip popup of an ImageCutoutFragment and shows it under
 * imageVocView.
 */
package app.viewmodel

import android.util.Log
import android.view.Gravity
import android.widget.RelativeLayout
import app.ads.callbacks.setViewGone
import app.ads.callbacks.setViewInvisible
import app.binding.EditorMainBinding
import app.cutout.ImageCutoutFragment
import F3.d_2
import I3.v_2
import I3.w_2
import M5.f_2
import photoeditor.backgrounderaser.cutandpastephotos.R
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

class TaskRunnable(
    val type: Int, val p1: Any?, val p2: Any?
) : Runnable {
    override fun run() {
        when (type) {
            // Passes a failed DownloadFileResult for the URL in p2 to downloadState's k.
            0 -> {
                (p1 as ModelDownloadVM).downloadState.k(DownloadFileResult(p2 as String, false))
            }

            1 -> {
                val listener = (p1 as f_2)
                val state = (p2 as M5.c_2)
                listener.a(state)
            }

            2 -> {
                val runnable = (p2 as Runnable)
                val semaphore = (p1 as i.q_2.a_2)
                // p1's a is called in finally, so it runs even when the runnable throws.
                try {
                    runnable.run()
                } finally {
                    semaphore.a()
                }
            }

            3 -> {
                val runtime = (p1 as o5.c_2)
                val latch = (p2 as CountDownLatch)
                try {
                    val f = runtime.h
                    val priority = d_2.HIGHEST
                    // Only an instance of v_2 is sent on; anything else is logged at warning level
                    // (5 is Log.WARN) when that tag allows it.
                    if (f is v_2) {
                        val transportContext = (f.a).d(priority)
                        w_2.a().d.a(transportContext, 1)
                    } else {
                        val tag = "TRuntime.ForcedSender"
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(
                                tag,
                                String.format("Expected instance of `TransportImpl`, got `%s`.", f)
                            )
                        }
                    }
                } catch (unused: Exception) {
                }
                // The countdown comes after the try, so a caught Exception still releases any
                // thread waiting on the latch.
                latch.countDown()
            }

            else -> {
                // For any other type, the tip is hidden while its text, arrows and layout change,
                // then shown again.
                val ctx = (p1 as ImageCutoutFragment)
                ctx.popupBinding.tvTip.setViewInvisible(true)
                ctx.popupBinding.tvTip.text = ctx.getString(R.string.tips_cutout_selected)
                ctx.popupBinding.ivArrowDown.setViewGone(true)
                ctx.popupBinding.ivArrowUp.setViewGone(false)
                (ctx.binding as EditorMainBinding).llAdjust.setViewGone(true)
                (ctx.binding as EditorMainBinding).llAi.setViewGone(true)
                val lp =
                    (ctx.popupBinding.tvTip.layoutParams) as RelativeLayout.LayoutParams
                // This is 16dp in pixels, rounded: at density 2.0 it is 32.5, which truncates to
                // 32.
                lp.rightMargin =
                    (16 * ctx.appContext.getResources().getDisplayMetrics().density + 0.5f).toInt()
                // 14 and 21 are RelativeLayout.CENTER_HORIZONTAL and ALIGN_PARENT_END, so the tip
                // moves from the centre to the end edge.
                lp.removeRule(14)
                lp.addRule(21)
                ctx.popupBinding.tvTip.setLayoutParams(lp)
                ctx.popupBinding.tvTip.setViewInvisible(false)
                val localization = (ctx.binding as EditorMainBinding).imageVocView
                // p2 holds the array that getLocationOnScreen fills with the view's x and y; it is
                // filled only when both the array and imageVocView are non-null.
                val location = (p2 as Ref.ObjectRef<IntArray?>)
                val coordinates = location.element
                if (localization != null && coordinates != null) {
                    localization.getLocationOnScreen(coordinates)
                }
                // Centres the up arrow under imageVocView: with x 100, view width 200 and arrow
                // width 40 it lands at 100 + 100 - 20 = 180; the widths use integer division.
                ctx.popupBinding.ivArrowUp.setX(
                    location.element!![0].toFloat() + (ctx.binding as EditorMainBinding).imageVocView.getWidth() / 2 - ctx.popupBinding.ivArrowUp.getWidth() / 2
                )
                val pw = ctx.optPopup
                // The popup is shown only when optPopup exists; it drops below imageVocView,
                // aligned to its end.
                pw?.showAsDropDown((ctx.binding as EditorMainBinding).imageVocView, 0, 0, Gravity.END)
            }
        }
    }
}
