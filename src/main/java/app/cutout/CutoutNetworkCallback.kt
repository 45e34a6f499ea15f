package app.cutout

import android.net.Network
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CutoutNetworkCallback(private val cutout: ImageCutoutFragment) : app.listeners.NetworkStateCallback() {
    override fun onLost(network: Network) {
        super.onLost(network)
        cutout.lifecycleScope.launch(Dispatchers.Main) {
            if (cutout.binding.editView.mCutoutMode == 7) {
                val p = cutout.binding.frameAiLoading
                if (p.visibility == View.VISIBLE) {
                    cutout.viewModel.downloadFailed.value = false
                }
            }
        }
    }
}
