package exceptions

import java.lang.reflect.Method

open class ThrowableHelper {
    /**
     * Reflection runs once, on first access to this holder.
     */
    object SuppressedMethodHolder {
        val addSuppressedMethod: Method?

        init {
            val methods = Throwable::class.java.methods

            // Try to find Throwable.addSuppressed.
            var method: Method? = null

            for (m in methods) {
                // The method takes a single Throwable parameter.
                if (m.name == "addSuppressed" && m.parameterTypes.let { it.size == 1 && it[0] == Throwable::class.java }) {
                    method = m
                    break
                }
            }

            // Null when Throwable has no addSuppressed(Throwable); addSuppressed below then does
            // nothing.
            addSuppressedMethod = method

            // Throwable.getSuppressed is looked up as well, but the result is not kept.
            for (m in methods) {
                if (m.name == "getSuppressed") {
                    break
                }
            }
        }
    }

    /**
     * Adds exception to cause's suppressed list.
     */
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        val addSuppressedMethod = SuppressedMethodHolder.addSuppressedMethod
        addSuppressedMethod?.invoke(cause, exception)
    }
}
