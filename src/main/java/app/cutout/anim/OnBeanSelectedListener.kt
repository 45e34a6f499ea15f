/*
 * Callback reporting a selected PasteEditBean together with its index.
 */
package app.cutout.anim

import app.bean.PasteEditBean

interface OnBeanSelectedListener {
    fun onBeanSelected(index: Int, bean: PasteEditBean)
}
