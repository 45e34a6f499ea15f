package app.cutout

import android.content.Intent
import android.view.View
import app.ads.callbacks.startFragmentActivityWithTransition
import app.base.BaseActivity
import app.bean.FaceSwapModelData
import app.datastore.SettingsStore
import app.util2.AppUtils
import photoeditor.backgrounderaser.cutandpastephotos.activity.VipIntroduceActivity
import ui.adapters.ItemEventListener

/**
 * A model of a face-swap group: a pro model opens the pro page for users who are not pro, any other
 * becomes the fragment's item and starts face swap with it, as the Home models do.
 */
class ImageItemListener(private val fragment: TemplateListFragment) : ItemEventListener<FaceSwapModelData> {
    override fun onItemClick(view: View, position: Int, item: FaceSwapModelData) {
        if (item.isVip && !SettingsStore.initDefaults()) {
            fragment.startFragmentActivityWithTransition(Intent(fragment.host, VipIntroduceActivity::class.java))
            return
        }
        fragment.item = item
        fragment.adapter.selectedPosition = position
        fragment.adapter.notifyDataSetChanged()
        (fragment.host as? BaseActivity)?.let { fragment.viewModel.startFunction(it, AppUtils.decodeText("", "")) }
    }
}
