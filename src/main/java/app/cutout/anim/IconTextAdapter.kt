/*
 * Binds PasteEditBean items to rows inflated from view_item_icon_title, each showing the bean's
 * image resource and its resolved string resource. createBinding inflates the row and binds it,
 * and bindItem casts the binding and the item back to their concrete types.
 */
package app.cutout.anim

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.bean.PasteEditBean
import photoeditor.backgrounderaser.cutandpastephotos.databinding.PasteEditItemBinding as ItemIconTitleBinding
import photoeditor.backgrounderaser.cutandpastephotos.R
import ui.adapters.BaseListAdapter

/**
 * RecyclerView adapter that displays icon and text items.
 */
class IconTextAdapter(context: Context) : BaseListAdapter<Any, ViewBinding>(context) {

    override fun createBinding(parent: ViewGroup): ViewBinding {
        val view = LayoutInflater.from(context).inflate(
            R.layout.view_item_icon_title,
            parent,
            false
        )
        // bind attaches to the view just inflated, so the layout must contain the views the
        // binding class expects.
        return ItemIconTitleBinding.bind(view)
    }

    override fun bindItem(receiver: ViewBinding, item: Any, position: Int) {
        // Both casts assume that the binding came from createBinding and that every item is a
        // PasteEditBean; anything else throws ClassCastException.
        val iconTextBinding = receiver as ItemIconTitleBinding
        val bean = item as PasteEditBean

        iconTextBinding.icon.setImageResource(bean.imgRes)
        val string = context.getString(bean.textRes)
        iconTextBinding.title.setText(string)
    }
}

/** The row's views under the names the adapter uses. */
private val ItemIconTitleBinding.icon get() = ivPasteEdit
/**
 * Extension aliases that expose the generated view fields under the names bindItem uses.
 */
private val ItemIconTitleBinding.title get() = tvPasteEdit
