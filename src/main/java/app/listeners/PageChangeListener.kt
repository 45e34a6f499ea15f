package app.listeners

import androidx.viewpager2.widget.ViewPager2
import app.ads.callbacks.setViewGone
import app.ads.callbacks.setViewInvisible
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityImagePasteBinding as EditorScreenBinding
import app.datastore.SettingsStore
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity

class PageChangeListener(private val activity: ImagePasteActivity) : ViewPager2.OnPageChangeCallback() {
        private val vb: EditorScreenBinding
            get() = activity.vb

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            vb.stickerPanel.canStartAnim = (state == ViewPager2.SCROLL_STATE_IDLE)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            setViewInvisible(vb.viewStickerLine, position != 0)
            val adapter = vb.recyclerSticker.adapter as ImageItemDelegate? ?: return
            val itemPosition = position - 1
            ImagePasteActivity.updateSelectedPosition(activity, itemPosition)
            adapter.selectedPosition = itemPosition
            adapter.notifyDataSetChanged()
            if (position > 0) {
                val bitmapSticker = ImagePasteActivity.stickerList[itemPosition]
                val needShowBottom = if (bitmapSticker.stickerGroupData.isDownLoad) {
                    if (!bitmapSticker.stickerGroupData.isPro) {
                        true
                    } else {
                        if (bitmapSticker.stickerGroupData.isPro) {
                            SettingsStore.initDefaults()
                        } else {
                            true
                        }
                    }
                } else {
                    false
                }
                if (needShowBottom) {
                    setViewGone(vb.rlStickerBtn, true)
                } else {
                    vb.tvStickerBtn.text = activity.getString(R.string.standee_sber)
                    setViewGone(vb.ivPro, if (ImagePasteActivity.stickerList[itemPosition].stickerGroupData.isPro) {
                        SettingsStore.initDefaults()
                    } else {
                        true
                    })
                    setViewGone(vb.loadingAnim, true)
                    setViewGone(vb.rlStickerBtn, false)
                }
            } else {
                setViewGone(vb.rlStickerBtn, true)
            }
        }
    }
