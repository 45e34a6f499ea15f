package app.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ObserveCollector<T>(
    private val upstream: FlowCollector<Any?>,
    private val transform: Preferences.Key<*>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val mapped = (value as Preferences).get(transform)
        upstream.emit(mapped)
    }
}
