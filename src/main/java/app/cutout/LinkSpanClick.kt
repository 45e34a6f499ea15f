package app.cutout

import android.content.Context
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.InputMethodManager

/** The link in the search hint: puts the cursor in the search field and opens the keyboard. */
class LinkSpanClick(private val fragment: OnlineImageFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        val searchField = fragment.binding.etSearch
        searchField.requestFocus()
        val imm = fragment.host.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(searchField, InputMethodManager.SHOW_IMPLICIT)
    }
}
