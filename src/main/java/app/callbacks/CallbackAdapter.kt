package app.callbacks

import app.tasks.CompletionTask

/** Kind 1: the face-swap list download's callback, one step of the start sync's face-swap part. */
class CallbackAdapter(@JvmField val target: Any, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 1) (target as CompletionTask).invoke()
        return Unit
    }
}
