package app.datastore

import e0.e_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(
    private val upstream: Flow<Any?>,
    private val transform: e_2.a_2
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(MappedFlowCollector(collector, transform))
    }

    class MappedFlowCollector<T>(
        private val collector: FlowCollector<Any?>,
        private val transform: e_2.a_2
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val mapped = (value as e_2).b(transform)
            collector.emit(mapped)
        }
    }
}
