package app.cutout

import android.content.Intent
import android.view.View
import app.ads.callbacks.startFragmentActivityWithTransition
import app.bean.AnalyticsEvent
import app.bean.ColorBean
import app.binding.BottomPanelBinding
import app.datastore.SettingsStore
import app.util2.AppUtils
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImageChooseActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.VipIntroduceActivity
import ui.adapters.ItemEventListener

class SelectionClickHandler(
    val host: BackgroundPickerFragment2,
    val itemAdapter: BackgroundColorAdapter
) : ItemEventListener<Any> {
    override fun onItemEvent(view: View, position: Int, item: Any, tag: String) {
        super.onItemEvent(view, position, item, tag)
    }

    override fun onItemClick(view: View, position: Int, item: Any) {
        val colorBean = item as ColorBean
        val inImageChoose = this.host.hostActivity is ImageChooseActivity
        val color = colorBean.color
        val colorType = colorBean.colorType
        if (inImageChoose && (colorType == 1 || colorType == 2)) {
            if (color.equals(AppUtils.decodeText("", ""))) {
                app.analytics.EventLogger.log(AnalyticsEvent.SelectPageClick, AppUtils.decodeText("", ""))
            } else if (color.equals(AppUtils.decodeText("", ""))) {
                app.analytics.EventLogger.log(AnalyticsEvent.SelectPageClick, AppUtils.decodeText("", ""))
            } else if (colorType == 2) {
                app.analytics.EventLogger.log(AnalyticsEvent.SelectPageClick, AppUtils.decodeText("", ""))
            } else {
                app.analytics.EventLogger.log(AnalyticsEvent.SelectPageClick, AppUtils.decodeText("", ""))
            }
        }
        if (colorType == 3 && !SettingsStore.initDefaults()) {
            val intent = Intent(
                this.host.hostActivity,
                VipIntroduceActivity::class.java
            )
            intent.putExtra(
                AppUtils.decodeText("", ""),
                AppUtils.decodeText("", "")
            )
            this.host.startFragmentActivityWithTransition(intent)
            return
        }

        this.host.siblingAdapter.selectedPosition = -1
        try {
            val imageChooseFragment = (this.host.hostActivity.supportFragmentManager
                .findFragmentById(R.id.image_choose_container)) as? ImageChooseFragment
            if (imageChooseFragment != null) {
                imageChooseFragment.notifyColorSelected(colorBean, null, position)
                if (this.host.hostActivity is ImageChooseActivity) {
                    (this.host.binding as BottomPanelBinding).slideView.setPanelVisible(false, true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        this.itemAdapter.selectedPosition = if (colorType == 3) -1 else {
            itemAdapter.colorHex = AppUtils.decodeText("", "")
            this.itemAdapter.color = -1
            position
        }
        if (host.hostActivity is ImageChooseActivity) {
            ImagePasteActivity.selectedBackground = color
            ImagePasteActivity.selectedBackgroundIndex = -1
            ImagePasteActivity.selectedBackgroundType = 0
        }
        itemAdapter.notifyDataSetChanged()
        this.host.siblingAdapter.notifyDataSetChanged()
    }
}
