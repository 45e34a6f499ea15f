package app.listeners

import app.ads.callbacks.setViewGone
import app.binding.EditorScreenBinding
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
                    StoragePaths.resolveUrl(sticker.stickerGroupData.downloadUrl) == cloudResult.second
                }
                val index = ImagePasteActivity.stickerList.indexOf(matched)
                val currentPage = binding.viewPager.currentItem
                // Only update the progress UI when the matching page (or the first page) is shown
                if (currentPage == index + 1 || currentPage == 0) {
                    binding.titleText.text =
                        cloudResult.first.toString() + AppUtils.decodeText("", "")
                    binding.overlayImage.setViewGone(true)
                    binding.lottieView.setViewGone(false)
                    binding.lottieView.playAnimation()
                }
            }

            else -> {
                val manualRatio = value as Boolean
                if (manualRatio) {
                    binding.imagePasteOpt.setCropPos(activity.cropPos)
                } else {
                    binding.imagePasteOpt.binding.recyclerCrop.also { list ->
                        val adapter = list.adapter
                        val position = (adapter as OptionItemAdapter).selectedIndex
                        list.smoothScrollToPosition(position)
                    }
                }

            }
        }
    }
}
