/*
 * Data class of three ints with generated equality, hashing, toString and copy.
 */
package app.bean

data class CropRatioBean(
    val cropImgRes: Int,
    val cropStrRes: Int,
    val cropType: Int,
)
