package app.datastore

import e0.e_2
import kotlinx.coroutines.flow.FlowCollector

class ObserveCollector<T>(
    private val upstream: FlowCollector<Any?>,
    private val transform: e_2.a_2
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val mapped = (value as e_2).b(transform)
        upstream.emit(mapped)
    }
}
