package app.listeners

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.image.ImageLoadListener
import kotlin.jvm.internal.Ref
import photoeditor.backgrounderaser.cutandpastephotos.activity.MainActivity
import photoeditor.backgrounderaser.cutandpastephotos.widget.roundimageview.CircleAnglesImageView

class CircleImageTarget(
    targetImageView: CircleAnglesImageView?,
    progressBar: ImageView?,
    private val holder: Ref.BooleanRef,
    private val owner: ImageListAdapter
) : ImageLoadListener(progressBar, targetImageView) {

    override fun onResourceReady(originalDrawable: Drawable?) {
        super.onResourceReady(originalDrawable)
        holder.element = true
        owner.activityRef?.let {
            (it.activity as MainActivity).vb.bannerView.stop()
        }
    }

    override fun onLoadCleared(drawable: Drawable?) {
        super.onLoadCleared(drawable)
        if (holder.element) {
            holder.element = false
            owner.activityRef?.let {
                (it.activity as MainActivity).apply {
                    vb.bannerView.stop()
                    vb.bannerView.start()
                }
            }
        }
    }

}
