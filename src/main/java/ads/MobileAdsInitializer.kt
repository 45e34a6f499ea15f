package ads

import android.content.Context
import app.ads2.AdUtils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Reads the remote-config values that the ad and sale setup needs. */
object MobileAdsInitializer {
    fun getString(key: String): String = FirebaseRemoteConfig.getInstance().getString(key)

    /** Starts the ad SDK once. */
    fun initialize(context: Context) = AdUtils.initAdmob(context, null)
}
