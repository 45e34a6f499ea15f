package app.cutout

import app.background2.GradientBackground
import app.bean.ColorBean

interface ItemSelectListener {
    fun onItemSelected(colorBean: ColorBean?, gradientBackground: GradientBackground?, position: Int)
}
