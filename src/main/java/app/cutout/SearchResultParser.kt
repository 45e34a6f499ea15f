package app.cutout

import app.ads.callbacks.setViewGone
import app.bean.SearchData
import app.bean.SearchResultData
import org.json.JSONObject

class SearchResultParser(private val fragment: OnlineImageFragment) : (Any, Any) -> Any {
    override fun invoke(json: Any,query: Any): Any {
        val jsonString = json as String
        val searchKeyword = query as String
        setViewGone(fragment.binding.llError, true)
        setViewGone(fragment.binding.recyclerPic, true)
        val viewModel = fragment.viewModel
        val data = SearchResultData()
        try {
                val obj = JSONObject(jsonString)
                val array = obj.getJSONArray("hits")
                data.total = obj.optInt("total")
                data.totalHits = obj.optInt("totalHits")
                for (i in 0 until array.length()) {
                    val item = array.getJSONObject(i)
                    val searchData = SearchData(
                        item.optLong("id"),
                        item.optString("previewURL"),
                        item.optInt("previewWidth"),
                        item.optInt("previewHeight"),
                        item.optString("webformatURL"),
                        item.optInt("webformatWidth"),
                        item.optInt("webformatHeight"),
                        item.optString("largeImageURL"),
                        item.optString("fullHDURL"),
                        item.optString("imageURL")
                    )
                    data.hits.add(searchData)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            viewModel.imageResult.value = data
            return Unit

    }
}
