/*
 * Holds a zero constant. On first use of the object, its init block builds a stack trace element
 * and looks up two class names by reflection, falling back to fixed names when a lookup throws.
 */
package app.util2

import continuation.BaseContinuation
import markers.CoroutineBoundary

object CoroutineDebug {
    const val VALUE = 0

    init {
        val simpleName = CoroutineBoundary::class.java.simpleName
        val element = Exception().stackTrace[0]
        StackTraceElement(
            "_COROUTINE.$simpleName", "_", element.fileName, element.lineNumber
        )
        val baseContinuationClassName = try {
            BaseContinuation::class.java.getCanonicalName()
        } catch (e: Throwable) {
            "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
        }
        val recoveryClassName = try {
            CoroutineDebug::class.java.getCanonicalName()
        } catch (e: Throwable) {
            "kotlinx.coroutines.internal.StackTraceRecoveryKt"
        }

    }
}
