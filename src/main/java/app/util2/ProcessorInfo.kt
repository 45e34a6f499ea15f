/*
 * Reads the runtime's available processor count once, when the object is first initialised.
 */
package app.util2

object ProcessorInfo {
    val AVAILABLE_PROCESSORS = Runtime.getRuntime().availableProcessors()
}
