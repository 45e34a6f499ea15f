package app.select

/**
 * Contract that SelectImpl fulfils; tryResume reports whether an offered value was accepted.
 */
interface SelectInstance<R> {

    fun disposeOnSelect(handle: Unit)

    fun tryResume(value: Any?, idempotent: Any?): Boolean
}
