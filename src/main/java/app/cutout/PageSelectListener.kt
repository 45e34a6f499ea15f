package app.cutout

import android.view.View
import app.bean.AnalyticsEvent
import app.analytics.EventLogger
import repository.FacePicture
import app.adapter.CategoryAdapter
import app.binding.FastListBinding
import app.ads.callbacks.CloudResourceManager
import app.util2.AppUtils
import app.util3.PermissionUtils
import app.viewmodel.ImageChooseViewModel
import ui.adapters.ItemEventListener

class PageSelectListener(
    val host: GalleryFragment,
    val adapter: CategoryAdapter
) : ItemEventListener<FacePicture> {

    override fun onItemEvent(v: View, eventName: Int, `data`: FacePicture, extra: String) {
        super.onItemEvent(v, eventName, `data`, extra)
    }

    override fun onItemClick(v: View, position: Int, `data`: FacePicture) {
        val folder = `data`!!
        val fragment = host
        fragment.resultCode = position
        adapter.selectedPosition = position
        if (position == 1) {
            // Creates the shared manager on first use
            if (CloudResourceManager.instance == null) {
                synchronized(CloudResourceManager::class.java) {
                    if (CloudResourceManager.instance == null) {
                        CloudResourceManager.instance = CloudResourceManager()
                    }
                }
            }
            val manager = CloudResourceManager.instance
            manager!!.downloadFaceModel()
        }
        if (fragment.entryPoint == AppUtils.decodeText("", "") || fragment.entryPoint == AppUtils.decodeText("", "")) {
            if (folder.name == AppUtils.decodeText("", "")) {
                fragment.getContext()
                EventLogger.logClickEvent(AnalyticsEvent.ChoosePageClick, AppUtils.decodeText("", ""))
            }
        }
        fragment.galleryAdapter.setPhotos(
            folder.pictures,
            fragment.entryPoint,
            if (fragment.entryPoint != AppUtils.decodeText("", "") && fragment.entryPoint != AppUtils.decodeText("", "")) {
                emptyList()
            } else {
                fragment.getViewModel() as ImageChooseViewModel
                ImageChooseViewModel.readSavedMedia()
            },
            PermissionUtils.hasPartialMediaAccess(fragment.appContext)
        )
        (fragment.getBinding() as FastListBinding).listTwo.scrollToPosition(0)
        adapter.notifyDataSetChanged()
    }
}
