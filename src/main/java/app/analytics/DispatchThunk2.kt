package app.analytics

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import android.util.Log
import app.ads.callbacks.setViewGone
import app.binding.FragmentBinding
import app.cutout.OnlineImageFragment
import app.editor.TextItem
import app.logging.LogConfig
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.util.Locale
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.FaceSwapActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.VipIntroduceActivity

class DispatchThunk2(
        @JvmField val receiver: Any?,
        @JvmField val kind: Int
) : () -> Any? {

    constructor(context: Context, ignored: Long) : this(context as Any?, 0)

    override fun invoke(): Any? {
        return when(kind) {
            0 -> {
                val context = receiver as Context
                val application: Context = context as Application
                val params = DeviceParams.params
                // Collects device and app details into the shared parameter map
                try {
                    params.put(app.util2.AppUtils.decodeText("", ""), Settings.System.getString(application.contentResolver, app.util2.AppUtils.decodeText("", "")) ?: "")
                    params.put(app.util2.AppUtils.decodeText("", ""), Build.BRAND ?: "")
                    params.put(app.util2.AppUtils.decodeText("", ""), Build.MODEL ?: "")
                    params.put(app.util2.AppUtils.decodeText("", ""), Build.VERSION.SDK_INT.toString())
                    val packageName = application.packageName
                    params.put(app.util2.AppUtils.decodeText("", ""), packageName)
                    try {
                        val packageInfo = application.packageManager.getPackageInfo(packageName, 0)
                        params.put(app.util2.AppUtils.decodeText("", ""), packageInfo.versionName ?: "")
                        params.put(app.util2.AppUtils.decodeText("", ""), packageInfo.versionCode.toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val vpnKey = app.util2.AppUtils.decodeText("", "")
                    // Whether the active network runs over a VPN
                    val vpnActive = try {
                        val manager = application.getSystemService(app.util2.AppUtils.decodeText("", "")) as ConnectivityManager
                        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                        capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        false
                    }
                    params.put(vpnKey, vpnActive.toString())
                    params.put(app.util2.AppUtils.decodeText("", ""), Locale.getDefault().language ?: "")
                    params.put(app.util2.AppUtils.decodeText("", ""), DeviceParams.deviceId(application))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                var info: AdvertisingIdClient.Info? = null
                try {
                    info = AdvertisingIdClient.getAdvertisingIdInfo(context.applicationContext)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (info != null) {
                    try {
                        val id = info.id
                        if (id != null) {
                            val limitAdTrackingEnabled = info.isLimitAdTrackingEnabled
                            if (LogConfig.current?.isSilent() != true) {
                                Log.e(app.util2.AppUtils.decodeText("", ""), id)
                            }
                            params.put(app.util2.AppUtils.decodeText("", ""), id)
                            val trackingKey = app.util2.AppUtils.decodeText("", "")
                            val trackingValue = if (limitAdTrackingEnabled) app.util2.AppUtils.decodeText("", "") else app.util2.AppUtils.decodeText("", "")
                            params.put(trackingKey, trackingValue)
                            if (DeviceParams.ready) {
                                DeviceParams.onReady?.invoke()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                Unit
            }
            9 -> {
                (receiver as FaceSwapActivity).intent.getStringExtra(app.util2.AppUtils.decodeText("", "")) ?: ""
            }
            10 -> ImagePasteActivity.PasteCallback(receiver as ImagePasteActivity)
            11 -> VipIntroduceActivity.VipCallback(receiver as VipIntroduceActivity)
            12 -> {
                (receiver as OnlineImageFragment).let {
                    (it.binding as FragmentBinding).run {
                        setViewGone(recyclerPic, true)
                        setViewGone(llLoading, it.pageNumber != 1)
                        setViewGone(llError, true)
                        setViewGone(flSearchResult, it.pageNumber == 1)
                    }
                }
                Unit
            }
            else -> {
                var bitmap: Bitmap? = null
                val resources = (receiver as TextItem).context.resources
                try {
                    bitmap = BitmapFactory.decodeResource(resources, R.drawable.flip_horizontal)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                bitmap
            }
        }
    }
}
