package app.listeners

import android.text.Editable
import android.text.TextWatcher
import photoeditor.backgrounderaser.cutandpastephotos.activity.SettingActivity

class SettingTextWatcher(
    private val activity: SettingActivity
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s.isNullOrEmpty()) {
            activity.binding?.subtitleText?.alpha = 0.3f
            activity.binding?.subtitleText?.isEnabled = false
        } else {
            activity.binding?.subtitleText?.alpha = 1f
            activity.binding?.subtitleText?.isEnabled = true
        }
    }
}
