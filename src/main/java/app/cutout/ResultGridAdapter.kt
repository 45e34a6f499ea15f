package app.cutout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.ads.callbacks.setViewGone
import app.bean.BackgroundBean
import app.binding.CardProgressBinding
import app.datastore.SettingsStore
import app.datastore.StoragePaths
import app.util2.AppUtils
import ui.AppScope
import com.airbnb.lottie.LottieAnimationView
import app.image.ImageLoadListener
import photoeditor.backgrounderaser.cutandpastephotos.widget.roundimageview.CircleAnglesImageView
import ui.adapters.BaseListAdapter

class ResultGridAdapter(scope: AppScope) : BaseListAdapter<BackgroundBean, androidx.viewbinding.ViewBinding>(scope) {

    init {
        AppUtils.decodeText("", "")
    }

    var selectedIndex: Int = -1
    var selectedPosition: Int by this::selectedIndex

    // size of one grid cell, three cells per row
    val sizeValue = lazy {
        val screenW = context.resources.displayMetrics.widthPixels - context.resources.getDimension(2131165804) * 2.2f
        screenW / 3.0f
    }

    fun getItemSize(): Float = sizeValue.value

    override fun bindItem(
        receiver: androidx.viewbinding.ViewBinding,
        item: BackgroundBean,
        position: Int
    ) {
        val binding = receiver as CardProgressBinding
        val layoutParams = binding.cardView.layoutParams
        layoutParams.width = getItemSize().toInt()
        layoutParams.height = getItemSize().toInt()
        val layoutParams2 = binding.rootView.layoutParams as RecyclerView.LayoutParams
        if (position / 3 == (items.size - 1) / 3) {
            layoutParams2.bottomMargin =
                context.resources.getDimension(2131165804).toInt()
        } else {
            layoutParams2.bottomMargin = 0
        }
        setViewGone(binding.iconView, if (item.isPro) SettingsStore.initDefaults() else true)
        setViewGone(binding.container, item.isDownload)
        binding.imageView.setVisibility(if (!item.isDownloading) View.VISIBLE else View.GONE)
        binding.progressBar.setVisibility(if (!item.isDownloading) View.GONE else View.VISIBLE)
        val request = com.bumptech.glide.Glide.with(context)
            .load(StoragePaths.resolveUrl(item.previewUrl))
            .override(
                (getItemSize().toInt()),
                (getItemSize().toInt())
            )
        request.into(ImageLoadListener(binding.lottieView, binding.circleImage))
    }

    override fun createBinding(parent: ViewGroup): androidx.viewbinding.ViewBinding {
        val context = context
        val root = LayoutInflater.from(context)
            .inflate(2131492922, parent, false)
        var missingId = 2131296426
        val cardView: CardView? = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296426)
        if (cardView != null) {
            missingId = 2131296655
            val circleImage: CircleAnglesImageView? = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296655)
            if (circleImage != null) {
                missingId = 2131296673
                val container: ImageView? = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296673)
                if (container != null) {
                    missingId = 2131296709
                    val iconView: LottieAnimationView? = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296709)
                    if (iconView != null) {
                        missingId = 2131296716
                        val imageView: ImageView? = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296716)
                        if (imageView != null) {
                            missingId = 2131297186
                            val progressBar: ProgressBar? = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297186)
                            if (progressBar != null) {
                                missingId = 2131297257
                                val rootLayout: RelativeLayout? = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297257)
                                if (rootLayout != null) {
                                    return CardProgressBinding(
                                        root as RelativeLayout,
                                        cardView,
                                        circleImage,
                                        container,
                                        iconView,
                                        imageView,
                                        progressBar,
                                        rootLayout
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(missingId)}")
    }
}
