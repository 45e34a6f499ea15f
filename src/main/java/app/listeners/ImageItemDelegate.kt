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
import imageload.ImageLoadListener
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
        val animation = S1.b.a(i, view) as LottieAnimationView?
        if (animation != null) {
            i = R.id.image_one
            val imageOne = S1.b.a(i, view) as AppCompatImageView?
            if (imageOne != null) {
                i = R.id.image_two
                val imageTwo = S1.b.a(i, view) as AppCompatImageView?
                if (imageTwo != null) {
                    i = R.id.rl_animated
                    val rlAnimated = S1.b.a(i, view) as ConstraintLayout?
                    if (rlAnimated != null) {
                        i = R.id.v__selected
                        val vSelected = S1.b.a(i, view)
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
