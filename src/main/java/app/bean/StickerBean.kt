/*
 * Describes a sticker group by id, icon, pro flag and data, and always reports item type 0 through
 * ItemTyped.
 */
package app.bean

data class StickerBean(
    var stickerGroupTypeId: Int = 0,
    var stickerGroupTypeIcon: String = "",
    var stickerGroupTypeIsPro: Boolean = false,
    var stickerGroupData: StickerGroupData = StickerGroupData()
) : ItemTyped {
    override val itemType: Int
        get() = 0
}
