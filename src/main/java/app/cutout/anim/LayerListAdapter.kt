/*
 * Adapter for the layer list, in which the last position inflates an action layout wrapped in
 * EmptyBinding and every other position shows a thumbnail through LayerItemBinding. A thumbnail
 * comes from the bitmap of a BeautyItem or BitmapSticker, or is rendered from a TextItem onto a
 * new bitmap, and Glide loads it into the row's image. Item clicks are turned into selection calls
 * on listener2 by LayerItemClickListener.
 */
package app.cutout.anim

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.binding.EmptyBinding
import photoeditor.backgrounderaser.cutandpastephotos.databinding.LayerItemBinding
import app.editor.BaseItem
import app.editor.BeautyItem
import app.editor.BitmapSticker
import app.editor.TextItem
import com.bumptech.glide.Glide
import photoeditor.backgrounderaser.cutandpastephotos.R
import ui.adapters.ListAdapterBase

/**
 * ListAdapter for layer items with thumbnail rendering.
 * Displays BeautyItem, BitmapSticker, and TextItem thumbnails; the last position uses a separate view type.
 */
class LayerListAdapter(context: Context) : ListAdapterBase<Any>(context) {

    /**
     * Set by the owner; LayerItemClickListener calls onItemSelected on it when an item is clicked.
     */
    var listener2: LayerSelectionListener? = null

    override fun getItemViewType(position: Int): Int {
        // With 4 items, position 3 is type 0 (the action row) and positions 0 to 2 are type 1; an
        // empty list yields no type 0 row.
        return if (position == items.size - 1) 0 else 1
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.view_item_layer_action, parent, false)
                // The root of the action layout must be a ConstraintLayout, or this cast throws.
                EmptyBinding(view as androidx.constraintlayout.widget.ConstraintLayout)
            }
            else -> {
                LayerItemBinding.inflate(LayoutInflater.from(context), parent, false)
            }
        }
    }

    override fun bindItem(receiver: ViewHolder, holder: ViewHolder, item: Any, position: Int) {
        val binding = holder.binding
        // The action row has no thumbnail, so nothing is bound for it.
        if (binding !is LayerItemBinding) return

        val imageView = binding.thumb
        val layerItem = item as BaseItem

        when {
            layerItem is BeautyItem -> {
                val bitmap = layerItem.sourceBitmap
                // Glide is given only a live bitmap with a nonzero size; otherwise the image view
                // keeps whatever it showed before.
                if (bitmap != null && !bitmap.isRecycled && bitmap.width > 0 && bitmap.height > 0) {
                    layerItem.sourceBitmap?.let {
                        Glide.with(context).load(it).fitCenter().into(imageView)
                    }
                }
            }
            layerItem is BitmapSticker -> {
                val bitmap = layerItem.bitmap
                if (bitmap != null && !bitmap.isRecycled && bitmap.width > 0 && bitmap.height > 0) {
                    layerItem.bitmap?.let {
                        Glide.with(context).load(it).fitCenter().into(imageView)
                    }
                }
            }
            layerItem is TextItem -> {
                val bitmap: Bitmap? = try {
                    val textLayout = layerItem.textLayout
                    // Width and height come from the text layout and fall back to dp_45 and dp_30
                    // when the layout is missing or measures zero.
                    val width = (textLayout?.width ?: 0).takeIf { it > 0 }
                        ?: layerItem.context.resources.getDimension(R.dimen.dp_45).toInt()
                    val height = (layerItem.textLayout?.height ?: 0).takeIf { it > 0 }
                        ?: layerItem.context.resources.getDimension(R.dimen.dp_30).toInt()
                    // A new bitmap is made on every bind, and the item draws its text onto it
                    // through a canvas.
                    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
                        Canvas(this).also { canvas ->
                            layerItem.drawText(canvas)
                        }
                    }
                } catch (e: OutOfMemoryError) {
                    // When memory runs out, no thumbnail is loaded for the text item.
                    null
                }
                bitmap?.let {
                    Glide.with(context).load(it).fitCenter().into(imageView)
                }
            }
        }
    }
}

/**
 * Alias for the layer thumbnail's image view.
 */
private val LayerItemBinding.thumb get() = ivLayer
