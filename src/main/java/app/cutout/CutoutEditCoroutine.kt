package app.cutout

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.ads.callbacks.setViewGone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ImageCutoutFragment.cutoutEditCoroutine() {
    viewBinding.editView.applyCutout(null, 7)

    withContext(Dispatchers.Main) {
        viewBinding.imageOpt.refreshOpts()

        selectedOpt = viewBinding.imageOpt.getCurrentOptBean()
        viewBinding.innerBinding.lottieAnimation.setViewGone(
            selectedOpt == null ||
                    selectedOpt?.type == 6
        )

        selectedOpt?.let {
            onItemUpdated(it.type, it)
        } ?: run {
            viewBinding.editView.setOptType(
                selectedOpt?.type ?: -1,
                true
            )
        }

        viewBinding.imageOpt.updateOpts()

        val connectivityManager =
            appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The network state is evaluated, but the result is not used.
        val network = connectivityManager.activeNetwork
        if (network != null) {
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            if (capabilities != null) {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
            }
        }
    }
}

private val app.bean.ImageOptBean.type get() = optType
private val photoeditor.backgrounderaser.cutandpastephotos.databinding.ImageEditTitleBinding.lottieAnimation get() = ivHelpJump
