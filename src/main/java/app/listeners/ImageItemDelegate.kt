package app.listeners

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.callbacks.setViewInvisible
import photoeditor.backgrounderaser.cutandpastephotos.databinding.StickerIconItemBinding as AnimatedItemBinding
import app.bean.StickerBean
import app.datastore.SettingsStore
import app.datastore.StoragePaths
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import app.image.ImageLoadListener
import photoeditor.backgrounderaser.cutandpastephotos.R
import ui.adapters.BaseListAdapter

class ImageItemDelegate(context: Context) :
    BaseListAdapter<StickerBean, AnimatedItemBinding>(
        context
    ) {
    override fun createBinding(parent: ViewGroup): AnimatedItemBinding {
        return AnimatedItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(binding: AnimatedItemBinding, item: StickerBean, position: Int) {
        setViewInvisible(binding.viewIndic, selectedPosition != position)
        setViewInvisible(
            binding.ivStickerIconPro,
            !item.stickerGroupTypeIsPro || SettingsStore.initDefaults()
        )
        Glide.with(context).load(StoragePaths.resolveUrl(item.stickerGroupTypeIcon))
            .into(ImageLoadListener(binding.ivPlaceholder, binding.ivStickerIcon))
    }

    var selectedPosition = 0
}
