package app.datastore

import app.lifecycle.LifecycleScopeHelper

class GetFlowContinuation(
    private val outer: MappedFlow,
    private val block: suspend (Any?) -> Unit
) {
    suspend fun invoke() {
        LifecycleScopeHelper.collectWithPredicate(outer) { value ->
            block(value)
            true
        }
    }
}
