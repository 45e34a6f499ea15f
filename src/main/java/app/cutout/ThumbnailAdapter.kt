package app.cutout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import ui.AppScope
import app.binding.LottieTextBinding
import app.bean.SearchTypePicData
import app.datastore.StoragePaths
import app.ads.callbacks.LanguageUtils
import app.ads.callbacks.ConfigUtils
import app.util2.AppUtils
import com.airbnb.lottie.LottieAnimationView
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView
import photoeditor.backgrounderaser.cutandpastephotos.widget.roundimageview.CircleAnglesImageView
import ui.adapters.BaseListAdapter
import app.image.ImageLoadListener
import photoeditor.backgrounderaser.cutandpastephotos.R

public final class ThumbnailAdapter(activity: AppScope) : BaseListAdapter<SearchTypePicData, ViewBinding>(activity) {
    val itemSize: Float
    var labels: List<Map<String, String>>

    init {
        labels = ArrayList<Map<String, String>>()
        val l = 2.0f
        this.itemSize = (ConfigUtils.getScreenWidth().toFloat() / l) - context.getResources().getDimension(R.dimen.x12)
    }

    override fun createBinding(parent: ViewGroup): ViewBinding {
        val view = LayoutInflater.from(context).inflate(R.layout.item_sdxl_model, parent, false)
        val thumbId = R.id.thumb
        val missingName: String
        val thumb = ViewBindings.findChildViewById<CircleAnglesImageView>(view, thumbId)
        if (thumb != null) {
            var missingId = R.id.animation
            val animation = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.animation)
            if (animation != null) {
                missingId = R.id.label
                val label = ViewBindings.findChildViewById<FontTextView>(view, R.id.label)
                if (label != null) {
                    return LottieTextBinding(view as ConstraintLayout, thumb, animation, label)
                }
            }
            missingName = view.resources.getResourceName(missingId)
        } else {
            missingName = view.resources.getResourceName(thumbId)
        }
        throw NullPointerException("Missing required view with ID: " + missingName)
    }

    override fun bindItem(binding: ViewBinding, `data`: SearchTypePicData, position: Int) {
        binding as LottieTextBinding
        `data` as SearchTypePicData
        val thumb = binding.thumb
        val layoutParams = thumb.getLayoutParams()
        val size = this.itemSize.toInt()
        layoutParams.height = size
        val animation = binding.animation
        animation.getLayoutParams().height = size
        val context2 = this.context
        val requestManager = com.bumptech.glide.Glide.with(context2)
        val request = requestManager.load(StoragePaths.resolveUrl(`data`.imageUrl)).centerCrop().override(size, size)
        request.into(ImageLoadListener(animation, thumb))
        if (!this.labels.isEmpty()) {
            val sameLanguage = LanguageUtils.getCurrentLocale(context2).getLanguage() == AppUtils.decodeText("", "")
            val typeIndex = `data`.typeIndex
            val label: String? = if (sameLanguage) {
                if (LanguageUtils.getCurrentLocale(context2).getCountry() == AppUtils.decodeText("", "")) this.labels[typeIndex].get(
                    AppUtils.decodeText("", "")
                ) else this.labels[typeIndex].get(AppUtils.decodeText("", ""))
            } else {
                val typeLabels: Map<String, String> = this.labels[typeIndex]
                val language = LanguageUtils.getCurrentLocale(context2).getLanguage()
                typeLabels.get(language)
            }
            binding.label.setText(label)
        }
    }
}
