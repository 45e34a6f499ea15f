package app.cutout

import android.view.View
import app.bean.TextStyleName
import ui.adapters.ItemEventListener

internal class AdapterClickListener(
    private val adapter: FontAdapter,
   private val fragment: ColorFragment
) :
    ItemEventListener<TextStyleName> {

    override fun onItemClick(view: View, position: Int, data: TextStyleName) {
        this.adapter.selectedIndex = position
        fragment.currentTab = data.styleName
       fragment.updatePanel(true)
        fragment.binding!!.listTwo.scrollToPosition(position)
        adapter.notifyDataSetChanged()
    }

}
