/*
 * Defines a Runnable that picks its work by kind and casts first and second to fit that work. Kind
 * 0 is the wrapper SerialExecutor uses: it runs the task, then asks the executor for the next one.
 * Kind 2 posts a download result to a view model. Every other kind rearranges the cutout
 * fragment's tip bubble, points its arrow at the title bar's right area, and opens the fragment's
 * popup.
 */
package app.concurrent

import android.content.SharedPreferences
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.widget.RelativeLayout
import app.ads.callbacks.setViewGone
import app.ads.callbacks.setViewInvisible
import photoeditor.backgrounderaser.cutandpastephotos.databinding.FragmentImageCutoutBinding as EditorMainBinding
import app.cutout.ImageCutoutFragment
import app.cutout.innerBinding
import app.viewmodel.DownloadFileResult
import app.viewmodel.ModelDownloadVM
import com.google.android.gms.tasks.TaskCompletionSource
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ImageEditTitleBinding

/**
 * Runnable whose work is picked by [kind]; [first] and [second] are its arguments.
 */
class TaskRunner(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val r = first as Runnable
                val e = second as SerialExecutor
                try {
                    r.run()
                } finally {
                    // Because this is in a finally block, the next queued task starts even when
                    // the current one throws; otherwise the executor would stay blocked with
                    // active set.
                    e.drainNext()
                }
            }
            // Posts a result built from second, which must be a String, with false as its flag.
            2 -> {
                (first as ModelDownloadVM).downloadState.setValue(DownloadFileResult(second as String, false))
            }
            else -> {
                // Any kind other than 0 and 2 lands here, so first must be an ImageCutoutFragment.
                val fragment = first as ImageCutoutFragment
                // The tip is hidden while its text, arrows and layout change, and is shown again
                // once the changes are done.
                fragment.tipBinding.tvTip.setViewInvisible(true)

                (fragment.binding as EditorMainBinding).imgOpt.setShowAnimCircle(true)

                fragment.tipBinding.tvTip.text = fragment.getString(R.string.upgrade_to_premium_and_enjoy_the_full_experience_of_our_app)
                fragment.tipBinding.ivArrowDown.setViewGone(true)
                fragment.tipBinding.ivArrowUp.setViewGone(false)

                (fragment.binding as EditorMainBinding).llAdjust.setViewGone(true)
                (fragment.binding as EditorMainBinding).llAi.setViewGone(true)

                // The tip's parent must give it RelativeLayout params or this cast throws.
                // Assigning the params back applies the added rule.
                val params = fragment.tipBinding.tvTip.layoutParams as RelativeLayout.LayoutParams
                params.addRule(RelativeLayout.CENTER_HORIZONTAL)
                fragment.tipBinding.tvTip.layoutParams = params


                fragment.tipBinding.tvTip.setViewInvisible(false)

                val container = (fragment.binding as EditorMainBinding).innerBinding.arrowAnchor
                @Suppress("UNCHECKED_CAST")
                val locRef = second as kotlin.jvm.internal.Ref.ObjectRef<IntArray?>
                // getLocationOnScreen writes into the shared array in place, so the x and y reach
                // the caller through the same Ref.
                val loc = locRef.element
                if (container != null && loc != null) {
                    container.getLocationOnScreen(loc)
                }
                // Index 0 is the anchor's screen x, so the up arrow lines up with the anchor's
                // left edge. If the lookup was skipped, the array keeps whatever values it already
                // held.
                fragment.tipBinding.ivArrowUp.x = (locRef.element as IntArray)[0].toFloat()
                // With no popup set, nothing is shown; otherwise the popup drops below the title
                // root with zero offset.
                fragment.optPopup?.showAsDropDown(
                    (fragment.binding as EditorMainBinding).innerBinding.container,
                    0,
                    0
                )
            }
        }
    }
}

/** The tip bubble and the title-bar views it points from. */
private val ImageCutoutFragment.tipBinding get() = popupBinding
/**
 * The right-hand area of the title bar serves as the anchor the arrow points at.
 */
private val ImageEditTitleBinding.arrowAnchor get() = llTitleRight
private val ImageEditTitleBinding.container get() = root
