package app.datastore

import app.tasks.SaleCompletionTask
import kotlinx.coroutines.flow.FlowCollector

class ObserveContinuation(
    private val flow: SaleCompletionTask,
    private val block: suspend (Any?) -> Unit
) {
    suspend fun invoke() {
        flow.collect(
            object : FlowCollector<Any?> {
                override suspend fun emit(value: Any?) {
                    block(value)
                }
            }
        )
    }
}
