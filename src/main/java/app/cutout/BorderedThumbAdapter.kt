package app.cutout

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.background2.BackgroundItem
import app.background2.ContextBoundItem
import app.binding.DualThumbBinding
import photoeditor.backgrounderaser.cutandpastephotos.widget.roundimageview.CircleAnglesImageView
import ui.adapters.BaseListAdapter

class BorderedThumbAdapter(context: Context) : BaseListAdapter<ContextBoundItem, ViewBinding>(context) {
    var selectedPosition = 0

    override fun createBinding(parent: ViewGroup): ViewBinding {
        val view = LayoutInflater.from(context).inflate(2131493005, parent, false)
        val img1 = ViewBindings.findChildViewById<CircleAnglesImageView>(view, 2131296688)
        val img2 = ViewBindings.findChildViewById<CircleAnglesImageView>(view, 2131296689)
        if (img1 != null && img2 != null) {
            return DualThumbBinding(view as ConstraintLayout, img1, img2)
        } else {
            val missingId = view.resources.getResourceName(img1?.let { 2131296689 } ?: 2131296688)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
    }

    override fun bindItem(binding: ViewBinding, item: ContextBoundItem, position: Int) {
        val vb = binding as DualThumbBinding
        val background = item as ContextBoundItem
        val params = vb.getRoot().getLayoutParams() as RecyclerView.LayoutParams
        if (position == 0 || position == 1) {
            params.setMarginStart(context.getResources().getDimension(2131165721).toInt())
            params.setMarginEnd(context.getResources().getDimension(2131165720).toInt())
        } else if (position == items.size - 2) {
            val itemsCount = items.size
            if (itemsCount % 2 == 0) {
                params.setMarginStart(context.getResources().getDimension(2131165720).toInt())
                params.setMarginEnd(context.getResources().getDimension(2131165721).toInt())
            } else {
                params.setMarginStart(context.getResources().getDimension(2131165720).toInt())
                params.setMarginEnd(context.getResources().getDimension(2131165720).toInt())
            }
        } else if (position == items.size - 1) {
            params.setMarginStart(context.getResources().getDimension(2131165720).toInt())
            params.setMarginEnd(context.getResources().getDimension(2131165721).toInt())
        } else {
            params.setMarginStart(context.getResources().getDimension(2131165720).toInt())
            params.setMarginEnd(context.getResources().getDimension(2131165720).toInt())
        }

        val color = context.getColor(2131099726)
        val img1 = vb.thumb1
        val img2 = vb.thumb2
        if (selectedPosition == position) {
            img1.setBackgroundColor(color)
            img2.setBorderWidth(context.getResources().getDimension(2131165339))
            img2.setBorderColor(context.getColor(2131100565))
        } else {
            img1.setBackgroundColor(0)
            img2.setBorderWidth(0.0f)
            img2.setBorderColor(0)
        }



        if (background is BackgroundItem) {
            img2.setImageResource(background.id)
        }
    }
}
