/*
 * Adapter for a strip of face-swap models and templates, shown as image cells sized to each item's
 * aspect ratio. createBinding inflates the layout and checks each required child view. bindItem
 * sizes the image and the Lottie view, starts a Glide load into ImageLoadListener with both views,
 * and sets the VIP badge's gone flag. Clicks on the content layout go through ItemClickListener to
 * the adapter's listener.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ads.callbacks.setViewGone
import app.bean.FaceSwapModelData
import app.bean.TemplateModel
import app.binding.LottieCircleBinding
import app.datastore.SettingsStore
import app.text.StringUtils2
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import app.image.ImageLoadListener
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.widget.roundimageview.CircleAnglesImageView
import ui.adapters.BaseListAdapter

class ImageStyleAdapter(
    context: Context
) : BaseListAdapter<Any, LottieCircleBinding>(context) {


    override fun createBinding(parent: ViewGroup): LottieCircleBinding {
        val view = LayoutInflater.from(context).inflate(R.layout.lottie_circle, parent, false)
        // missingId moves forward before each lookup, so the exception names the first child that
        // was not found.
        var missingId = R.id.circle_image
        val circleImage = ViewBindings.findChildViewById<CircleAnglesImageView>(view, R.id.circle_image)
        if (circleImage != null) {
            missingId = R.id.lottie_view
            val lottieView = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.lottie_view)
            if (lottieView != null) {
                missingId = R.id.vip_icon
                val vipIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.vip_icon)
                if (vipIcon != null) {
                    val layout = view as ConstraintLayout
                    // The root ConstraintLayout is passed twice: once as the binding root and once
                    // as contentLayout, which receives the click listener.
                    return LottieCircleBinding(layout, circleImage, lottieView, vipIcon, layout)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun bindItem(
        binding: LottieCircleBinding,
        item: Any,
        position: Int
    ) {
        // A new listener is made on each bind and captures the current position and item, so a
        // recycled view reports the item it now shows.
        val listener = ItemClickListener(this, position, item)
        binding.contentLayout.setOnClickListener(listener)

        val isFaceSwapModel = item is FaceSwapModelData
        val url = when {
            // Only FaceSwapModelData and TemplateModel items have an image URL. Any other item
            // type loads an empty string.
            isFaceSwapModel -> StringUtils2.toUrl((item as FaceSwapModelData).imgUrl)
            item is TemplateModel -> StringUtils2.toUrl((item as TemplateModel).collectionIconURL)
            else -> ""
        }

        val ratio = when {
            isFaceSwapModel -> 0.8F
            item is TemplateModel -> {
                // canvasSize is read as "width*height". For example, "3*4" gives 0.75. Any other
                // count of parts falls back to 1, and a part that is not a number makes toFloat
                // throw.
                val strings =
                    (item as TemplateModel).canvasSize.split("*")
                if (strings.size == 2) strings[0].toFloat() / (strings[1].toFloat()) else 1F
            }

            else -> 1F
        }
        var maxHeight = 0F
        var maxWidth = 0F
        val context = context
        // The shorter side is pinned to dp_104. If dp_104 is 104 px, a ratio of 0.8 gives width
        // 104 and height 130, and a ratio of 2 gives height 104 and width 208.
        if (ratio <= 1) {
            maxWidth = context.getResources().getDimension(R.dimen.dp_104)
            maxHeight = maxWidth / ratio
        } else {
            maxHeight = context.getResources().getDimension(R.dimen.dp_104)
            maxWidth = maxHeight * ratio
        }
        val circleImage = binding.circleImage
        val layoutParams = circleImage.layoutParams
        val imageWidth=maxWidth.toInt()
        val imageHeight=maxHeight.toInt()
        layoutParams.apply {
            height= imageHeight
            width= imageWidth
        }
        circleImage.layoutParams = layoutParams

        // The Lottie view gets the same size as the image, so the two overlap exactly.
        val lottieView = binding.lottieView
        val lottieLayoutParams = lottieView.layoutParams
        lottieLayoutParams.apply {
            height= imageHeight
            width= imageWidth
        }
        lottieView.layoutParams= lottieLayoutParams
        // override makes Glide decode at the cell's pixel size. RGB_565 uses half the memory per
        // pixel of ARGB_8888.
        val request = Glide.with(context)
            .load(url)
            .centerCrop()
            .downsample(DownsampleStrategy.FIT_CENTER)
            .format(DecodeFormat.PREFER_RGB_565)
            .override(imageWidth,imageHeight)
        request.into(ImageLoadListener(lottieView, circleImage))
        binding.imageView.let {
            when {
                // The gone flag is true for a non-VIP face model, for a template whose activeType
                // is 0, or whenever SettingsStore.initDefaults() returns true. Other item types
                // leave the badge as it was.
                isFaceSwapModel -> setViewGone(it, !(item as FaceSwapModelData).isVip || SettingsStore.initDefaults())
                item is TemplateModel -> setViewGone(it, (item as TemplateModel).activeType == 0 || SettingsStore.initDefaults())
            }
        }

    }

}
