package referrer

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

/** Connection to the Play Store's install referrer service. */
class ReferrerClient(context: Context) {
    val client: InstallReferrerClient = InstallReferrerClient.newBuilder(context).build()

    fun connect(listener: InstallReferrerStateListener) {
        try {
            client.startConnection(listener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The referrer string, or null when the service can't give it. */
    fun readReferrer(): String? = try {
        client.installReferrer.installReferrer
    } catch (e: Exception) {
        e.printStackTrace()
        null
    } finally {
        client.endConnection()
    }
}
