/*
 * Callback pair sending one notification on show and one on hide.
 */
package app.cutout.anim

interface ShowHideListener {
    fun onShow()
    fun onHide()
}
