package app.cutout

import app.base.BaseActivity
import ui.adapters.ItemEventListener
import android.os.Bundle
import android.view.View
import app.bean.ItemTyped
import app.bean.StickerBean
import app.bean.StickerData
import app.datastore.SettingsStore
import app.navigation.Checks
import photoeditor.backgrounderaser.cutandpastephotos.R

class ItemClickHandler (val owner: StickerStoreFragment) : ItemEventListener<ItemTyped> {
    override fun onItemClick(view: View, position: Int, data: ItemTyped) {
        if (owner.type == app.util2.AppUtils.decodeText("", "")) {
            owner.viewModel5.value.progressState.postValue(Pair(owner.position, data as StickerData))
            return
        }


        if (owner.type == app.util2.AppUtils.decodeText("", "")) {
            data as StickerBean
            val group = data.stickerGroupData
            if (!group.isDownLoad || (group.isPro)) {
                if(group.isDownLoad && group.isPro && SettingsStore.initDefaults()){
                    owner.viewModel5.value.stickerIndex.postValue(position)
                    return
                }
                owner.viewModel5.value.unzipProgress.postValue(position)
                Checks.openFragment(
                    owner.requireActivity() as BaseActivity,
                    PreviewFragment::class.java,
                    Bundle().apply {
                        putString(app.util2.AppUtils.decodeText("", ""), app.util2.AppUtils.decodeText("", ""))
                        putInt(app.util2.AppUtils.decodeText("", ""), position)
                    },
                    R.id.fragment_container, addToBackStack = true
                )
                return
            }
            owner.viewModel5.value.stickerIndex.postValue(position)
        }
    }
}
