package app.bean

/**
 * Both lists default to empty, so a no-argument instance holds nothing.
 */
data class SearchTypeBean(
    val typeNameList: List<Map<String, String>> = arrayListOf(),
    val dataList: List<SearchTypePicData> = arrayListOf()
)
