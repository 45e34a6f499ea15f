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
import com.android.billingclient.api.BillingFlowParams
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.VipDisCountActivity
import app.cutout.ImagePreviewFragment
import java.util.ArrayList

class ViewClickHandler(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(
        view: View
    ) {
        when (type) {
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
                    proManager.selectedDetails = selectedProduct
                    val billingClient = proManager.getBillingClient()
                    val builder = BillingFlowParams.ProductDetailsParams.newBuilder()
                    builder.setProductDetails(
                        selectedProduct.details
                    )
                    val offerToken = selectedProduct.offerToken
                    if (TextUtils.isEmpty(offerToken)) {
                        throw IllegalArgumentException("offerToken can not be empty")
                    }
                    builder.setOfferToken(
                        offerToken)
                    val list = ArrayList<BillingFlowParams.ProductDetailsParams>()
                    list.add(builder.build())
                    billingClient.launchBillingFlow(activity, list, proManager.purchaseListener)
                } else {
                    activity.queryProducts()
                    ToastUtils.showResource(R.string.str_not_find_product)
                }
            }


            else -> {
                (target as ImagePreviewFragment).hostActivity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }

}
