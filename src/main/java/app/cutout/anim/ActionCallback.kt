/*
 * Callback with a single dismissal notification, onDismiss, taking no arguments.
 */
package app.cutout.anim

interface ActionCallback {
    fun onDismiss()
}
