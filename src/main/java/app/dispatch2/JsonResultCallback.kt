package app.dispatch2

import app.util3.Logger2
import app.util2.AppUtils
import app.viewmodel.SearchImageViewModel
import app.binding.FragmentBinding
import app.cutout.OnlineImageFragment


import org.json.JSONArray

class JsonResultCallback(val target: Any, val type: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(data: Any?, err: Any?): Any? {
        when (type) {
            else -> {
                val onlineImageFragment = target as OnlineImageFragment
                data as String
                err as String
                // Handle JSON result
                try {
                    val jr = JSONArray(data)
                    val ja = JSONArray(
                        jr[0].toString()
                    )
                    val js = JSONArray(ja[0].toString())
                    onlineImageFragment.suggestKey = js[0].toString()
                    val query = onlineImageFragment.suggestKey
                    (onlineImageFragment.getViewModel() as SearchImageViewModel)
                        .getSearchImgData(1, onlineImageFragment.getJsonFileName(), query)
                } catch (e: Exception) {
                    Logger2.log(AppUtils.decodeText("", ""), e.message)
                    onlineImageFragment.suggestKey =
                        (onlineImageFragment.getBinding() as FragmentBinding).etSearch.text.toString()
                    (onlineImageFragment.getViewModel() as SearchImageViewModel)
                        .getSearchImgData(
                            onlineImageFragment.pageNumber,
                            onlineImageFragment.getJsonFileName(),
                            (onlineImageFragment.getBinding() as FragmentBinding).etSearch.text.toString()
                        )
                }
                return Unit
            }
        }
    }


}
