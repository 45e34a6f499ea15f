/*
 * Callback reporting a selected index as a plain integer.
 */
package app.cutout.anim

interface OnIndexSelectedListener {
    fun onIndexSelected(index: Int)
}
