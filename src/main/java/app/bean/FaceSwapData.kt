/*
 * Groups face-swap model entries under a group name, with a style-name map and a new flag.
 * Equality and the hash cover all four properties.
 */
package app.bean

class FaceSwapData {
    val styleNames: MutableMap<String, String> = LinkedHashMap()

    constructor()

    /** A placeholder group with the given titles, if any. */
    constructor(styleNames: Map<String, String>?) {
        // Runs after the property initializers, so the map already exists. A null argument leaves
        // it empty, and entries are put into this instance's own map.
        styleNames?.let { this.styleNames.putAll(it) }
    }
    var groupName: String = ""
    var isNew: Boolean = false
    /**
     * Each instance starts with five default FaceSwapModelData entries, whichever constructor is
     * used. Assigning a new list replaces them.
     */
    var faceSwapModelList: MutableList<FaceSwapModelData> = ArrayList<FaceSwapModelData>(5).apply {
        repeat(5) {
            add(FaceSwapModelData())
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FaceSwapData) return false
        if (styleNames != other.styleNames) return false
        if (groupName != other.groupName) return false
        if (isNew != other.isNew) return false
        if (faceSwapModelList != other.faceSwapModelList) return false
        return true
    }

    override fun hashCode(): Int {
        var result = styleNames.hashCode()
        result = 31 * result + groupName.hashCode()
        result = 31 * result + isNew.hashCode()
        result = 31 * result + faceSwapModelList.hashCode()
        return result
    }

    override fun toString(): String {
        return "FaceSwapData(styleName=$styleNames, groupName=$groupName, isNew=$isNew, faceSwapModelList=$faceSwapModelList)"
    }

}
