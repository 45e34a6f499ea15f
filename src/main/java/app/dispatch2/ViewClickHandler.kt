package app.dispatch2

import app.analytics.EventLogger
import app.bean.AnalyticsEvent
import subscription.ProManager
import app.toast.ToastUtils
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.TextUtils
import android.view.View
import com.bytedance.sdk.openadsdk.common.fax
import com.inmobi.media.A3_2
import com.inmobi.media.M3_2
import com.mbridge.msdk.config.dynamic.baseview.ComponentHorizontalScrollView
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.VipDisCountActivity
import app.cutout.ImagePreviewFragment
import java.util.ArrayList

class ViewClickHandler(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(
        view: View
    ) {
        when (type) {
            0 -> {
                val appOpenManager = target as A3_2
                A3_2.a(appOpenManager, view)
            }
            1 -> {
                val interstitialAdHandler = target as M3_2
                M3_2.a(interstitialAdHandler, view)
            }
            2 -> {
                val activity = target as VipDisCountActivity
                EventLogger.logEvent(AnalyticsEvent.ProSales_Click, activity.entrySource.value)
                val connectivityManager =
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val currentNetwork = connectivityManager.activeNetwork
                val networkCapabilities =
                    if (currentNetwork != null) connectivityManager.getNetworkCapabilities(currentNetwork) else null
                if (networkCapabilities == null ||
                    !(networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE))
                ) {
                    ToastUtils.showResource(R.string.network_connection_error)
                    return
                }
                val selectedProduct = activity.selectedProduct
                if (selectedProduct != null) {
                    // Lazily create the shared ProManager instance
                    if (ProManager.instance == null) {
                        synchronized(ProManager::class.java) {
                            if (ProManager.instance == null) {
                                ProManager.instance = ProManager(activity)
                            }
                        }
                    }
                    val proManager = ProManager.instance!!
                    proManager.productDetails = selectedProduct
                    val billingClient = proManager.getBillingClient()
                    val builder = A2.e_2.a_2.a_3()
                    builder.b(
                        selectedProduct.details
                    )
                    val offerToken = selectedProduct.offerToken
                    if (TextUtils.isEmpty(offerToken)) {
                        throw IllegalArgumentException("offerToken can not be empty")
                    }
                    builder.b =
                        offerToken
                    val list = ArrayList<A2.e_2.a_2>()
                    list.add(builder.a())
                    billingClient.launchBillingFlow(activity, list, proManager.purchaseListener)
                } else {
                    activity.queryProducts()
                    ToastUtils.showResource(R.string.str_not_find_product)
                }
            }
            3 -> {
                val defaultHolderAdapter = target as fax
                fax.a(defaultHolderAdapter, view)
            }
            4 -> {
                val dynamicHorizontalScrollView = target as ComponentHorizontalScrollView
                ComponentHorizontalScrollView.a(dynamicHorizontalScrollView, view)
            }


            else -> {
                (target as ImagePreviewFragment).getHostActivity().getOnBackPressedDispatcher().d()
            }
        }
    }

}
