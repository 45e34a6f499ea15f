/*
 * Holds one sticker's name and local file path, and reports item type 1.
 */
package app.bean

data class StickerData(
   var stickerName: String = "",
   var stickerLocalPath: String = ""
) : ItemTyped {
   override val itemType: Int = 1
}
