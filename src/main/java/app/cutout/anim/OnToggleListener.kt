/*
 * Callback reporting a new on/off state and whether the user caused it.
 */
package app.cutout.anim

interface OnToggleListener {
    fun onStateChanged(isOn: Boolean, fromUser: Boolean)
}
