package app.cutout

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ads.callbacks.ConfigUtils
import app.ads.callbacks.setViewGone
import app.bean.SearchData
import app.binding.ImageOnlyBinding
import app.binding.RootLayoutBinding
import app.util2.AppUtils
import ui.AppScope
import com.airbnb.lottie.LottieAnimationView
import ui.adapters.ListAdapterBase

class SearchResultAdapter(scope: AppScope) : ListAdapterBase<SearchData>(scope) {

    init {
        AppUtils.decodeText("", "")
    }

    var loadThreshold: Int = 0
    val itemWidth = (ConfigUtils.screenWidth() - context.resources.getDimension(2131165725)) / 3.0F

    override fun getItem(position: Int): SearchData = if (position == items.size) {
        SearchData()
    } else {
        items.get(position) as SearchData
    }

    override fun getItemCount(): Int = items.size + 1

    override fun getItemViewType(position: Int): Int = if (position == items.size) {
        1
    } else {
        super.getItemViewType(position)
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        if (holder.getItemViewType() == 1) {
            val layoutParams = holder.itemView.getLayoutParams()
            if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                layoutParams.setFullSpan(true)
            } else {
                super.onViewAttachedToWindow(holder)
            }
        } else {
            super.onViewAttachedToWindow(holder)
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): androidx.viewbinding.ViewBinding {
        val context = context
        if (viewType == 1) {
            val root = LayoutInflater.from(context).inflate(2131493016, parent, false)
            val mask: LottieAnimationView? = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297189)
            if (mask == null) {
                throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(2131297189)}")
            }
            return RootLayoutBinding(root as ConstraintLayout)
        } else {
            val root = LayoutInflater.from(context).inflate(2131493008, parent, false)
            val image: ImageView? = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296722)
            if (image == null) {
                throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(2131296722)}")
            }
            return ImageOnlyBinding(root as ConstraintLayout, image)
        }
    }

    override fun bindItem(
        receiver: ViewHolder,
        holder: ViewHolder,
        item: SearchData,
        position: Int
    ) {
        val binding = holder.binding
        val context = context
        if (binding is ImageOnlyBinding) {
            val image = binding.image
            val layoutParams = image.getLayoutParams() as ConstraintLayout.LayoutParams
            layoutParams.width = itemWidth.toInt()
            layoutParams.height =
                (itemWidth / (if (item.previewHeight != 0) item.previewWidth / item.previewHeight.toFloat() else 1.0f))
                    .toInt()
            image.setLayoutParams(layoutParams)
            val webformatURL = item.webformatURL
            val previewImageUrl = if (webformatURL != null && webformatURL.contains("_640", false)) {
                webformatURL.replace("_640", "_340")
            } else {
                item.previewImageUrl
            }
            val request = com.bumptech.glide.Glide.with(context)
                .load(previewImageUrl).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .placeholder(ColorDrawable(context.getColor(2131099750)))
            request.override(
                layoutParams.width,
                (itemWidth / (if (item.previewHeight != 0) item.previewWidth / item.previewHeight.toFloat() else 1.0f))
                    .toInt()
            ).into(image)
        } else if (binding is RootLayoutBinding) {
            val root = binding.rootView
            val layoutParams = root.getLayoutParams()
            layoutParams.height = context.getResources()
                .getDimension(2131165761).toInt()
            root.setLayoutParams(layoutParams)
            setViewGone(root, items.size >= loadThreshold)
        }
    }
}
