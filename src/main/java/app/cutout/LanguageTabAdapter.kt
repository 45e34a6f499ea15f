package app.cutout

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.ads.callbacks.LanguageUtils
import app.ads.callbacks.setViewGone
import app.binding.CardFontBinding
import app.util2.AppUtils
import ui.AppScope
import com.airbnb.lottie.LottieAnimationView
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView
import ui.adapters.BaseListAdapter

class LanguageTabAdapter(context: AppScope) :
    BaseListAdapter<Map<String, String>, androidx.viewbinding.ViewBinding>(context) {

    var selectedPosition = -1

    init {
        AppUtils.decodeText("", "")
    }

    override fun createBinding(parent: ViewGroup): androidx.viewbinding.ViewBinding {
        val view = LayoutInflater.from(context).inflate(2131493131, parent, false)
        var missingId = 2131296426
        val cardView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296426) as CardView?
        if (cardView != null) {
            missingId = 2131296709
            if (androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296709) as LottieAnimationView? != null) {
                missingId = 2131297496
                val fontText = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297496) as FontTextView?
                if (fontText != null) {
                    return CardFontBinding(view as RelativeLayout, cardView, fontText)
                }
            }
        }
        // A required child view is missing from the inflated layout
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun bindItem(binding: androidx.viewbinding.ViewBinding, item: Map<String, String>, position: Int) {
        binding as CardFontBinding
        val item = item as Map<String, String>
        binding.fontText.setViewGone(item.isEmpty())
        binding.cardView.setViewGone(item.isNotEmpty())
        val params = binding.rootView.layoutParams as RecyclerView.LayoutParams
        if (position.equals(0)) {
            params.setMargins(
                context.resources.getDimension(R.dimen.icon_margin).toInt(), 0,
                context.resources.getDimension(R.dimen.icon_margin2).toInt(), 0
            )
        } else if (position.equals(items.size - 1)) {
            params.setMargins(
                context.resources.getDimension(R.dimen.icon_margin2).toInt(), 0,
                context.resources.getDimension(R.dimen.icon_margin).toInt(), 0
            )
        } else {
            params.setMargins(
                context.resources.getDimension(R.dimen.icon_margin2).toInt(), 0,
                context.resources.getDimension(R.dimen.icon_margin2).toInt(), 0
            )
        }
        if (selectedPosition == position) {
            binding.fontText.setBackgroundResource(R.drawable.clip_art_item_select)
            binding.fontText.setTextColor(context.getColor(R.color.clip_art_category_item_fg_select_f3))
        } else {
            binding.fontText.setBackgroundResource(R.drawable.language_item_bg)
            binding.fontText.setTextColor(context.getColor(R.color.language_item_fg_f6))
        }
        val value = if (context.getCurrentLocale().language == AppUtils.decodeText("", "")) {
            if (context.getCurrentLocale().country == AppUtils.decodeText("", "")) {
                item[AppUtils.decodeText("", "")] ?: ""
            } else {
                item[AppUtils.decodeText("", "")] ?: ""
            }
        } else {
            item[context.getCurrentLocale().language] ?: item[AppUtils.decodeText("", "")] ?: ""
        }
        
        binding.fontText.text =value

    }

}

private fun android.content.Context.getCurrentLocale() = LanguageUtils.getCurrentLocale(this)
