/*
 * Describes a sticker group: names held in a string-to-string map, cover and preview images,
 * directory and zip names, pro and download flags, and the stickers it contains.
 */
package app.bean

/**
 * stickerNum is a separate field, and nothing here keeps it equal to stickerDataList.size.
 */
data class StickerGroupData(
   var stickerGroupTypeId: Int = 0,
   val stickerGroupName: MutableMap<String, String> = mutableMapOf(),
   var stickerGroupImg: String = "",
   var stickerGroupPreviewImg: String = "",
   var dirName: String = "",
   var stickerNum: Int = 0,
   var isPro: Boolean = false,
   var isDownLoad: Boolean = false,
   var stickerZipData: String = "",
   var stickerZipName: String = "",
   var stickerDirName: String = "",
   var stickerDataList: MutableList<StickerData> = mutableListOf()
)
