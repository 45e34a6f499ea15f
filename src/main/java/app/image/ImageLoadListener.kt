package app.image

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * A Glide target that shows loadingView while the image loads and puts the result into imageView.
 */
open class ImageLoadListener(
    private val loadingView: View?,
    private val imageView: ImageView?
) : CustomTarget<Drawable>() {

    override fun onLoadStarted(placeholder: Drawable?) {
        loadingView?.visibility = View.VISIBLE
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        onResourceReady(resource)
    }

    open fun onResourceReady(resource: Drawable?) {
        loadingView?.visibility = View.GONE
        imageView?.setImageDrawable(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        loadingView?.visibility = View.GONE
        imageView?.setImageDrawable(errorDrawable)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        imageView?.setImageDrawable(placeholder)
    }
}
