package app.cutout

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.bean.FaceSwapModelData
import app.binding.CircleLottieImageBinding
import app.datastore.SettingsStore
import app.datastore.StoragePaths
import app.ads.callbacks.setViewGone
import app.image.ImageLoadListener as LottieImageTarget
import com.airbnb.lottie.LottieAnimationView
import photoeditor.backgrounderaser.cutandpastephotos.widget.roundimageview.CircleAnglesImageView
import ui.adapters.BaseListAdapter

class ImageItemAdapter(context: Context) : BaseListAdapter<FaceSwapModelData, CircleLottieImageBinding>(context) {
    var selectedPosition: Int = 0

    override fun createBinding(parent: ViewGroup): CircleLottieImageBinding {
        val inflater = LayoutInflater.from(this.context)
        val root = inflater.inflate(2131492956, parent, false)

        val circleImage = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296700) as CircleAnglesImageView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296700)}")

        val imageView = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296701) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296701)}")

        val lottieView = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296709) as LottieAnimationView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296709)}")

        return CircleLottieImageBinding(root as ConstraintLayout, circleImage, imageView, lottieView)
    }

    override fun bindItem(binding: CircleLottieImageBinding, item: FaceSwapModelData, position: Int) {
        val ctx = context
        val size = ctx.resources.getDimension(2131165796)

        val requestBuilder = com.bumptech.glide.Glide.with(ctx)
            .load(StoragePaths.resolveUrl(item.imgUrl))
            .centerCrop()
            .override(size.toInt(), (size * 1.25f).toInt())
        requestBuilder.into(LottieImageTarget(binding.lottieView, binding.circleImage))

        val imageView = binding.imageView
        // The badge of a VIP item stays only while the store reports false
        val isGone = if (item.isVip) SettingsStore.initDefaults() else true
        setViewGone(imageView, isGone)

        if (this.selectedPosition != position) {
            binding.root.setBackgroundResource(2131230902)
        } else {
            binding.root.setBackgroundResource(2131230901)
        }
    }
}
