package app.cutout.anim

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.bean.CropRatioBean
import app.binding.RadioFontBinding
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView
import ui.adapters.BaseListAdapter

class OptionItemAdapter(context: Context) : ui.adapters.BaseListAdapter<app.bean.CropRatioBean, app.binding.RadioFontBinding>(context) {

    var selectedIndex: Int = 0

    override fun createBinding(parent: ViewGroup): app.binding.RadioFontBinding {
        val view = LayoutInflater.from(context).inflate(R.layout.radio_font, parent, false)
        // id of the child view that is looked up; reported if it is missing
        var id = R.id.radio_button
        val button = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.radio_button) as RadioButton?
        if (button != null) {
            id = R.id.font_text
            val fontText = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.font_text) as FontTextView?
            if (fontText != null) {
                return app.binding.RadioFontBinding(view as LinearLayoutCompat, button, fontText)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun bindItem(binding: app.binding.RadioFontBinding, item: app.bean.CropRatioBean, position: Int) {
        val captured: Context = context
        val button: android.widget.RadioButton = binding.radioButton
        val label: TextView = binding.fontText
        if (selectedIndex == position) {
            label.setTextColor(captured.getColor(R.color.colorTint))
            button.setChecked(true)
        } else {
            label.setTextColor(captured.getColor(R.color.toolbar_text_normal))
            button.setChecked(false)
        }
        button.setButtonDrawable(item.cropImgRes)
        label.setText(captured.getString(item.cropStrRes))
    }
}
