/*
 * Pairs a type index and enName with an image URL for search pictures.
 */
package app.bean

data class SearchTypePicData(
    val typeIndex: Int,
    val enName: String,
    val imageUrl: String
)
