package app.cutout

import android.graphics.Typeface
import androidx.appcompat.widget.AppCompatEditText
import app.ads.callbacks.setViewGone
import dialog.listener.ViewBinder
import app.util2.AppUtils
import dialog.ViewHolderItem
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView

internal class CropViewInitializer(val fragment: CropFragment) : ViewBinder {
    override fun bind(holder: ViewHolderItem) {
        val appContext = fragment.appContext
        val typeface = Typeface.createFromAsset(appContext.assets, AppUtils.decodeText("", ""))
        fragment.widthInput = holder.findView(R.id.ty_w) as AppCompatEditText?
        fragment.heightInput = holder.findView(R.id.ty_h) as AppCompatEditText?
        fragment.ratioWarning = holder.findView(R.id.crop_ratio_warning) as FontTextView

        val widthInput=fragment.widthInput
        val heightInput=fragment.heightInput

        if (widthInput != null) {
            widthInput.isSaveEnabled = false
        }
        if (heightInput != null) {
            heightInput.isSaveEnabled = false
        }
        var widthText = fragment.widthText
        if (widthText.isBlank()) {
            widthText = AppUtils.decodeText("", "")
        }
        if (widthInput != null) {
            widthInput.setText(widthText)
        }
        var heightText = fragment.heightText
        if (heightText.isBlank()) {
            heightText = AppUtils.decodeText("", "")
        }
        if (heightInput != null) {
            heightInput.setText(heightText)
        }
        val doubleValue = widthText.toFloat() / heightText.toFloat()
        if (0.5 <= doubleValue && doubleValue <= 2.0) {
            fragment.ratioWarning.setViewGone(true)
        } else {
            fragment.ratioWarning.setViewGone(false)
        }
        if (widthInput != null) {
            widthInput.requestFocus()
        }
        if (widthInput != null) {
            widthInput.setTypeface(typeface)
        }
        if (heightInput != null) {
            heightInput.setTypeface(typeface)
        }
        if (widthInput != null) {
            widthInput.addTextChangedListener(fragment)
        }
        if (heightInput != null) {
            heightInput.addTextChangedListener(fragment)
        }
        if (widthInput != null) {
            widthInput.setOnEditorActionListener(fragment)
        }
        if (heightInput != null) {
            heightInput.setOnEditorActionListener(fragment)
        }
    }
}
