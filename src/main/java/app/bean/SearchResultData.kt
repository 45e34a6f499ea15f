/*
 * Holds a parsed search response: the list of hits and the total and totalHits counts. hits is a
 * val MutableList that starts empty, so it is filled or cleared in place rather than replaced.
 * Equality compares the hits element by element through SearchData.equals, along with both counts.
 */
package app.bean

/**

功能：获取到的搜索到的图片的json数据返回的实体对象
 */


class SearchResultData {
    val hits: MutableList<SearchData> = ArrayList()
    var total: Int = 0
    var totalHits: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SearchResultData

        if (hits != other.hits) return false
        if (total != other.total) return false
        if (totalHits != other.totalHits) return false

        return true
    }

    override fun hashCode(): Int {
        var result = hits.hashCode()
        result = 31 * result + total
        result = 31 * result + totalHits
        return result
    }

    override fun toString(): String {
        return "SearchResultData(hits=$hits, total=$total, totalHits=$totalHits)"
    }

}
