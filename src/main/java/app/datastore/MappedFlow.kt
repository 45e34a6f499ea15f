package app.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(
    private val upstream: Flow<Any?>,
    private val transform: Preferences.Key<*>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(MappedFlowCollector(collector, transform))
    }

    class MappedFlowCollector<T>(
        private val collector: FlowCollector<Any?>,
        private val transform: Preferences.Key<*>
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val mapped = (value as Preferences).get(transform)
            collector.emit(mapped)
        }
    }
}
