package app.cutout

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.ads.callbacks.LanguageUtils
import app.bean.SearchTypePicData
import app.toast.ToastUtils
import ui.adapters.ItemEventListener

/**
 * RecyclerView 分类点击监听
 */
class SearchImageItemClickListener(private val f: OnlineImageFragment, private val adapter: ThumbnailAdapter) :
    ItemEventListener<SearchTypePicData> {
    override fun onItemClick(v: View, position: Int, item: SearchTypePicData) {
        f.localeAdapter.selectedPosition = item.typeIndex
        val query = item.enName
        if (query.isEmpty()) {
            val connectivityManager =
                f.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            if (network != null) {
                val capabilities =
                    connectivityManager.getNetworkCapabilities(network)
                if (capabilities != null) {
                    if (capabilities.hasTransport(1) ||
                        capabilities.hasTransport(0) ||
                        capabilities.hasTransport(3) ||
                        capabilities.hasTransport(4) ||
                        capabilities.hasTransport(5)
                    ) {
                        return
                    } else {
                        ToastUtils.show(f.getString(R.string.limit_network))
                    }
                } else {
                    ToastUtils.show(f.getString(R.string.limit_network))
                }
            } else {
                ToastUtils.show(f.getString(R.string.limit_network))
            }
        } else {
            val data =
                if (f.localeAdapter.items.isEmpty()) null else f.localeAdapter.items[item.typeIndex]
            f.pageNumber = 1
            f.searchOffset = 0
            if (data != null) {
                // Pick the localized category name for the current locale
                f.binding.searchInput.setText(
                    if (LanguageUtils.getCurrentLocale(adapter.context).language == decodeText("", "")) {
                        if (LanguageUtils.getCurrentLocale(adapter.context).country == decodeText("", "")) {
                            data[decodeText("", "")]
                        } else data[decodeText("", "")]
                    } else data[LanguageUtils.getCurrentLocale(adapter.context).language]
                )
            }
            f.binding.searchInput.setSelection(f.binding.searchInput.text?.length ?: 0)
            f.currentQuery = query
            f.viewModel.getSearchImgData(1, f.jsonFileName, item.enName)
            f.host.apply {
                (getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(
                    currentFocus?.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
            f.localeAdapter.notifyDataSetChanged()
            f.binding.resultList.scrollToPosition(item.typeIndex)
        }
    }

    override fun onItemEvent(
        v: View,
        position: Int,
        item: SearchTypePicData,
        eventResid: String
    ) {
        super.onItemEvent(v, position, item, eventResid)
    }
}
