package app.listeners

import androidx.viewpager2.widget.ViewPager2
import app.ads.callbacks.setViewGone
import app.ads.callbacks.setViewInvisible
import app.binding.EditorScreenBinding
import app.datastore.SettingsStore
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity

class PageChangeListener(private val activity: ImagePasteActivity) : ViewPager2.OnPageChangeCallback() {
        private val vb: EditorScreenBinding
            get() = activity.vb

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            vb.slidePanelSecond.setCanStartAnim(state == ViewPager2.SCROLL_STATE_IDLE)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            setViewInvisible(vb.dividerTwo, position != 0)
            val adapter = vb.recyclerView.adapter as ImageItemDelegate? ?: return
            val itemPosition = position - 1
            ImagePasteActivity.updateSelectedPosition(activity, itemPosition)
            adapter.selectedPosition = itemPosition
            adapter.notifyDataSetChanged()
            if (position > 0) {
                val bitmapSticker = ImagePasteActivity.stickerList[itemPosition]
                val needShowBottom = if (bitmapSticker.info.enabled) {
                    if (!bitmapSticker.info.paid) {
                        true
                    } else {
                        if (bitmapSticker.info.paid) {
                            SettingsStore.initDefaults()
                        } else {
                            true
                        }
                    }
                } else {
                    false
                }
                if (needShowBottom) {
                    setViewGone(vb.relativeBottom, true)
                } else {
                    vb.titleText.text = activity.getString(R.string.standee_sber)
                    setViewGone(vb.overlayImage, if (ImagePasteActivity.stickerList[itemPosition].info.paid) {
                        SettingsStore.initDefaults()
                    } else {
                        true
                    })
                    setViewGone(vb.lottieView, true)
                    setViewGone(vb.relativeBottom, false)
                }
            } else {
                setViewGone(vb.relativeBottom, true)
            }
        }
    }
