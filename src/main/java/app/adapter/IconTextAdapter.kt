/*
 * Shows ShareBean entries as icon-and-title cells in a RecyclerView. createBinding inflates the
 * share item layout and checks for the icon and then the title view, throwing with the name of the
 * first one missing. bindItem sets the icon and the localized title from the bean's resource ids.
 * It sets the outer margins so that only the first item has a start margin and only the last has
 * an end margin.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.bean.ShareBean
import app.binding.IconTitleBinding
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView
import ui.adapters.BaseListAdapter

class IconTextAdapter(context: Context?) :
    BaseListAdapter<ShareBean, IconTitleBinding>(context!!) {
    override fun createBinding(parent: ViewGroup): IconTitleBinding {
        val inflate = LayoutInflater.from((context)).inflate(R.layout.share_icon_item, parent, false)
        var id = R.id.icon
        val icon = androidx.viewbinding.ViewBindings.findChildViewById(inflate, id) as ImageView?
        if (icon != null) {
            id = R.id.title
            val fontTitle = androidx.viewbinding.ViewBindings.findChildViewById(inflate, id) as FontTextView?
            if (fontTitle != null) {
                return IconTitleBinding(
                    inflate as LinearLayoutCompat, icon, fontTitle)
            }
        }

        // id still holds the view that failed, so the message names the icon if it was absent and
        // the title otherwise.
        throw NullPointerException("Missing required view with ID: ".plus(inflate.getResources().getResourceName(id)))
    }

    override fun bindItem(
        binding: IconTitleBinding, item: ShareBean, position: Int) {
        binding!!.icon.setImageResource(item!!.shareIconRes)
        val context = context
        binding.title.setText(context.getString(item.shareNameRes))
        val layoutParams = binding.root.getLayoutParams() as RecyclerView.LayoutParams
        if (position == 0) {
            layoutParams.setMarginStart(
                context.resources.getDimension(R.dimen._10px).toInt())
            // Both margins are set in every branch because a recycled holder keeps the layout
            // params from its previous position.
            layoutParams.setMarginEnd(0)
        } else if (position == items.size - 1) {
            layoutParams.setMarginStart(0)
            layoutParams.setMarginEnd(
                context.resources.getDimension(R.dimen._10px).toInt())
        } else {
            layoutParams.setMarginStart(0)
            layoutParams.setMarginEnd(0)
        }
    }
}
