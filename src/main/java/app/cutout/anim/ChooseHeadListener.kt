package app.cutout.anim

import android.view.View
import ui.adapters.ItemEventListener
import java.io.File
import photoeditor.backgrounderaser.cutandpastephotos.widget.ChooseHeadView

/** Marks the clicked face as selected in the [ChooseHeadView] face adapter. */
class ChooseHeadListener(private val headView: ChooseHeadView) : ui.adapters.ItemEventListener<java.io.File> {

    override fun onItemClick(view: View, position: Int, data: java.io.File) {
        headView.faceAdapter.selectedIndex = position
        headView.faceAdapter.notifyDataSetChanged()
    }

    override fun onItemEvent(view: View, position: Int, data: java.io.File, eventName: String) {
        super.onItemEvent(view, position, data, eventName)
    }
}
