/*
 * Callback receiving a clicked CropRatioBean and its list position.
 */
package app.cutout.anim

import app.bean.CropRatioBean

interface OnItemClickCallback {
    fun onItemClick(cropRatio: CropRatioBean, position: Int)
}
