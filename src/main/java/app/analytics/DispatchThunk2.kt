package app.analytics

import G8.t_2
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
import com.inmobi.media.L0_2
import com.inmobi.media.Nc
import com.inmobi.media.Ql
import com.inmobi.media.U_2
import com.inmobi.media.gi
import com.inmobi.media.l1_2
import com.inmobi.media.lj
import com.inmobi.media.we
import java.util.Locale
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.FaceSwapActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.VipIntroduceActivity

class DispatchThunk2(
        @JvmField val receiver: Any?,
        @JvmField val kind: Int
) : () -> Any? {

    constructor(context: Context, ignored: Long) : this(context, 0)

    override fun invoke(): Any? {
        return when(kind) {
            0 -> {
                val context = receiver as Context
                val application: Context = context as Application
                val params = DeviceParams.params
                // Collects device and app details into the shared parameter map
                try {
                    params.put(t_2.f("", ""), Settings.System.getString(application.contentResolver, t_2.f("", "")) ?: "")
                    params.put(t_2.f("", ""), Build.BRAND ?: "")
                    params.put(t_2.f("", ""), Build.MODEL ?: "")
                    params.put(t_2.f("", ""), Build.VERSION.SDK_INT.toString())
                    val packageName = application.packageName
                    params.put(t_2.f("", ""), packageName)
                    try {
                        val packageInfo = application.packageManager.getPackageInfo(packageName, 0)
                        params.put(t_2.f("", ""), packageInfo.versionName ?: "")
                        params.put(t_2.f("", ""), packageInfo.versionCode.toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val vpnKey = t_2.f("", "")
                    // Whether the active network runs over a VPN
                    val vpnActive = try {
                        val manager = application.getSystemService(t_2.f("", "")) as ConnectivityManager
                        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                        capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        false
                    }
                    params.put(vpnKey, vpnActive.toString())
                    params.put(t_2.f("", ""), Locale.getDefault().language ?: "")
                    params.put(t_2.f("", ""), DeviceParams.deviceId(application))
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
                                Log.e(t_2.f("", ""), id)
                            }
                            params.put(t_2.f("", ""), id)
                            val trackingKey = t_2.f("", "")
                            val trackingValue = if (limitAdTrackingEnabled) t_2.f("", "") else t_2.f("", "")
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
            1 -> L0_2.a(receiver as L0_2)
            2 -> Nc.b(receiver as Nc)
            3 -> Ql.d(receiver as Ql)
            4 -> U_2.b(receiver as U_2)
            5 -> gi.l(receiver as String)
            6 -> l1_2.a(receiver as l1_2)
            7 -> lj.g(receiver as lj)
            8 -> we.f(receiver as we)
            9 -> {
                (receiver as FaceSwapActivity).intent.getStringExtra(t_2.f("", "")) ?: ""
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
