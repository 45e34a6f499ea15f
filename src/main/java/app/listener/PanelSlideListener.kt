package app.listener

import androidx.fragment.app.Fragment
import app.navigation.Checks
import photoeditor.backgrounderaser.cutandpastephotos.widget.BottomSlideView

/** Closes the background picker when its bottom panel is slid away. */
class PanelSlideListener(private val fragment: Fragment) : BottomSlideView.OnBottomSlideViewListener {
    override fun onDismiss() {
        fragment.activity?.let { Checks.removeFragment(it, fragment.javaClass) }
    }
}
