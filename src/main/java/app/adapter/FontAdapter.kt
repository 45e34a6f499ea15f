/*
 * List adapter for a radio-style language picker. Each row shows an item's countryName as the
 * title and its localized name resource as the subtitle. The row at selectedIndex is drawn
 * checked, in white and fully opaque; every other row is unchecked, in the content text color and
 * at 0.6 alpha. Assigning selectedIndex records the old value in pendingIndex and refreshes only
 * the old row and the new row.
 */
package app.adapter

import android.annotation.SuppressLint
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.ConfigurationCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.bean.LanguageBean
import app.binding.RadioRowBinding
import ui.AppScope
import photoeditor.backgrounderaser.cutandpastephotos.R
import ui.adapters.BaseListAdapter
import java.util.Locale

class FontAdapter(
    appScope: AppScope
) : BaseListAdapter<LanguageBean, RadioRowBinding>(appScope) {

    var pendingIndex = 0
    /**
     * Starts at -1, so no row is checked until a value is assigned.
     */
    var selectedIndex = -1
        @SuppressLint("NotifyDataSetChanged") set(value) {
            // Example: changing from 5 to 2 stores 5 in pendingIndex, then notifies rows 5 and 2
            // so both rebind with the new check state.
            pendingIndex = field
            field = value
            notifyItemChanged(pendingIndex)
            // Here selectedIndex already reads the new value, because field was assigned on the
            // line before.
            notifyItemChanged(selectedIndex)
        }

    override fun createBinding(parent: ViewGroup): RadioRowBinding {
        return RadioRowBinding.inflate(LayoutInflater.from(context), parent)
    }

    @SuppressLint("RecyclerView")
    override fun bindItem(
        binding: RadioRowBinding,
        item: LanguageBean,
        position: Int
    ) {
        // Check state and colors are set on every bind, because a recycled row may still carry the
        // look of its previous position.
        binding.radioButton.isChecked = selectedIndex == position
        val context = context
        binding.apply {
            if(selectedIndex == position){
                title.setTextColor(context.getColor(R.color.color_white_all))
                subtitle.setTextColor(context.getColor(R.color.color_white_all))
                subtitle.setAlpha(1F)
            }else{
                title.setTextColor(context.getColor(R.color.color_statement_content_text))
                subtitle.setTextColor(context.getColor(R.color.color_statement_content_text))
                subtitle.setAlpha(0.6F)
            }
            val locales = ConfigurationCompat.getLocales(Resources.getSystem().configuration)
            val currentLocale = Locale(
                locales.get(0)?.language
                    ?: "en", locales.get(0)?.country
                    ?: "EN"
            )
            subtitle.text=context.getString(item.localCountryNameRes)
            title.text = item.countryName
            // Two titles, matched by their literal text, get their own typeface files. Every other
            // language uses the regular face.
            if(item.countryName=="简体中文"){
                binding.title.setTypefaceName("Montserrat-SemiBold-9.otf")
            }
            else if(item.countryName=="Українська"){
                binding.title.setTypefaceName("fonts/Roboto-Medium.ttf")
            }
            else {
                binding.title.setTypefaceName("Montserrat-Regular-8.otf")
            }
        }

        // The first row gets the dp_14 top margin and all later rows get dp_12. The margin is set
        // on every bind, since a recycled view keeps the margin from its last position.
        binding.root.updateLayoutParams<RecyclerView.LayoutParams> {
            topMargin = if(position==0) context.getResources().getDimension(R.dimen.dp_14).toInt() else context.getResources().getDimension(R.dimen.dp_12).toInt()
        }

    }

}
