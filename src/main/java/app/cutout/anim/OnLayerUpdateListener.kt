/*
 * Callback pair: an index change, or an ImageOptBean update at an index.
 */
package app.cutout.anim

import app.bean.ImageOptBean

interface OnLayerUpdateListener {
    fun onIndexChanged(index: Int)
    fun onItemUpdated(index: Int, edit: ImageOptBean)
}
