/*
 * Shows FacePicture entries as a row of text labels, one of which is drawn as selected.
 * createBinding inflates the label layout and throws at once if the label view is missing.
 * bindItem pads the outer side of the first and last items, picks the selected or plain background
 * and text colour by comparing position with selectedPosition, and turns the item name into
 * display text. selectedPosition is only read while binding, so a change to it shows only on rows
 * that are bound again.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.binding.LabelItemBinding
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView
import repository.FacePicture
import ui.adapters.BaseListAdapter

class CategoryAdapter(context: Context?) :
    BaseListAdapter<FacePicture, LabelItemBinding>(context!!) {
    /**
     * Index of the highlighted label; starting at 0 means the first item shows as selected until
     * this is set.
     */
    var selectedPosition = 0

    override fun createBinding(parent: ViewGroup): LabelItemBinding {
        val inflate = LayoutInflater.from((context)).inflate(R.layout.label_item, parent, false)
        val id = R.id.label
        val label = androidx.viewbinding.ViewBindings.findChildViewById(inflate, id) as FontTextView?
        if (label == null) {
            val missingId: String = (inflate.getResources().getResourceName(id))
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        return LabelItemBinding(inflate as RelativeLayout, label)
    }

    override fun bindItem(
        binding: LabelItemBinding,
        item: FacePicture,
        position: Int) {
        val context = context
        val root = binding!!.root
        // The first item gets start padding, the last gets end padding, and the rest get none; a
        // one-item list takes only the first branch.
        if (position == 0) {
            root.setPadding(context.getResources().getDimension(R.dimen._10px).toInt(), 0, 0, 0)
        } else if (position == items.size - 1) {
            root.setPadding(0, 0, context.getResources().getDimension(R.dimen._10px).toInt(), 0)
        } else {
            root.setPadding(0, 0, 0, 0)
        }
        val backgroundId = if ((selectedPosition == position)) R.drawable.labelbg_round else R.drawable.labelbg
        val label = binding.label
        label.setBackgroundResource(backgroundId)
        label.setTextColor(
            if ((selectedPosition == position))
                context.getResources().getColor(R.color.white)else
                context.getResources().getColor( R.color.textDesc)
            )
        var name = item!!.name
        // Path-like names show only one segment
        if (name.contains("/", false)) {
            // For example "People/Recent" becomes "Recent", which the next check then replaces
            // with its localized string.
            name = name!!.split("/").last()
        }
        // Only the exact names Recent and Portraits are swapped for localized strings; every other
        // name is shown as stored.
        if ((name == "Recent")) {
            name = context.getString(R.string.recent)
        } else if ((name == "Portraits")) {
            name = context.getString(R.string.title_portrait)
        }
        label.setText(name)
    }
}
