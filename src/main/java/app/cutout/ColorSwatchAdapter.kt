package app.cutout

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.bean.ColorSwatch
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ColorItemBinding as CircleImageBinding
import ui.adapters.BaseListAdapter
import app.util2.AppUtils
import photoeditor.backgrounderaser.cutandpastephotos.R

class ColorSwatchAdapter(context: Context) : BaseListAdapter<ColorSwatch, CircleImageBinding>(context) {

    var selectedIndex = 0

    override fun createBinding(parent: ViewGroup) =
        CircleImageBinding.inflate(LayoutInflater.from(context), parent, false)

    override fun bindItem(binding: CircleImageBinding, item: ColorSwatch, position: Int) {
        val adapterContext = context
        binding.circleImage.apply {

            if (item.shape != null) {
                setImageDrawable(item.shape)
            } else {
                if (item.colorCode.isNotEmpty()) {
                    setImageDrawable(ColorDrawable(Color.parseColor(item.colorCode)))
                } else {
                    setImageResource(item.drawableRes)
                }
            }

            val isChecked = AppUtils.decodeText("","").equals(item.colorCode, true)

            if (isChecked && selectedIndex != 0) {
                foreground = ContextCompat.getDrawable(adapterContext, R.drawable.selector_color_watch)
            } else {
                foreground = null
            }

            val layoutParams = layoutParams
            if (selectedIndex == position) {
                layoutParams.width = adapterContext.resources.getDimension(R.dimen._40sdp).toInt()
                layoutParams.height = adapterContext.resources.getDimension(R.dimen._40sdp).toInt()
            } else {
                layoutParams.width = adapterContext.resources.getDimension(R.dimen._35sdp).toInt()
                layoutParams.height = adapterContext.resources.getDimension(R.dimen._35sdp).toInt()
            }
            setLayoutParams(layoutParams)
        }
        binding.rootLayout.isSelected = (selectedIndex == position)
    }
}

private val CircleImageBinding.circleImage get() = ivImage
private val CircleImageBinding.rootLayout get() = root
