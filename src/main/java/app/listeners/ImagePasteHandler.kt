package app.listeners

import app.ads.callbacks.setViewGone
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityImagePasteBinding as EditorScreenBinding
import app.datastore.StoragePaths
import app.util2.AppUtils
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity
import app.cutout.anim.OptionItemAdapter

class ImagePasteHandler(
    private val activity: ImagePasteActivity,
    private val mode: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val binding = activity.vb as EditorScreenBinding
        when (mode) {
            0 -> {
                val cloudResult = value as Pair<*, *>
                val matched = ImagePasteActivity.stickerList.firstOrNull { sticker ->
                    StoragePaths.resolveUrl(sticker.stickerGroupData.stickerZipData) == cloudResult.second
                }
                val index = ImagePasteActivity.stickerList.indexOf(matched)
                val currentPage = binding.vpSticker.currentItem
                // Only update the progress UI when the matching page (or the first page) is shown
                if (currentPage == index + 1 || currentPage == 0) {
                    binding.tvStickerBtn.text =
                        cloudResult.first.toString() + AppUtils.decodeText("", "")
                    binding.ivPro.setViewGone(true)
                    binding.loadingAnim.setViewGone(false)
                    binding.loadingAnim.playAnimation()
                }
            }

            else -> {
                val manualRatio = value as Boolean
                if (manualRatio) {
                    binding.imgPasteOpt.setCropPos(activity.cropPos)
                } else {
                    binding.imgPasteOpt.binding.recyclerCrop.also { list ->
                        val adapter = list.adapter
                        val position = (adapter as OptionItemAdapter).selectedIndex
                        list.smoothScrollToPosition(position)
                    }
                }

            }
        }
    }
}
