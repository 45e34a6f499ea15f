package app.ads.callbacks

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity

class BackPressCallback(private val check: () -> Boolean, private val activity: FragmentActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (!check.invoke()) {
            // Disabled while dispatching so the back press reaches the next callback
            isEnabled = false
            activity.onBackPressedDispatcher.onBackPressed()
            isEnabled = true
        }
    }
}
