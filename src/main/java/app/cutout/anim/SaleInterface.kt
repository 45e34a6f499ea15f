package app.cutout.anim

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.webkit.JavascriptInterface
import androidx.lifecycle.lifecycleScope
import app.ads.callbacks.LanguageUtils
import app.analytics.EventLogger
import app.bean.AnalyticsEvent
import app.cutout.SaleProduct
import ui.AppScope
import subscription.ProManager
import app.toast.ToastUtils
import app.util.CallbackAdapter
import app.util3.Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import photoeditor.backgrounderaser.cutandpastephotos.MyApp
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.VipIntroduceActivity

class SaleInterface(private val activity: AppScope) {
    var productInfo: CallbackAdapter? = null

    @JavascriptInterface
    fun close() {
        activity.onBackPressed()
    }

    @JavascriptInterface
    fun buy() {
        // 先进行埋点
        productInfo?.let {
            val saleProduct = it.target as SaleProduct
            if (saleProduct.productId.isNotEmpty()) {
                EventLogger.logEvent(AnalyticsEvent.ProSales_Click, saleProduct.productId)
            }
        }

        // 判断网络是否异常
        val context = MyApp.AppContext.getAppContext()
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val onLine = manager.activeNetwork?.let { network ->
            manager.getNetworkCapabilities(network)?.let { networkCapabilities ->
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
            }
        } ?: false

        if (!onLine) {
            ToastUtils.show(context.getString(R.string.string_network_error))
            return
        }

        if (activity is VipIntroduceActivity) {
            activity.lifecycleScope.launch(Dispatchers.Main) {
                if (ProManager.instance == null) {
                    synchronized(ProManager::class.java) {
                        if (ProManager.instance == null) {
                            ProManager.instance = ProManager(context)
                        }
                    }
                }
                if (!ProManager.isSaleActive()) {
                    ToastUtils.show(activity.getString(R.string.string_sale_out_date))
                    return@launch
                }
                activity.purchasing = true
                activity.updateUi()
                withContext(Dispatchers.IO) { delay(2000) }
                if (ProManager.instance == null) {
                    synchronized(ProManager::class.java) {
                        if (ProManager.instance == null) {
                            ProManager.instance = ProManager(context)
                        }
                    }
                }
                val proManager = ProManager.instance!!
                if (!proManager.purchase(true, activity)) {
                    activity.onPurchaseFailed()
                }
            }
        } else {
            // start payment
            if (ProManager.instance == null) {
                synchronized(ProManager::class.java) {
                    if (ProManager.instance == null) {
                        ProManager.instance = ProManager(context)
                    }
                }
            }
            val proManager = ProManager.instance!!
            proManager.purchase(false, activity)
        }
    }

    @JavascriptInterface
    fun getEndTime(): Long {
        if (ProManager.instance == null) {
            synchronized(ProManager::class.java) {
                if (ProManager.instance == null) {
                    ProManager.instance = ProManager(activity)
                }
            }
        }
        return ProManager.getExpiryTimeMillis()
    }

    @JavascriptInterface
    fun getAppLanguage(): String {
        val appLanguage = LanguageUtils.getCurrentLocale(activity).language
        Logger2.log("SaleInterface", "getAppLanguage: $appLanguage")
        return appLanguage
    }
}
