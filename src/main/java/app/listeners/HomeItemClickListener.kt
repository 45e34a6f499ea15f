package app.listeners

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.ads.callbacks.startActivityWithTransition
import app.analytics.EventLogger
import app.bean.AnalyticsEvent
import app.bean.BannerDataBean
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityMainBinding as HomeScreenBinding
import app.datastore.SettingsStore
import app.toast.ToastUtils
import app.viewmodel.MainViewModel
import app.viewmodel.ModelDownloadVM
import photoeditor.backgrounderaser.cutandpastephotos.MyApp
import photoeditor.backgrounderaser.cutandpastephotos.activity.FaceSwapActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.MainActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.RemoveAdsActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.TemplateListActivity
import subscription.ProManager

class HomeItemClickListener(
    private val action: Int,
    private val target: Any,
    private val payload: Any,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val activity = target as RemoveAdsActivity
                val proManager = payload as ProManager
                EventLogger.send(
                    AnalyticsEvent.AdsBanner,
                    app.util2.AppUtils.decodeText(
                        "",
                        ""
                    )
                )
                val connectivityManager =
                    activity.getSystemService("connectivity") as ConnectivityManager
                val network: Network? = connectivityManager.activeNetwork

                if (network == null) {
                    ToastUtils.showResource(2131820994)
                    return
                }
                val capabilities =
                    connectivityManager.getNetworkCapabilities(network)
                val hasInternet =
                    capabilities != null && (
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                    || capabilities.hasTransport(
                                NetworkCapabilities.TRANSPORT_ETHERNET
                            )
                                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                                    || capabilities.hasTransport(
                                NetworkCapabilities.TRANSPORT_WIFI_AWARE
                            )
                            )

                if (!hasInternet) {
                    ToastUtils.showResource(2131820994)
                    return
                }
                // Lazily create the shared instance with double-checked locking
                if (ProManager.instance == null) {
                    synchronized(ProManager::class.java) {
                        if (ProManager.instance == null) {
                            ProManager.instance = ProManager(activity)
                        }
                    }
                }
                val manager = ProManager.instance!!
                if (proManager.productDetailsMap.get(app.util2.AppUtils.decodeText("", "")) == null) {
                    manager.loadProducts()
                    ToastUtils.showResource(2131820753)
                    return
                }

                manager.launchPurchase(
                    activity,
                    app.util2.AppUtils.decodeText(
                        "",
                        ""
                    ), false
                )
            }

            else -> {
                // A click on the home banner: target is the home screen, payload the page clicked.
                val realPosition = payload as Int
                if (realPosition != RecyclerView.NO_POSITION) {
                    val activity = target as MainActivity
                    val data = (activity.vb as HomeScreenBinding).bannerView.getData()
                    val bean = data?.get(realPosition) as BannerDataBean? ?: return
                    val type = bean.type ?: return

                    when (type) {
                        app.util2.AppUtils.decodeText("", "") -> {
                            if (!ModelDownloadVM.CacheChecker.isFileCached(
                                    MyApp.appContext,
                                    app.util2.AppUtils.decodeText(
                                        "",
                                        ""
                                    ),
                                    app.util2.AppUtils.decodeText(
                                        "",
                                        ""
                                    )
                                )
                            ) {
                                val connectivityManager =
                                    activity.getSystemService(
                                        "connectivity"
                                    ) as ConnectivityManager
                                val network = connectivityManager.activeNetwork
                                if (network == null) {
                                    ToastUtils.show(activity.getString(2131820994))
                                    return
                                }
                                val capabilities =
                                    connectivityManager.getNetworkCapabilities(network)
                                val hasInternet =
                                    capabilities != null && (
                                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                                    || capabilities.hasTransport(
                                                NetworkCapabilities.TRANSPORT_CELLULAR
                                            )
                                                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                                                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                                                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
                                            )
                                if (!hasInternet) {
                                    ToastUtils.show(activity.getString(2131820994))
                                    return
                                }
                            }

                            EventLogger.log(
                                AnalyticsEvent.HomeClick,
                                app.util2.AppUtils.decodeText(
                                    "",
                                    ""
                                ) + (realPosition + 1)
                            )
                            if (SettingsStore.get(SettingsStore.Keys.newUserKey(), 1) == 1) {
                                EventLogger.log(
                                    AnalyticsEvent.NewUser,
                                    app.util2.AppUtils.decodeText("", "") + (realPosition + 1)
                                )
                            }
                            val intent = Intent(activity, FaceSwapActivity::class.java)
                            intent.putExtra(
                                app.util2.AppUtils.decodeText("", ""),
                                bean.groupName
                            )
                            startActivityWithTransition(activity, intent)
                        }

                        app.util2.AppUtils.decodeText("", "") -> {
                            if (type.isNotEmpty()) {
                                EventLogger.log(
                                    AnalyticsEvent.HomeClick,
                                    app.util2.AppUtils.decodeText(
                                        "",
                                        ""
                                    ) + (realPosition + 1)
                                )
                                if (SettingsStore.get(SettingsStore.Keys.newUserKey(), 1) == 1) {
                                    EventLogger.log(
                                        AnalyticsEvent.NewUser,
                                        app.util2.AppUtils.decodeText("", "") + (realPosition + 1)
                                    )
                                }
                                (activity.vm as MainViewModel).openFunction(
                                    activity,
                                    app.util2.AppUtils.decodeText("", "")
                                )
                            }
                        }

                        app.util2.AppUtils.decodeText("", "") -> {
                            if (!ModelDownloadVM.CacheChecker.isFileCached(
                                    activity,
                                    app.util2.AppUtils.decodeText(
                                        "",
                                        ""
                                    ),
                                    app.util2.AppUtils.decodeText(
                                        "",
                                        ""
                                    )
                                )
                            ) {
                                val connectivityManager =
                                    activity.getSystemService(
                                        "connectivity"
                                    ) as ConnectivityManager
                                val network = connectivityManager.activeNetwork
                                if (network == null) {
                                    ToastUtils.show(activity.getString(2131820994))
                                    return
                                }
                                val capabilities =
                                    connectivityManager.getNetworkCapabilities(network)
                                val hasInternet =
                                    capabilities != null && (
                                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                                    || capabilities.hasTransport(
                                                NetworkCapabilities.TRANSPORT_CELLULAR
                                            )
                                                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                                                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                                                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
                                            )
                                if (!hasInternet) {
                                    ToastUtils.show(activity.getString(2131820994))
                                    return
                                }
                            }

                            EventLogger.log(AnalyticsEvent.HomeClick, app.util2.AppUtils.decodeText("", "") + (realPosition + 1))
                            if (SettingsStore.get(SettingsStore.Keys.newUserKey(), 1) == 1) {
                                EventLogger.log(AnalyticsEvent.NewUser, app.util2.AppUtils.decodeText("", "") + (realPosition + 1))
                            }
                            val intent = Intent(activity, TemplateListActivity::class.java)
                            intent.putExtra(
                                app.util2.AppUtils.decodeText("", ""),
                                bean.groupName
                            )
                            startActivityWithTransition(activity, intent)
                        }

                        "" -> {
                            val connectivityManager =
                                activity.getSystemService(
                                    "connectivity"
                                ) as ConnectivityManager
                            val network = connectivityManager.activeNetwork
                            if (network != null) {
                                val capabilities =
                                    connectivityManager.getNetworkCapabilities(network)
                                val hasInternet =
                                    capabilities != null && (
                                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                                    || capabilities.hasTransport(
                                                NetworkCapabilities.TRANSPORT_CELLULAR
                                            )
                                                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                                                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                                                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
                                            )
                                if (hasInternet) {
                                    return
                                }
                            }
                            ToastUtils.show(activity.getString(2131820994))
                        }
                    }
                }
            }
        }
    }
}
