package app.cutout

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

class SearchEditorActionListener(private val fragment: OnlineImageFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == 3) {
            fragment.pageNumber = 1
            fragment.searchOffset = 0
            fragment.viewModel.translateText(fragment.binding.searchEdit.text.toString())
            val imm = fragment.host.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(fragment.host.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            fragment.clearSelectedLocale()
        }
        return actionId == 3
    }
}
