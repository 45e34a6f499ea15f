package app.cutout.anim

import android.view.View
import app.bean.PasteEditBean
import app.analytics.EventLogger
import app.bean.AnalyticsEvent
import ui.adapters.ItemEventListener
import photoeditor.backgrounderaser.cutandpastephotos.widget.ImagePasteOptView

class PasteItemListener(
    private val adapter: IconTextAdapter,
    private val view: ImagePasteOptView
) : ui.adapters.ItemEventListener<app.bean.PasteEditBean> {

    override fun onItemClick(view: View, position: Int, data: app.bean.PasteEditBean) {
        val adapter = this.adapter
        val optView = this.view
        val bindings = optView.binding
        val optType = data.optType
        when {
            optType == 1 -> {
                val rv = bindings.recyclerEdit
                rv.setOverScrollMode(View.OVER_SCROLL_NEVER)
                rv.smoothScrollToPosition(0)
            }
            optType == 3 || optType == 4 -> {
                val rv = bindings.recyclerEdit
                rv.setOverScrollMode(View.OVER_SCROLL_NEVER)
                if (adapter.items.lastIndex >= 0) {
                    rv.smoothScrollToPosition(adapter.items.lastIndex)
                }
            }
        }
        if (optView.optionsEnabled) {
            when (optType) {
                5 -> {
                    bindings.rb0.setChecked(true)
                    optView.showPanels(true, true, true, true, false)
                }
                4 -> {
                    optView.getContext()
                    EventLogger.logEvent(
                        app.bean.AnalyticsEvent.CutPhotoClick,
                        "Shadow"
                    )
                    optView.showPanels(true, true, true, false, true)
                    bindings.seek.setSeekBarCurrent(optView.shadowProgress)
                    optView.seekMode = 3
                }
                1 -> {
                    optView.getContext()
                    EventLogger.logEvent(
                        app.bean.AnalyticsEvent.CutPhotoClick,
                        "Opacity"
                    )
                    optView.showPanels(true, true, true, false, true)
                    bindings.seek.setSeekBarCurrent(optView.opacityProgress)
                    optView.seekMode = 2
                }
                else -> {}
            }
            optView.optListener?.onBeanSelected(position, data)
        }
    }

    override fun onItemEvent(view: View, position: Int, data: app.bean.PasteEditBean, event: String) {
        super.onItemEvent(view, position, data, event)
    }
}
