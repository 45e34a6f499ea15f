package app.cutout

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bean.LanguageBean
import app.binding.RadioRowBinding
import app.util2.AppUtils
import photoeditor.backgrounderaser.cutandpastephotos.R
import ui.adapters.BaseListAdapter
import java.util.Locale

class AspectRatioAdapter(context: Context) :
    BaseListAdapter<LanguageBean, androidx.viewbinding.ViewBinding>(context) {

    var selectedIndex = 0
    var previousIndex = 0

    override fun createBinding(parent: ViewGroup): androidx.viewbinding.ViewBinding {
        val inflater = LayoutInflater.from(context)
        return RadioRowBinding.inflate(inflater, parent)
    }
    override fun bindItem(
        binding: androidx.viewbinding.ViewBinding,
        item: LanguageBean,
        position: Int
    ) {
        binding as RadioRowBinding
        item as LanguageBean

        val isSelected = selectedIndex == position
        binding.radioButton.isChecked = isSelected

        val subTitleView = binding.subtitle
        val titleView = binding.title
        if (selectedIndex == position) {
            titleView.setTextColor(context.getColor(R.color.selectedColor))
            subTitleView.setTextColor(context.getColor(R.color.selectedColor))
            subTitleView.alpha = 1.0f
        } else {
            titleView.setTextColor(context.getColor(R.color.white))
            subTitleView.setTextColor(context.getColor(R.color.white))
            subTitleView.alpha = 0.6f
        }
        val locales = Resources.getSystem().configuration.locales
        val languageCode = locales[0]?.language ?: AppUtils.decodeText("", "")
        val countryCode = locales[0]?.country ?: AppUtils.decodeText("", "")

        Locale(languageCode, countryCode)

        subTitleView.text = context.getString(item.localCountryNameRes)

        val label = item.countryName
        titleView.text = label
        val appTypeface= 
            when (label) {
                AppUtils.decodeText("", "") -> {
                    AppUtils.decodeText("", "")
                }
                
                AppUtils.decodeText("", "") -> {
                    AppUtils.decodeText("", "")
                }
                else -> {

                    AppUtils.decodeText("", "")
                }
            }
        titleView.setTypefaceName(appTypeface)

        val root = binding.root
        val layoutParams = root.layoutParams as RecyclerView.LayoutParams
        if (position == 0) {
            layoutParams.topMargin = context.resources.getDimension(R.dimen.icon_margin).toInt()
        } else {
            layoutParams.topMargin = context.resources.getDimension(R.dimen.dimen_4_10).toInt()
        }
        root.layoutParams = layoutParams
    }
}
