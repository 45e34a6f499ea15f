package app.cutout.anim

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CircleImageViewBinding
import app.ads.callbacks.setViewInvisible
import com.bumptech.glide.Glide
import photoeditor.backgrounderaser.cutandpastephotos.R
import ui.adapters.BaseListAdapter
import java.io.File
import kotlin.math.roundToInt

class ThumbnailAdapter(context: Context) : ui.adapters.BaseListAdapter<java.io.File, app.binding.CircleImageViewBinding>(context) {

    var selectedIndex = 0
    val pathsByPosition: LinkedHashMap<Int, String?> = linkedMapOf()

    override fun createBinding(parent: ViewGroup): app.binding.CircleImageViewBinding =
        app.binding.CircleImageViewBinding.inflate(LayoutInflater.from(context), parent)

    override fun bindItem(binding: app.binding.CircleImageViewBinding, item: java.io.File, position: Int) {
        val root = binding.rootView
        val lp = root.layoutParams as RecyclerView.LayoutParams
        val ctx = context
        when (position) {
            0 -> {
                lp.marginStart = ctx.resources.getDimension(R.dimen.space_8).roundToInt()
                lp.marginEnd = ctx.resources.getDimension(R.dimen.space_16).roundToInt()
            }
            items.size - 1 -> {
                lp.marginStart = ctx.resources.getDimension(R.dimen.space_16).roundToInt()
                lp.marginEnd = ctx.resources.getDimension(R.dimen.space_8).roundToInt()
            }
            else -> {
                lp.marginStart = ctx.resources.getDimension(R.dimen.space_16).roundToInt()
                lp.marginEnd = ctx.resources.getDimension(R.dimen.space_16).roundToInt()
            }
        }
        root.layoutParams = lp
        val divider = binding.divider
        setViewInvisible(divider, position != selectedIndex)
        val idx = position
        pathsByPosition.put(idx, item.absolutePath)
        Glide.with(ctx)
            .`as`(android.graphics.drawable.Drawable::class.java)
            .load(item)
            .into(binding.circleImage)
    }
}
