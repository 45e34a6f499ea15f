package app.info

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object AppInfo {
    /** Feature switches read from remote config. */
    object Flags {
        fun isEnabled(name: String): Boolean = FirebaseRemoteConfig.getInstance().getBoolean(name)
    }
}
