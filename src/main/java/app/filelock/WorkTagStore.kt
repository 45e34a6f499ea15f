package app.filelock

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * A flow of the sources combined through the transform.
 */
class WorkTagStore : Flow<Any?> {
    /*
    'owner' is the combined sources and 'channel' the combine transform.
    */
    val owner: Any
    var channel: Any?

    constructor(sources: Array<out Flow<*>>, transform: suspend (Array<Any?>) -> Any?) {
        this.owner = sources
        this.channel = transform
    }

    /**
     * Combines the sources through the transform and emits into the collector.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        @Suppress("UNCHECKED_CAST")
        val sources = (owner as Array<out Flow<*>>).map { it as Flow<Any?> }
        @Suppress("UNCHECKED_CAST")
        val transform = channel as suspend (Array<Any?>) -> Any?
        combine(sources) { transform(it) }.collect(collector)
    }
}
