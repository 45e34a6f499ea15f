package app.concurrent

import android.content.SharedPreferences
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.widget.RelativeLayout
import app.ads.callbacks.setViewGone
import app.ads.callbacks.setViewInvisible
import app.binding.EditorMainBinding
import app.cutout.ImageCutoutFragment
import app.viewmodel.DownloadFileResult
import app.viewmodel.ModelDownloadVM
import com.google.android.gms.tasks.TaskCompletionSource
import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.e2_2
import com.inmobi.media.na
import photoeditor.backgrounderaser.cutandpastephotos.R

/**
 * Runnable whose work is picked by [kind]; [first] and [second] are its arguments.
 */
class TaskRunner(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Runnable {

    /**
     * kind 6 applies the priority and optional StrictMode policy from factory, then runs runnable.
     */
    constructor(factory: c5.a_2, runnable: Runnable) : this(6, runnable, factory)

    override fun run() {
        when (kind) {
            0 -> {
                val r = first as Runnable
                val e = second as SerialExecutor
                try {
                    // drainNext sits in finally so the serial queue advances even when the task
                    // throws; otherwise every later task would stall.
                    r.run()
                } finally {
                    e.drainNext()
                }
            }
            1 -> {
                val target = first as J0.x_2
                target.b.`this$0`.r.b(second as String)
            }
            2 -> {
                (first as ModelDownloadVM).downloadState.setValue(DownloadFileResult(second as String, false))
            }
            3 -> {
                val target = first as W4.c_2

                val k = W4.f_2.b.a
                val sdkDataStoreManager = target.d
                val tokenTypeKey: b5.o_2<SharedPreferences> = sdkDataStoreManager.a
                val tokenType = tokenTypeKey.get().getString("com.google.firebase.appcheck.TOKEN_TYPE", null)
                val tokenTypeKey2: b5.o_2<SharedPreferences> = sdkDataStoreManager.a
                val token = tokenTypeKey2.get().getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null)
                // A token is restored only when both the type and the token are stored.
                val result = if (tokenType != null && token != null) {
                    var result: W4.a_2? = null
                    try {
                        val ordinal = W4.f_2.a_2.valueOf(
                            tokenType
                        ).ordinal
                        if (ordinal == 0) {
                            result = W4.a_2.b(token)
                        } else if (ordinal == 1) {
                            result = W4.a_2.a(token)
                        } else {
                            Log.e(k, "Reached unreachable section in #retrieveAppCheckToken()", null)
                        }
                    } catch (e: IllegalArgumentException) {
                        Log.e(
                            k,
                            "Failed to parse TokenType of stored token  with type [" + tokenType + "] with exception: " + e.message,
                            null
                        )

                        // A type that does not parse clears both stored entries, so the same bad
                        // pair is not read again.
                        tokenTypeKey.get().edit().remove("com.google.firebase.appcheck.APP_CHECK_TOKEN")
                            .remove("com.google.firebase.appcheck.TOKEN_TYPE")
                            .apply()
                    }
                    result
                } else {
                    null
                }
                // target.k changes only when a token was restored; otherwise its current value
                // stays.
                result?.let {
                    target.k = it
                }

                @Suppress("UNCHECKED_CAST")
                val completion = second as TaskCompletionSource<Void?>
                // Completes with null whether or not a token was restored.
                completion.setResult(null)
            }
            4 -> {
                e2_2.a(first as e2_2, second as AdMetaInfo)
            }
            5 -> {
                na.b(first as na, second as AdMetaInfo)
            }
            6 -> {
                val priority = second as c5.a_2
                // The priority and policy stay on the current thread after the runnable returns.
                Process.setThreadPriority(priority.c)
                priority.d?.let {
                    StrictMode.setThreadPolicy(it)
                }
                (first as Runnable).run()
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = second as (Any?) -> Unit
                com.vungle.ads.internal.util.j_2.a(first as String, callback)
            }
            else -> {
                val fragment = first as ImageCutoutFragment
                // The tip stays hidden while its text, arrows and layout are changed, and is shown
                // again below.
                fragment.tipBinding.tvTip.setViewInvisible(true)

                (fragment.binding as EditorMainBinding).imageOpt.setShowAnimCircle(true)

                fragment.tipBinding.tvTip.text = fragment.getString(R.string.upgrade_to_premium_and_enjoy_the_full_experience_of_our_app)
                fragment.tipBinding.ivArrowDown.setViewGone(true)
                fragment.tipBinding.ivArrowUp.setViewGone(false)

                (fragment.binding as EditorMainBinding).llAdjust.setViewGone(true)
                (fragment.binding as EditorMainBinding).llAi.setViewGone(true)

                val params = fragment.tipBinding.tvTip.layoutParams as RelativeLayout.LayoutParams
                params.addRule(RelativeLayout.CENTER_HORIZONTAL)
                fragment.tipBinding.tvTip.layoutParams = params


                fragment.tipBinding.tvTip.setViewInvisible(false)

                val container = (fragment.binding as EditorMainBinding).innerBinding.arrowAnchor
                @Suppress("UNCHECKED_CAST")
                val locRef = second as kotlin.jvm.internal.Ref.ObjectRef<IntArray?>
                val loc = locRef.element
                // The anchor's screen position is written into the shared array, whose x then
                // places the up arrow.
                if (container != null && loc != null) {
                    container.getLocationOnScreen(loc)
                }
                fragment.tipBinding.ivArrowUp.x = (locRef.element as IntArray)[0].toFloat()
                fragment.optPopup?.showAsDropDown(
                    (fragment.binding as EditorMainBinding).innerBinding.container,
                    0,
                    0
                )
            }
        }
    }
}
