package app.cutout

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ads.callbacks.setViewInvisible
import app.binding.CircleImageViewBinding
import app.math.MathUtils
import ui.adapters.BaseListAdapter

class RingImageAdapter(context: Context) : BaseListAdapter<Any?, ViewBinding>(context) {
    var selectedPosition = 0

    override fun createBinding(parent: ViewGroup): ViewBinding {
        return CircleImageViewBinding.inflate(LayoutInflater.from(context), parent)
    }

    override fun bindItem(binding: ViewBinding, item: Any?, position: Int) {
        val itemBinding = binding as CircleImageViewBinding
        val bitmap = item as Bitmap?
        val layoutParams = itemBinding.rootLayout.layoutParams as RecyclerView.LayoutParams
        if (position == 0) {
            layoutParams.marginStart = MathUtils.toIntPx(context.resources.getDimension(2131165738))
            layoutParams.marginEnd = MathUtils.toIntPx(context.resources.getDimension(2131165760))
        } else if (position == items.size - 1) {
            layoutParams.marginStart = MathUtils.toIntPx(context.resources.getDimension(2131165760))
            layoutParams.marginEnd = MathUtils.toIntPx(context.resources.getDimension(2131165738))
        } else {
            layoutParams.marginStart = MathUtils.toIntPx(context.resources.getDimension(2131165760))
            layoutParams.marginEnd = MathUtils.toIntPx(context.resources.getDimension(2131165760))
        }

        itemBinding.rootLayout.layoutParams = layoutParams
        setViewInvisible(itemBinding.viewRing, position != selectedPosition)
        itemBinding.circleImage.setImageBitmap(bitmap)
    }
}

internal val CircleImageViewBinding.rootLayout get() = rootView
private val CircleImageViewBinding.viewRing get() = divider
