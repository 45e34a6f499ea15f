package com.zj.lib.ad.simple

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.activity.t_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.google.android.gms.ads.AdActivity

import ads.AdLog

@SuppressLint("StaticFieldLeak")
object AppOpenBackAdManager : LifecycleObserver, Application.ActivityLifecycleCallbacks {
    @JvmField
    var currentActivity: Activity? = null

    @JvmField
    var isShowing = false

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity == currentActivity) {
            currentActivity = null
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        AdLog.log(currentActivity, "AppOpenBackAdManager onMoveToForeground")
        currentActivity?.also { activity ->
            var adIsShowing = false
            if (activity is AdActivity) adIsShowing = true
            var component = activity.javaClass.name
            if (component.startsWith(
                    "com.bytedance.sdk.openadsdk.activity"
                ) || component.endsWith("VungleActivity")
                || component.endsWith("AudienceNetworkActivity")
                || component.endsWith("AppLovinFullscreenActivity")
            ) {
                adIsShowing = true
            }
            if (adIsShowing) {
                AdLog.log(currentActivity, "full screen ad is showing.1")
                return
            }
            if (t_2.s) {
                AdLog.log(currentActivity, "full screen ad is showing.2")
                return
            }
            AdLog.log(currentActivity, "AppOpenBackAdManager appOnStartCallback")
            @Suppress("UNCHECKED_CAST")
            (AdLog.config.onAppStartCallback as ((Activity) -> Unit)?)?.invoke(
                activity
            )
        }
    }
}
