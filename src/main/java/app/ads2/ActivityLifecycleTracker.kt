package app.ads2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import app.base.BaseActivity
import app.datastore.SaleConfig
import app.datastore.SettingsStore
import app.config.AdConfigHelper
import app.lifecycle.LifecycleScopeHelper
import app.util2.AppUtils
import app.util3.Logger2
import com.google.android.gms.ads.AdActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.BackActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.FaceSwapActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.GenerateActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImageChooseActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImageCutoutActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.MainActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.SaveResultActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.SettingActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.SplashActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.TemplateListActivity

class ActivityLifecycleTracker(val isAppInForeground: Ref.BooleanRef) :
    Application.ActivityLifecycleCallbacks {
    override fun onActivityPaused(activity: Activity) {
        Logger2.log(
            AppUtils.decodeText("", ""),
            AppUtils.decodeText("", "") + activity.javaClass.simpleName
        )
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Logger2.log(
            AppUtils.decodeText("", ""),
            AppUtils.decodeText("", "") + activity.javaClass.simpleName
        )

        // Splash screen
        if (activity is SplashActivity) {
            if (!SettingsStore.getBoolean(SettingsStore.Keys.skipSplashPreloadKey(), false)) {
                LifecycleScopeHelper.scope(activity).launch {
                    delay(1000L)
                    if (SettingsStore.initDefaults()) return@launch
                    MainBannerAd.instance.load(activity)
                }
            }
            if (!activity.isTaskRoot) return
        }

        CurrentActivityHolder.currentActivity = activity
        isAppInForeground.element = (activity !is BaseActivity)
        if (SettingsStore.initDefaults()) return

        if (activity is MainActivity) {
            if (activity.getIntent().getStringExtra(AppUtils.decodeText("", "")) == "VipIntroduceActivity") {
                run {
                    val adManager = RewardAdProvider.instance
                    if (adManager.isAdDisabled && !SettingsStore.initDefaults()) {
                        adManager.showAd(activity)
                    }
                }
            }
        } else if (activity is ImageCutoutActivity || activity is ImagePasteActivity) {
            if (!SaleConfig.appOpenAdShown && SettingsStore.getInt(
                    SettingsStore.Keys.launchCountKey(), 0
                ) > 1
            ) {
                run {
                    val adManager = SplashAdProvider.instance
                    if (adManager.isAdDisabled) {
                        adManager.showAd(activity)
                        SaleConfig.appOpenAdShown = true
                    }
                }
            }
        } else if (activity is SaveResultActivity) {
            run {
                val number = SettingsStore.getInt(SettingsStore.Keys.saveCountKey(), 0)

                if (!(SettingsStore.getBoolean(
                        SettingsStore.Keys.saveAdEnabledKey.value, false
                    ) == false && (number == 1 || number == 3 || number == 6 || number == 9))
                ) {
                    if (!(number == 2 || number == 4)) {
                        CurrentActivityHolder.showInterstitial(activity)
                    }
                }
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        Logger2.log(
            AppUtils.decodeText("", ""),
            AppUtils.decodeText("", "") + activity.javaClass.simpleName
        )
        if (CurrentActivityHolder.currentActivity === activity) { // Careful not to clear a new activity
            CurrentActivityHolder.currentActivity = null
        }

        if (activity is AdActivity || activity.javaClass.name.startsWith(
                "com.bytedance.sdk.openadsdk.activity",
                false
            ) || activity.javaClass.name.endsWith("VungleActivity", false) || activity.javaClass.name.endsWith(
                "AudienceNetworkActivity",
                false
            ) || activity.javaClass.name.endsWith(
                "AppLovinFullscreenActivity",
                false
            ) || (activity.javaClass.name.startsWith(
                "",
                false
            ) && activity.javaClass.name.endsWith(
                "MBRewardVideoActivity",
                false
            )) || activity.javaClass.name.endsWith(
                "MBCommonActivity",
                false
            ) || activity.javaClass.name.endsWith("InMobiAdActivity", false)
        ) {
            isAppInForeground.element = false
        }
    }

    override fun onActivityResumed(activity: Activity) {
        Logger2.log(
            AppUtils.decodeText("", ""),
            AppUtils.decodeText("", "") + activity.javaClass.simpleName
        )
        CurrentActivityHolder.currentActivity = activity
        activity.findViewById<View?>(R.id.backBtn)?.visibility = View.VISIBLE
        if (activity !is BaseActivity) return
        LifecycleScopeHelper.scope(activity).launch {
            delay(100)
            if (activity.lifecycle.currentState >= Lifecycle.State.RESUMED) {
                isAppInForeground.element = false
            }
        }

        if (SettingsStore.initDefaults()) return

        if ((activity !is BackActivity) && AdConfigHelper.getInt(
                activity, "ad_my_config", "OpenAdLoadTime", 3000
            ) == 0
        ) {
            InterstitialAdProvider.instance.loadAd(activity)
        }
        // Back button
        val backBtn = activity.findViewById<View?>(R.id.backBtn)
        backBtn?.setOnClickListener { activity.onBackPressed() }

        if (activity is MainActivity) {
            if (SaleConfig.pendingInterstitial) {
                CurrentActivityHolder.showInterstitial(activity)
            } else if (SaleConfig.editorVisited && SplashAdProvider.instance.isAdDisabled) {
                SplashAdProvider.instance.showAd(activity)
                SaleConfig.appOpenAdShown = true
            }
            SaleConfig.pendingInterstitial = false
            SaleConfig.editorVisited = false
            if (!SaleConfig.appOpenAdShown) SplashAdProvider.instance.loadAd(activity)
            val banner = MainBannerAd.instance
            val lc = activity
            val cont = activity.findViewById<ViewGroup?>(R.id.adContainer)!!
            val timeout = System.currentTimeMillis()
            banner.adListener.callback = TimedBannerCallback(timeout, cont, lc)
            if (banner.adHolder.isLoaded()) {
                BannerUtils.removeLoadingView(cont)
                banner.show(lc, cont)
            } else {
                banner.load(lc)
                BannerUtils.addLoadingView(lc, cont)
            }
            lc.lifecycle.addObserver(LifecycleUnbinder(lc))
            AdMobBannerProvider.instance.load(lc)
        } else if (activity is ImageChooseActivity || activity is FaceSwapActivity || activity is GenerateActivity || activity is TemplateListActivity) {
            if (activity is GenerateActivity) {
                AdUnitConfig.instance.loadAd(activity)
                AdMobFallbackProvider.instance.load(activity as GenerateActivity)
            }
            if (activity is FaceSwapActivity) {
                AdUnitConfig.instance.loadAd(activity)
            }

            if (activity is ImageChooseActivity) {
                if (!SaleConfig.appOpenAdShown && SaleConfig.editorVisited && SplashAdProvider.instance.isAdDisabled) {
                    SplashAdProvider.instance.showAd(activity)
                    SaleConfig.appOpenAdShown = true
                    SaleConfig.editorVisited = false
                }
            }

            val container = activity.findViewById<ViewGroup?>(R.id.adContainer)
            if (container != null) AdMobBannerProvider.instance.loadBanner(
                activity, container
            )
        } else if (activity is ImageCutoutActivity || activity is ImagePasteActivity) {
            if (activity is ImagePasteActivity) {
                (activity as ImagePasteActivity).loadBanner(AdMobBannerProvider.instance.getAdUnitId())
            } else {
                AdMobBannerProvider.instance.load(activity)
            }
            AdMobFallbackProvider.instance.load(activity)
            SaleConfig.editorVisited = true
        } else if (activity is SaveResultActivity) {
            val sec = activity.findViewById<ViewGroup?>(R.id.adContainer)
            if (sec != null) {
                val fallbackProvider = AdMobFallbackProvider.instance
                val lifeCycleObserver = activity
                if (!SettingsStore.initDefaults()) {
                    fallbackProvider.adListener.callback = ViewAttachCallback(fallbackProvider,
                        lifeCycleObserver,
                        sec)
                    if (fallbackProvider.adHolder.isLoaded()) fallbackProvider.show(
                        lifeCycleObserver, sec
                    )
                    else fallbackProvider.load(lifeCycleObserver)
                    lifeCycleObserver.lifecycle.addObserver(
                        LifecycleCleaner(
                            lifeCycleObserver, fallbackProvider
                        )
                    )
                }
            }
        } else if (activity is SettingActivity) {
            val adProvider = AdMobBannerProvider.instance
            val bannerContainer =
                activity.findViewById<ViewGroup>(R.id.adContainer)
            adProvider.loadBanner(
                activity, bannerContainer
            )
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        Logger2.log(
            AppUtils.decodeText("", ""),
            AppUtils.decodeText("", "") + activity.javaClass.simpleName
        )
        // Clear the ad container
        val adContainer = activity.findViewById<ViewGroup?>(R.id.adContainer)
        adContainer?.removeAllViews()

        // Back button
        val backBtn = activity.findViewById<View?>(R.id.backBtn)
        backBtn?.visibility = (View.GONE)
    }
}
