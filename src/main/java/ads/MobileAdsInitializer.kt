package ads

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Reads the remote-config values that the ad and sale setup needs. */
object MobileAdsInitializer {
    fun getString(key: String): String = FirebaseRemoteConfig.getInstance().getString(key)
}
