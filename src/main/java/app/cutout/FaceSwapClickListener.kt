package app.cutout

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import app.ads.callbacks.startFragmentActivityWithTransition
import app.analytics.EventLogger
import app.base.BaseActivity
import app.bean.AnalyticsEvent
import app.bean.FaceSwapData
import app.bean.FaceSwapModelData
import app.datastore.SettingsStore
import app.util2.AppUtils
import app.viewmodel.ModelDownloadVM.CacheChecker as AccessChecker
import app.viewmodel.MainViewModel
import app.toast.ToastUtils
import photoeditor.backgrounderaser.cutandpastephotos.MyApp
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.FaceSwapActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.VipIntroduceActivity
import ui.adapters.ItemEventListener

class FaceSwapClickListener(val host: PhotoListFragment) : ItemEventListener<Any> {
    override fun onItemEvent(view: View, position: Int, item: Any, data: String) {
        super.onItemEvent(view, position, item, data)
    }

    override fun onItemClick(
        view: View,
        position: Int,
        item: Any
    ) {
        val h1 = AppUtils.decodeText("", "")
        val h2 = AppUtils.decodeText("", "")
        val context = host.hostActivity
        if (!AccessChecker.isAllowed(context, h1, h2) ||
            item is FaceSwapData && item.groupName.isEmpty() ||
            item is FaceSwapModelData && item.groupName.isEmpty()
        ) {
            // 网络不可用时提示网络错误
            val systemService = host.hostActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = systemService.activeNetwork
            val capabilities = network?.let { systemService.getNetworkCapabilities(it) }
            val onWifi = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            val onCellular = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            val onVPN = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
            val onEthernet = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            val onAware = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
            if (onWifi == true || onCellular == true || onVPN == true || onEthernet == true || onAware == true) {
                return
            } else {
                ToastUtils.show(host.getString(R.string.network_error))
                return
            }
        }
        when (view.id) {
            R.id.imageView -> {
                host.hostActivity
                EventLogger.logEvent(
                    AnalyticsEvent.HomeClick,
                    AppUtils.decodeText("", ""),
                )
                val faceSwapIntent = Intent(host.hostActivity, FaceSwapActivity::class.java)
                faceSwapIntent.putExtra(AppUtils.decodeText("", ""), (item as FaceSwapData).groupName)
                host.startFragmentActivityWithTransition(faceSwapIntent)
            }

            R.id.animView -> {
                if (SettingsStore.getInt(SettingsStore.Keys.firstOpenApp, 1) == 1) {
                    MyApp.getAppContext()
                    EventLogger.logEvent(AnalyticsEvent.NewUser, AppUtils.decodeText("", ""))
                }
                val faceSwapModelData = item as FaceSwapModelData
                val isVip = faceSwapModelData.isVip
                if (faceSwapModelData.isBelongToHotGroup) {
                    if (isVip) {
                        MyApp.getAppContext()
                        EventLogger.logEvent(
                            AnalyticsEvent.FaceSwapPageClick,
                            AppUtils.decodeText("", "") + faceSwapModelData.hotIndex
                        )
                    } else {
                        MyApp.getAppContext()
                        EventLogger.logEvent(
                            AnalyticsEvent.FaceSwapPageClick,
                            AppUtils.decodeText("", "") + faceSwapModelData.hotIndex
                        )
                    }
                } else {
                    if (isVip) {
                        MyApp.getAppContext()
                        EventLogger.logEvent(
                            AnalyticsEvent.FaceSwapPageClick,
                            AppUtils.decodeText("", "") + faceSwapModelData.groupName + (position + 1)
                        )
                    } else {
                        MyApp.getAppContext()
                        EventLogger.logEvent(
                            AnalyticsEvent.FaceSwapPageClick,
                            faceSwapModelData.groupName + (position + 1)
                        )
                    }
                }
                MyApp.getAppContext()
                EventLogger.logEvent(AnalyticsEvent.FaceSwapPageClick, faceSwapModelData.groupName)

                // 首先检查网络，如果网络不可用，直接提示网络错误并返回，不进行后续操作
                val systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = systemService.activeNetwork
                val capabilities = network?.let { systemService.getNetworkCapabilities(it) }
                val onWifi = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                val onCellular = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                val onVPN = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                val onEthernet = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                val onAware = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
                if (onWifi == true || onCellular == true || onVPN == true || onEthernet == true || onAware == true) {
                    if (!isVip || SettingsStore.initDefaults()) {
                        host.selectedItem = faceSwapModelData

                        if (host.hostActivity is BaseActivity) {
                            val mainViewModel = host.viewModel as MainViewModel
                            val baseActivity = host.hostActivity as BaseActivity
                            mainViewModel.startFunction(baseActivity, AppUtils.decodeText("", ""))
                        }
                        return
                    } else {
                        val intent = Intent(host.hostActivity, VipIntroduceActivity::class.java)
                        val k6 = AppUtils.decodeText("", "")
                        val k9 = if (faceSwapModelData.isBelongToHotGroup) {
                            val k7 = AppUtils.decodeText("", "")
                            k7 + faceSwapModelData.hotIndex
                        } else {
                            val k8 = AppUtils.decodeText("", "")
                            k8 + faceSwapModelData.groupName + (faceSwapModelData.sortIndex + 1)
                        }
                        intent.putExtra(k6, k9)
                        host.startFragmentActivityWithTransition(intent)
                        return
                    }
                } else {
                    ToastUtils.show(host.getString(R.string.network_error))
                    return
                }
            }
        }
    }
}

/** True when the named file is cached, non-empty, in the named cache folder. */
private fun AccessChecker.isAllowed(context: Context, fileName: String, dirName: String?) = isFileCached(context, fileName, dirName)
