package app.ads

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class SharingPolicy(val mode: Int) {

    override fun toString(): String = when (mode) {
        1 -> {
            "SharingStarted.Eagerly"
        }

        else -> {
            super.toString()
        }
    }

    companion object {
        var instance: SharingPolicy? = null

        // Accumulates ad revenue and logs it once the running total reaches 0.01.
        fun reportRevenue(
            context: Context,
            bundle: Bundle,
        ) {
            val accumulated = TaichiPrefs.getPrefs(context).getFloat("taichiTroasCachePro", 0.0f) + bundle.getDouble("value").toFloat()
            val isProEnabled = TaichiPrefs.cachedProFlag ?: TaichiPrefs.getPrefs(context).getBoolean("taichi_pro_enable", false).also {
                TaichiPrefs.cachedProFlag = it
            }
            val accumulatedDouble = accumulated.toDouble()

            if (isProEnabled && accumulatedDouble >= 0.01) {
                if (TaichiPrefs.prefsEditor == null) TaichiPrefs.prefsEditor = TaichiPrefs.getPrefs(context).edit()
                TaichiPrefs.prefsEditor!!.putFloat("taichiTroasCachePro", 0.0f).apply()

                val eventBundle = Bundle().apply {
                    putDouble("value", accumulatedDouble)
                    putString("currency", "USD")
                }
                logEvent(context, "Total_Ads_Revenue_001_Pro", eventBundle)
            } else {
                if (TaichiPrefs.prefsEditor == null) TaichiPrefs.prefsEditor = TaichiPrefs.getPrefs(context).edit()
                TaichiPrefs.prefsEditor!!.putFloat("taichiTroasCachePro", accumulated).apply()
            }

            val accumulatedStd = TaichiPrefs.getPrefs(context).getFloat("taichiTroasCache", 0.0f) + bundle.getDouble("value").toFloat()
            val accumulatedStdDouble = accumulatedStd.toDouble()

            if (accumulatedStdDouble >= 0.01) {
                val eventBundle = Bundle().apply {
                    putDouble("value", accumulatedStdDouble)
                    putString("currency", "USD")
                }
                logEvent(context, "Total_Ads_Revenue_001", eventBundle)

                if (TaichiPrefs.prefsEditor == null) TaichiPrefs.prefsEditor = TaichiPrefs.getPrefs(context).edit()
                TaichiPrefs.prefsEditor!!.putFloat("taichiTroasCache", 0.0f).apply()
            } else {
                if (TaichiPrefs.prefsEditor == null) TaichiPrefs.prefsEditor = TaichiPrefs.getPrefs(context).edit()
                TaichiPrefs.prefsEditor!!.putFloat("taichiTroasCache", accumulatedStd).apply()
            }
        }

        fun checkNotNullElements(size: Int, arr: Array<Any?>) {
            for (i in 0 until size) {
                if (arr[i] == null) {
                    throw NullPointerException("at index $i")
                }
            }
        }

        fun logEvent(context: Context, eventName: String, bundle: Bundle) {
            FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle)
            bundle.toString()
        }
    }
}
