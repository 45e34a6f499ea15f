/*
 * Callback contract reporting premium status and purchase outcomes to listeners.
 */
package subscription

interface ProStateListener {
    fun notifyStatus(premium: Boolean)
    fun notifyResult(success: Boolean)
}
