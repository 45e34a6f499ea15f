package ads

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import app.ads.SharingPolicy
import app.ads.TaichiPrefs
import app.concurrent.AdCallback
import com.google.android.gms.ads.AdValue
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.config.AdConfigHelper

/**
 * 广告管理基类
 * 统一管理点击次数限制、费用上报、回调接口
 */
abstract class BaseAdManager {
    var isLoading = false
    var callback: AdCallback? = null
    var closePaidEvent = -1
    
    /**
     * 获取广告Unit ID
     */
    abstract fun getAdUnitId(context: Context): String?
    
    /**
     * 获取日志标签
     */
    abstract fun getLogTag(): String
    
    /**
     * 记录广告点击
     */
    fun recordClick(context: Context) {
        if (!AdConfigHelper.isFeatureEnabled(context, "", "is_support_click_limit")) {
            return
        }

        val clickTimes = AdConfigHelper.getPrefs(context).getInt("have_click_ad_times", 0)
        AdConfigHelper.getPrefs(context).edit()
            .putInt("have_click_ad_times", clickTimes + 1)
            .apply()
    }

    /**
     * 检查是否达到点击限制
     */
    fun isClickLimitReached(context: Context): Boolean {
        if (!AdConfigHelper.isFeatureEnabled(context, "", "is_support_click_limit")) {
            return false
        }

        val lastClickTime =
            AdConfigHelper.getPrefs(context).getLong("last_start_click_ad_time", 0)
        val currentTime = System.currentTimeMillis()

        // 检查是否是同一天
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val dateString1 = sdf.format(Date(lastClickTime))
        val dateString2 = sdf.format(Date(currentTime))

        if (dateString1 != dateString2) {
            // 新的一天，重置计数
            AdConfigHelper.getPrefs(context).edit()
                .putInt("have_click_ad_times", 0)
                .apply()
            AdConfigHelper.getPrefs(context).edit()
                .putLong("last_start_click_ad_time", System.currentTimeMillis())
                .apply()
            return false
        }

        val clickTimes = AdConfigHelper.getPrefs(context).getInt("have_click_ad_times", 0)
        val maxClickTimes = if (TextUtils.isEmpty("")) {
            AdConfigHelper.getIntConfig(context, null, "ad_click_times", 10)
        } else {
            AdConfigHelper.getIntConfig(context, "", "ad_click_times", 10)
        }
        return clickTimes >= maxClickTimes
    }
    
    /**
     * 处理点击限制达到
     */
    fun onClickLimitReached(context: Context) {
        isLoading = false
        callback?.onAdFailed("load failed,click limit!")
    }
    
    /**
     * 上报广告收益
     */
    fun reportPaidEvent(
        context: Context,
        adValue: AdValue,
        adUnitId: String?,
        adNetwork: String?,
        format: String
    ) {
        try {
            if (closePaidEvent == -1) {
                closePaidEvent = AdConfigHelper.getIntConfig(context, null, "closePaidEvent", 0)
            }
            if (closePaidEvent == 0) {
                val loadAdError = Bundle()
                loadAdError.putDouble("value", adValue.valueMicros / 1000000.0)
                loadAdError.putString("currency", "USD")
                loadAdError.putString("adUnitId", adUnitId)
                loadAdError.putString("format", format)
                when (adValue.precisionType) {
                    AdValue.PRECISION_UNKNOWN -> loadAdError.putString(
                        "precisionType", "UNKNOWN"
                    )

                    AdValue.PRECISION_ESTIMATED -> loadAdError.putString(
                        "precisionType", "ESTIMATED"
                    )

                    AdValue.PRECISION_PUBLISHER_PROVIDED -> loadAdError.putString(
                        "precisionType", "PUBLISHER_PROVIDED"
                    )

                    AdValue.PRECISION_PRECISE -> loadAdError.putString(
                        "precisionType", "PRECISE"
                    )

                    else -> loadAdError.putString("precisionType", "Invalid")
                }
                loadAdError.putString("adNetwork", adNetwork)
                val firebaseAnalytics = FirebaseAnalytics.getInstance(context!!)
                firebaseAnalytics.logEvent("Ad_Impression_Revenue", loadAdError)
                // 读取并缓存 Pro 开关
                val cachedProEnabled = TaichiPrefs.proEnabled
                val proEnabled: Boolean
                if (cachedProEnabled != null) {
                    proEnabled = cachedProEnabled
                } else {
                    if (TaichiPrefs.preferences == null) {
                        TaichiPrefs.preferences = context.getSharedPreferences("sp_tai_chi", 0)
                    }
                    val preferences = TaichiPrefs.preferences
                    proEnabled = preferences!!.getBoolean("taichi_pro_enable", false)
                    TaichiPrefs.proEnabled = proEnabled
                }
                if (proEnabled) {
                    firebaseAnalytics.logEvent("Ad_Impression_Revenue_Pro", loadAdError)
                }
                SharingPolicy.reportRevenue(context, loadAdError)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}
