/*
 * Holds an untyped bestModelList and a list of FaceSwapData, which items exposes as the same
 * object. Equality compares both lists element by element.
 */
package app.bean

class FaceSwapModelBean {
    /**
     * Elements are typed Any, so equality here depends on whatever equals those elements define.
     */
    val bestModelList: MutableList<Any> = ArrayList()
    val faceSwapDataList: MutableList<FaceSwapData> = ArrayList<FaceSwapData>()

    /** The same list as faceSwapDataList. */
    val items: MutableList<FaceSwapData> get() = faceSwapDataList

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FaceSwapModelBean) return false
        if (bestModelList != other.bestModelList) return false
        if (faceSwapDataList != other.faceSwapDataList) return false
        return true
    }

    override fun hashCode(): Int {
        var result = bestModelList.hashCode()
        result = 31 * result + faceSwapDataList.hashCode()
        return result
    }

    override fun toString(): String {
        return "FaceSwapModelBean(bestModelList=$bestModelList, faceSwapDataList=$faceSwapDataList)"
    }
}
