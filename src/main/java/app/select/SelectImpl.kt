/*
 * Keeps a select-style state machine in one volatile field, which is changed only through the
 * shared stateUpdater by compare-and-set retry loops. Values offered through tryResume go to
 * trySelect, which starts a list from stateReg and then grows it. b moves any state except
 * stateCompleted to stateCancelled. trySelect returns 1 when it records the value, 2 when the
 * select is cancelled, and 3 when it is completed or disposed.
 */
package app.select

import B8.R0_2
import B8.h_2
import B8.i_2
import G8.s_2
import app.collections.CollectionUtils
import app.generate.misc.GeneralUtils
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class SelectImpl<R> : h_2, SelectInstance<R>, R0_2 {

    @Volatile
    private var `state$volatile`: Any? = null

    override fun b(cause: Throwable?) {
        while (true) {
            // A completed select is left as it is; cancelling it does nothing.
            val currentState = stateUpdater.get(this)
            if (currentState === SelectStates.stateCompleted) return

            val nextState = SelectStates.stateCancelled
            // Retry the swap while the state stays unchanged
            do {
                // If another thread changes the state first, the outer loop reads it again and
                // repeats the completion check.
                if (stateUpdater.compareAndSet(this, currentState, nextState)) return
            } while (stateUpdater.get(this) === currentState)
        }
    }

    override fun disposeOnSelect(handle: Unit) {

    }

    override fun a(segment: s_2<*>, index: Int) {

    }

    override fun tryResume(value: Any?, idempotent: Any?): Boolean {

        return trySelect(value) == 0
    }

    fun trySelect(value: Any?): Int {
        while (true) {
            val currentState = stateUpdater.get(this)
            when {
                // Spins, rereading the state, until this i_2 state is replaced.
                currentState is i_2<*> -> continue
                currentState == SelectStates.stateCompleted || currentState is DisposedMarker -> return 3
                currentState == SelectStates.stateCancelled -> return 2

                currentState == SelectStates.stateReg -> {
                    // The first offered value starts a one-element list; later values take the
                    // List branch and are appended into a new list.
                    val nextState = GeneralUtils.singletonListOf(value)
                    do {
                        if (stateUpdater.compareAndSet(this, currentState, nextState)) return 1
                    } while (stateUpdater.get(this) === currentState)
                }

                currentState is List<*> -> {
                    val nextState = CollectionUtils.withAppended(currentState as Collection<Any?>, value)
                    do {
                        if (stateUpdater.compareAndSet(this, currentState, nextState)) return 1
                    } while (stateUpdater.get(this) === currentState)
                }
                else -> error("Unexpected state: $currentState")
            }
        }
    }

    inner class DisposedMarker

    companion object {
        @JvmField
        val stateUpdater: AtomicReferenceFieldUpdater<SelectImpl<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(SelectImpl::class.java, Any::class.java, "state\$volatile")
    }
}
