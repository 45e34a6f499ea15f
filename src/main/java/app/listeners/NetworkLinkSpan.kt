package app.listeners

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.toast.ToastUtils
import app.util2.AppUtils
import app.util3.Typefaces
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.VipIntroduceActivity
import subscription.ProManager

class NetworkLinkSpan(
    private val activity: VipIntroduceActivity,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = manager.activeNetwork
        val hasNetwork = network != null && manager.getNetworkCapabilities(network)?.let { capabilities ->
            capabilities.hasTransport(1) || capabilities.hasTransport(0) || capabilities.hasTransport(3) || capabilities.hasTransport(4) || capabilities.hasTransport(5)
        } == true
        if (hasNetwork) {
            activity.isRestoreClicked = true
            // Lazily create the shared purchase manager
            if (ProManager.instance == null) {
                synchronized(ProManager::class.java) {
                    if (ProManager.instance == null) {
                        ProManager.instance = ProManager(activity)
                    }
                }
            }
            ProManager.instance!!.queryPurchases()
        } else {
            ToastUtils.show(activity.getString(R.string.no_network))
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = Color.WHITE
        ds.typeface = Typefaces.getTypeface(
            activity,
            AppUtils.decodeText("", "")
        )
    }
}
