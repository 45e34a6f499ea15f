package app.listeners

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.callbacks.setViewInvisible
import app.binding.AnimatedItemBinding
import app.bean.StickerBean
import app.datastore.AppGlobals
import app.datastore.StoragePaths
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import app.image.ImageLoadListener
import photoeditor.backgrounderaser.cutandpastephotos.R
import ui.adapters.BaseListAdapter

class ImageItemDelegate(context: Context) :
    BaseListAdapter<AnimatedItemBinding, StickerBean>(
        context
    ) {
    override fun createBinding(parent: ViewGroup): AnimatedItemBinding {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.animated_item, parent, false)
        var i = R.id.animation
        val animation = androidx.viewbinding.ViewBindings.findChildViewById(view, i) as LottieAnimationView?
        if (animation != null) {
            i = R.id.image_one
            val imageOne = androidx.viewbinding.ViewBindings.findChildViewById(view, i) as AppCompatImageView?
            if (imageOne != null) {
                i = R.id.image_two
                val imageTwo = androidx.viewbinding.ViewBindings.findChildViewById(view, i) as AppCompatImageView?
                if (imageTwo != null) {
                    i = R.id.rl_animated
                    val rlAnimated = androidx.viewbinding.ViewBindings.findChildViewById(view, i) as ConstraintLayout?
                    if (rlAnimated != null) {
                        i = R.id.v__selected
                        val vSelected = androidx.viewbinding.ViewBindings.findChildViewById(view, i)
                        if (vSelected != null) {
                            return AnimatedItemBinding(
                                (view as ConstraintLayout),
                                animation,
                                imageOne,
                                imageTwo,
                                vSelected
                            )
                        }
                    }
                }
            }
        }
        val missingId = view.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: $missingId")
    }

    override fun bindItem(binding: AnimatedItemBinding, item: StickerBean, position: Int) {
        setViewInvisible(binding.vSelected, selectedPosition != position)
        setViewInvisible(
            binding.imageTwo,
            !item.isStickerGroupTypeIsPro || AppGlobals.isVip()
        )
        Glide.with(context).load(StoragePaths.resolveUrl(item.stickerGroupTypeIcon))
            .into(ImageLoadListener(binding.animation, binding.imageOne))
    }

    var selectedPosition = 0
}
