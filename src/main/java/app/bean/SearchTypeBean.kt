/*
 * Holds search type name maps and their picture entries, both starting empty.
 */
package app.bean

data class SearchTypeBean(
    val typeNameList: MutableList<MutableMap<String, String>> = arrayListOf(),
    val dataList: MutableList<SearchTypePicData> = arrayListOf()
)
