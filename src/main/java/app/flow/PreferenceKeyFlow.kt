package app.flow

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/** The values of one key in a DataStore's flow of preferences (null while the key is unset). */
class PreferenceKeyFlow<T>(private val data: Flow<Preferences>, private val key: Preferences.Key<T>) : Flow<T?> {
    override suspend fun collect(collector: FlowCollector<T?>) {
        data.map { it[key] }.collect(collector)
    }
}
