package app.cutout

import android.text.Editable
import android.text.TextWatcher
import app.ads.callbacks.setViewGone

/** Shows the clear button of the search field while it holds text. */
class SearchTextWatcher(private val fragment: OnlineImageFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        fragment.binding.ivClear.setViewGone(s.isNullOrEmpty())
    }
}
