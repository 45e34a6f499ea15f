package app.cutout

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.bean.TextStyleName
import app.binding.FrameTitleBinding
import app.util2.AppUtils
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView
import ui.adapters.BaseListAdapter

class FontAdapter(context: Context) : BaseListAdapter<TextStyleName, ViewBinding>(context) {

    var selectedIndex = 0

    override fun createBinding(parent: ViewGroup): ViewBinding {
        val view = LayoutInflater.from(context).inflate(R.layout.item_font_style, parent, false)
        val viewId = 2131297493
        val textView = ViewBindings.findChildViewById<FontTextView>(view, viewId)
        return if (textView == null) {
            val missingId: String = view.resources.getResourceName(viewId)
            throw NullPointerException("Missing required view with ID: " + missingId)
        } else {
            FrameTitleBinding(view as FrameLayout, textView)
        }
    }

    override fun bindItem(binding: ViewBinding, `data`: TextStyleName, position: Int) {
        val titleBinding = binding as FrameTitleBinding
        `data` as TextStyleName
        val fontName = `data`.styleName
        val fontTextView = titleBinding.title
        fontTextView.text = fontName
        val context = context
        if (position == selectedIndex) {
            fontTextView.setTextColor(context.resources.getColor(R.color.white))
            fontTextView.setTypefaceName(AppUtils.decodeText("", ""))
            fontTextView.background = context.resources.getDrawable(R.drawable.bg_all2)
        } else {
            fontTextView.setTextColor(context.resources.getColor(R.color.color_949494))
            fontTextView.setTypefaceName(AppUtils.decodeText("", ""))
            fontTextView.background = null
        }
        val layoutParams = fontTextView.layoutParams as FrameLayout.LayoutParams
        if (position == items.size - 1) {
            val dimension = context.resources.getDimension(R.dimen.x30).toInt()
            layoutParams.marginEnd = dimension
        } else {
            layoutParams.marginEnd = 0
        }
    }
}
