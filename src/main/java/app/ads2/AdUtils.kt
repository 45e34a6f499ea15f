package app.ads2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.DisplayMetrics
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ads.AdsInitListener
import app.ads.callbacks.ConfigUtils
import app.analytics2.AnalyticsBridge
import app.bean.AnalyticsEvent
import app.concurrent.AdCallback
import app.datastore.SettingsStore
import app.util2.AppUtils
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.MobileAds
import app.analytics.EventLogger
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import photoeditor.backgrounderaser.cutandpastephotos.R
import app.config.AdConfigHelper
import repository.HandlerInitializer
import java.util.Collections

@SuppressLint("StaticFieldLeak")
object AdUtils {

    val scope = CoroutineScope(Dispatchers.Default + CoroutineName(AppUtils.decodeText("", "")))


    fun clickSave(activity: AppCompatActivity, action: () -> Any?) {
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork
        if (network != null) {
            val capabilities = cm.getNetworkCapabilities(network)
            if (capabilities != null) {
                val hasInternet = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
                if (hasInternet) {
                    if (SettingsStore.initDefaults()) {
                        action.invoke()
                    } else {
                        val isPremium =
                            SettingsStore.getBoolean(SettingsStore.Keys.clickSaveFlag, false)
                        if (!isPremium) {
                            var clickSaveCount =
                                SettingsStore.getInt(SettingsStore.Keys.clickSaveCount, 0)
                            clickSaveCount++
                            SettingsStore.setValue(SettingsStore.Keys.clickSaveCount, clickSaveCount)
                            // no interstitial on these save attempts
                            when (clickSaveCount) {
                                1, 3, 6, 9 -> {
                                    action.invoke()
                                    return
                                }
                            }
                        }
                        if (SplashAdProvider.isAdDisabled() ||
                            ResultAdProvider.isAdDisabled() ||
                            AdUnitConfig.isAdDisabled()
                        ) {
                            action.invoke()
                            EventLogger.log(AnalyticsEvent.Result_I_LoadTime, AppUtils.decodeText("", ""));
                        } else {
                            var isTimeout = false;
                            val startTime = System.currentTimeMillis()
                            // continues without the ad once the configured load time has passed
                            var job =
                                activity.lifecycleScope.launch {
                                    try {
                                        delay(
                                            AdConfigHelper.getCommonRemoteConfigLong(
                                                ConfigUtils.getAppContext(),
                                                "ad_my_config",
                                                "ResultInterstitialLoadTime",
                                                5000
                                            )
                                        )
                                    } finally {
                                        if (!isTimeout) {
                                            ResultAdProvider.callback = null;
                                            action.invoke();
                                            EventLogger.log(
                                                AnalyticsEvent.Result_I_LoadTime,
                                                AppUtils.decodeText("", "")
                                            );
                                        }
                                    }
                                }
                            ResultAdProvider.callback = object : AdCallback() {
                                override fun onAdLoadFailed(err: String?) {
                                    ResultAdProvider.callback = null;
                                    isTimeout = true;
                                    action.invoke();
                                    job.cancel(null)
                                    EventLogger.log(
                                        AnalyticsEvent.Result_I_LoadTime,
                                        AppUtils.decodeText("", "")
                                    );
                                }

                                override fun onAdLoaded(context: Context?) {
                                    ResultAdProvider.callback = null;
                                    isTimeout = true;
                                    action.invoke();
                                    job.cancel(null)
                                    val loadTime =
                                        (System.currentTimeMillis() - startTime) / 1000;
                                    val result =
                                        if (loadTime in 0..1)
                                            AppUtils.decodeText("", "")
                                        else if (loadTime in
                                            1..2
                                        )
                                            AppUtils.decodeText("", "")
                                        else if (loadTime in
                                            2..3
                                        )
                                            AppUtils.decodeText("", "")
                                        else if (loadTime in
                                            3..4
                                        )
                                            AppUtils.decodeText("", "")
                                        else if (loadTime in
                                            4..5
                                        )
                                            AppUtils.decodeText("", "")
                                        else
                                            AppUtils.decodeText("", "")
                                    EventLogger.log(
                                        AnalyticsEvent.Result_I_LoadTime,
                                        result
                                    );
                                }
                            };
                            ResultAdProvider.loadAd(activity);
                        }
                    }
                } else {
                    action.invoke()
                }
            } else {
                action.invoke()
            }
        } else {
            action.invoke()
        }
    }

    /** Shows the save ad as [clickSave] does, then runs [action]. */
    fun showAd(activity: AppCompatActivity, action: () -> Any?) = clickSave(activity) { action() }

    var initialized = false

    var initializing = false

    var activity: Activity? = null

    fun getAdaptiveBannerHeight(activity: Activity): Int {
        val display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        var adWidthPixels = outMetrics.widthPixels
        val adWidth = (adWidthPixels / outMetrics.density).toInt()
        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
        return adSize.getHeightInPixels(activity) ;
    }

    val initCallbacks: MutableList<() -> Unit> = Collections.synchronizedList(
        mutableListOf<() -> Unit>()
    )

    fun getRemoteConfigString(
        context: Context,
        adSpec: BannerConfigs.AdUnitConfig?
    ): String {
        if (null == adSpec) {
            return "";
        } else {
            return AdConfigHelper.getCommonRemoteConfigString(
                context, AppUtils.decodeText("", ""), adSpec.unitId,
                adSpec.sizeName
            )
        }
    }

    /** Ads are off for this build or install (see [shouldSkipAds]). */
    fun isAdDisabled(): Boolean = shouldSkipAds()

    fun shouldSkipAds(): Boolean {
        if (ConfigUtils.getAppContext().getResources().getInteger(R.integer.build_type_id) <= 1)
            return true;
        val sign = AnalyticsBridge.sentProperties.get(
            AppUtils.decodeText("", "")
        )
        val ok =
            AppUtils.decodeText("", "").equals(sign)
        return !ok
    }

    fun showAppropriateAd(activity: AppCompatActivity) {
        if (ResultAdProvider.isAdDisabled()) {
            ResultAdProvider.showAd(activity)
        } else if (SplashAdProvider.isAdDisabled()) {
            SplashAdProvider.showAd(activity)
        } else {
            AdUnitConfig.showAd(activity)
        }
    }

    /** Starts the ad SDK, then runs [callback]. */
    fun initialize(context: Context, callback: () -> Any?) = initAdmob(context) { callback() }

    fun initAdmob(context: Context, callback: (() -> Unit)?) {
        synchronized(this) {
            if (initialized) {
                callback?.invoke()
            } else {
                if (null != callback) initCallbacks.add(callback)
                if (initializing) return
                initializing = true

                scope.launch(Dispatchers.Default) {
                    val initializer = HandlerInitializer()
                    try {
                        MobileAds.initialize(context, AdsInitListener(initializer))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}

/** Shows the interstitial that is ready, over [activity]. */
fun CurrentActivityHolder.showInterstitial(activity: AppCompatActivity) = AdUtils.showAppropriateAd(activity)
