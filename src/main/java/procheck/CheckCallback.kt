package procheck

import app.checkpro.ProStatus
import app.datastore.SettingsStore
import callback.StatusCallback
import subscription.ProManager

/**
 * Takes the server's answer on the stored subscription: the user is pro while it is active. Without
 * an answer nothing is confirmed: only the timed flag may lapse.
 */
internal class CheckCallback(private val manager: ProManager) : StatusCallback {
    override fun onResult(status: ProStatus?) {
        if (status != null) SettingsStore.setValue(SettingsStore.Keys.proPurchased, status.active)
        if (status?.active != true) SettingsStore.updateExpiry(false)
        manager.getProStateListener()?.notifyStatus(status?.active == true)
    }
}
