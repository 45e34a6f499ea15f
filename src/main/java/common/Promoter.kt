package common

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Loads the remote settings that the app's promotions and URLs read, then tells the callback. */
object Promoter {
    fun interface InitCallback {
        fun onResult(result: Boolean)
    }

    fun initData(callback: InitCallback) {
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
            .addOnCompleteListener { task -> callback.onResult(task.isSuccessful) }
    }
}
