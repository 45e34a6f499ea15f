/*
 * Glide request listener that tells the photo adapter's emptyCallback to hide its loading state
 * once an image load has finished, whether it failed or succeeded.
 */
package app.adapter

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class DrawableLoadListener(val adapter: PhotoChooseAdapter) :
    RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        adapter.emptyCallback.hideLoadingDelayed()
        // Returning false leaves Glide's normal handling in place, so the target still gets the
        // error drawable here and the loaded image below.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        adapter.emptyCallback.hideLoadingDelayed()
        return false
    }

}
