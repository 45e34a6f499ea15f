package app.ads2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.base.BaseActivity
import app.datastore.SaleConfig
import app.datastore.SettingsStore
import app.analytics.EventLogger
import app.util2.AppUtils
import app.util3.Logger2

/**
 * Observer for start/stop events (foreground/background).
 * Logs app switches and remembers whether a stop happened before the next start.
 */
class AppForegroundObserver : DefaultLifecycleObserver
{
    var wasStopped = false

    override fun onStart(owner: LifecycleOwner)
    {
        // Runs when the observed lifecycle starts
        Logger2.log(AppUtils.decodeText("", ""), AppUtils.decodeText("", ""))

        if (wasStopped)
        {
            wasStopped = false
            EventLogger.log(AppUtils.decodeText("", ""), "UserEvent")
            val act = CurrentActivityHolder.currentActivity
            act?.currentFocus?.clearFocus()

            // Nothing more to do while ads are disabled
            if (SettingsStore.initDefaults()) return

            // Skip this start once if requested
            if (SaleConfig.skipNextStart)
            {
                SaleConfig.skipNextStart = false
                return
            }

            val isBaseActivity = CurrentActivityHolder.currentActivity is BaseActivity
            if (isBaseActivity) act!!.startActivity(android.content.Intent(act, photoeditor.backgrounderaser.cutandpastephotos.activity.BackActivity::class.java))
        }
    }

    override fun onStop(owner: LifecycleOwner)
    {
        // Runs when the observed lifecycle stops
        Logger2.log(AppUtils.decodeText("", ""), AppUtils.decodeText("", "")+ CurrentActivityHolder.currentActivity?.javaClass?.simpleName)
        wasStopped = true
    }
}
