package app.listener

import androidx.fragment.app.Fragment
import app.navigation.Checks
import app.cutout.anim.ActionCallback

/** Closes the background picker when its bottom panel is slid away. */
class PanelSlideListener(private val fragment: Fragment) : ActionCallback {
    override fun onDismiss() {
        fragment.activity?.let { Checks.removeFragment(it, fragment.javaClass) }
    }
}
