package app.analytics2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.ads.callbacks.DefaultValueSupplier
import app.ads.callbacks.DownloadInitializer
import app.util2.AppUtils

class ActivityTracker(private val reporter: AnalyticsSender) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        CurrentActivity.activity = activity
        val activityName = activity.javaClass.simpleName
        if (activity.javaClass.simpleName == AppUtils.decodeText("", "")) return
        val isRecreated = savedInstanceState != null
        reporter.sendEvent(activityName, isRecreated,DownloadInitializer(7))
    }

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        CurrentActivity.activity = activity
        val activityName = activity.javaClass.simpleName
        reporter.sendMessage(activityName, DefaultValueSupplier(8))
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}
}
