package app.cutout

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.ads.callbacks.LanguageUtils.getCurrentLocale
import app.util2.AppUtils.decodeText
import ui.adapters.ItemEventListener

class LanguageItemClickListener(private val adapter: LanguageTabAdapter, private val fragment: OnlineImageFragment) : ItemEventListener<Any> {
    override fun onItemClick(view: View, position: Int, item: Any) {
        val map = item as Map<String, String>
        adapter.selectedPosition = position
        fragment.pageNumber = 1
        fragment.searchOffset = 0
        val currentKeyword = if (getCurrentLocale(adapter.context).language == decodeText("","")) {
            if (getCurrentLocale(adapter.context).country == decodeText("","")) map[decodeText("","")] else map[decodeText("","")]
        } else map[getCurrentLocale(adapter.context).language]
        fragment.binding.searchEdit.setText(currentKeyword)
        fragment.binding.searchEdit.setSelection(fragment.binding.searchEdit.text?.length ?: 0)
        fragment.currentKeyword = map[decodeText("","")] ?: ""
        fragment.viewModel.getSearchImgData(1, fragment.jsonFileName, map[decodeText("","")] ?: "")
        val imm = fragment.host.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(fragment.host.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        adapter.notifyDataSetChanged()
    }

    override fun onItemEvent(view: View, position: Int, data: Any, key: String) {
        super.onItemEvent(view, position, data, key)
    }
}
