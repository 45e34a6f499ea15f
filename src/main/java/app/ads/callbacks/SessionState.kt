/*
 * Holds a process-wide cached string with its timestamp, plus a shared IO coroutine scope. reset
 * clears the in-memory pair, writes null and 0 to the matching SettingsStore keys and drops
 * IntegrityHelper's cached state.
 */
package app.ads.callbacks

import app.datastore.SettingsStore
import integrity.IntegrityHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object SessionState {
    @Volatile @JvmField var cachedValue: String? = null
    @Volatile @JvmField var cachedTimestamp: Long = 0L

    /**
     * SupervisorJob keeps one failing coroutine from cancelling the others launched in this scope.
     */
    @JvmField
    val scope = CoroutineScope(
        SupervisorJob() +
            Dispatchers.IO
    )

    /**
     * Clears the in-memory cache, the stored values and the integrity helper state.
     */
    @JvmStatic
    fun reset() {
        // The four writes are not atomic together, so another thread may briefly see memory and
        // storage disagree.
        cachedValue = null
        cachedTimestamp = 0L
        SettingsStore.setValue(
            SettingsStore.Keys.cachedValueKey.value,
            null
        )
        SettingsStore.setValue(
            SettingsStore.Keys.cachedTimestampKey.value,
            0L
        )
        IntegrityHelper.cachedState = null
    }
}
