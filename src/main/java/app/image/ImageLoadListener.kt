package app.image

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * A Glide target that shows loadingView while the image loads and puts the result into imageView.
 * It is the view's target, so a new load into a reused list row replaces the row's earlier one.
 */
open class ImageLoadListener(
    private val loadingView: View?,
    private val imageView: ImageView?
) : ImageViewTarget<Drawable>(imageView!!) {

    override fun onLoadStarted(placeholder: Drawable?) {
        super.onLoadStarted(placeholder)
        loadingView?.visibility = View.VISIBLE
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        onResourceReady(resource)
    }

    open fun onResourceReady(resource: Drawable?) {
        loadingView?.visibility = View.GONE
        imageView?.setImageDrawable(resource)
    }

    override fun setResource(resource: Drawable?) {
        imageView?.setImageDrawable(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        loadingView?.visibility = View.GONE
    }
}
