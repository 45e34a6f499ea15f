package app.cutout

import androidx.fragment.app.FragmentActivity
import app.base.BaseActivity
import kotlinx.coroutines.delay

// Hides the loading dialog after a one-second delay.
suspend fun hideLoadingCoroutine(activity: FragmentActivity) {
    delay(1000L)

    (activity as BaseActivity).hideDialogLoading()
}
