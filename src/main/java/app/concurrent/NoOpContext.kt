package app.concurrent

import kotlin.coroutines.CoroutineContext

/**
 * Coroutine context element that carries no data; it is identified by its [Key].
 */
class NoOpContext : CoroutineContext.Element {

    /**
     * Every instance shares Key, so adding one to a context replaces any existing NoOpContext.
     */
    override val key: CoroutineContext.Key<NoOpContext>
        get() = Key

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return operation(initial, this)
    }

    /**
     * Key for the NoOpContext element.
     */
    companion object Key : CoroutineContext.Key<NoOpContext>
}
