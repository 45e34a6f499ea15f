package app.dispatch2

import app.ads.callbacks.setViewGone

import android.view.View

import com.inmobi.ads.InMobiNative
import com.inmobi.media.Eh
import com.inmobi.media.Ff
import com.inmobi.media.I2_2
import com.inmobi.media.Jc
import com.inmobi.media.Ln
import com.inmobi.media.Pe
import com.inmobi.media.ee
import com.inmobi.media.gi
import com.inmobi.media.kk
import com.inmobi.media.o4_2
import com.inmobi.media.oi
import com.inmobi.media.t7_2
import com.inmobi.media.ve
import com.inmobi.media.xa

import app.bean.TemplateModelBean
import app.bean.SearchResultData
import app.binding.EditorScreenBinding
import app.binding.FragmentBinding
import app.datastore.SettingsStore
import app.viewmodel.ImageChooseViewModel
import app.cutout.GalleryFragment
import app.cutout.PhotoListFragment
import app.cutout.OnlineImageFragment
import app.cutout.ColorListFragment
import app.util3.Logger2
import app.util3.PermissionUtils
import app.util2.AppUtils
import repository.FacePicture
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity

class DispatchFunction2(val target: Any, val type: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (type) {

            0 -> {
                p1 as o4_2
                return Eh.a(target as Set<*>, p1)
            }
            1 -> {
                p1 as InMobiNative
                return Jc.h(target as Jc, p1)
            }
            2 -> {
                p1 as oi
                return Ln.a(target as View, p1)
            }
            3 -> {
                p1 as Short
                return ee.a(target as ve, p1)
            }
            4 -> {
                p1 as I2_2
                return kk.a(target as kk, p1)
            }
            5 -> {
                p1 as gi
                return t7_2.a(target as Ff, p1)
            }
            6 -> {
                p1 as Pe
                return xa.a(target as xa, p1)
            }
            7 -> {
                p1 as Int?
                val activity = target as ImagePasteActivity
                (activity.getVb() as EditorScreenBinding).selectNoneView.setViewGone(p1 == -1)
                (activity.getVb() as EditorScreenBinding).ivConfirm.setViewGone(
                    p1 == -1 || !ImagePasteActivity.stickerList[p1!!].stickerGroupData.isPro || SettingsStore.initDefaults()
                )
                (activity.getVb() as EditorScreenBinding).lottieView.setViewGone(true)
                (activity.getVb() as EditorScreenBinding).tvTitle.setText(activity.getString(R.string.str_add_background_color))
                return Unit
            }


            8 -> {
                val photos = p1 as List<FacePicture>
                val galleryFragment = target as GalleryFragment
                val size = p1.size
                val message = AppUtils.decodeText("", "") + size
                Logger2.log(galleryFragment.logTag, message)
                if (p1.isNotEmpty() && p1.size - 1 < galleryFragment.resultCode) {
                    galleryFragment.resultCode = p1.size - 1
                }
                if (p1.isNotEmpty()) {
                    val entryPoint = galleryFragment.entryPoint
                    if (entryPoint != AppUtils.decodeText("", "") &&
                        galleryFragment.entryPoint != AppUtils.decodeText("", "")
                    ) {
                        galleryFragment.getGalleryAdapter().setPhotos(
                            photos[galleryFragment.resultCode].photoList,
                            entryPoint,
                            emptyList(),
                            PermissionUtils.hasPartialMediaAccess(galleryFragment.appContext)
                        )
                    } else {
                        galleryFragment.getGalleryAdapter().setPhotos(
                            photos[galleryFragment.resultCode].photoList,
                            entryPoint,
                            (galleryFragment.getViewModel() as ImageChooseViewModel).readSavedMedia(),
                            PermissionUtils.hasPartialMediaAccess(galleryFragment.appContext)
                        )
                    }
                    galleryFragment.pendingItems = photos
                }
                if (galleryFragment.thumbnailAdapterLazy.value.selectedPosition != galleryFragment.resultCode) {
                    galleryFragment.thumbnailAdapterLazy.value.selectedPosition = galleryFragment.resultCode
                    galleryFragment.thumbnailAdapterLazy.value.notifyDataSetChanged()
                }
                galleryFragment.thumbnailAdapterLazy.value.setNewData(photos)
                return Unit
            }

            9 -> {
                p1 as Boolean?
                (target as PhotoListFragment).viewModel2.getFaceModelData()
                return Unit
            }

            10 -> {
                p1 as SearchResultData
                val onlineImageFragment = target as OnlineImageFragment
                (onlineImageFragment.getBinding() as FragmentBinding).loadingView.setViewGone(true)
                if (p1.totalHits == 0) {
                    (onlineImageFragment.getBinding() as FragmentBinding).contentLayout.setViewGone(true)
                    onlineImageFragment.setPlaceholderState(1)
                } else {
                    onlineImageFragment.searchOffset =
                        A8.d_2.k(p1.totalHits.toFloat() / 30)
                    (onlineImageFragment.getBinding() as FragmentBinding).contentLayout.setViewGone(false)
                    onlineImageFragment.getSearchAdapter().loadThreshold = p1.totalHits
                    val hits = p1.hits
                    if (onlineImageFragment.pageNumber == 1) {
                        (onlineImageFragment.getBinding() as FragmentBinding).recyclerView.scrollToPosition(0)
                        onlineImageFragment.getSearchAdapter().setItems(hits)
                    } else {
                        // Append the next page after the items already shown
                        val searchAdapter = onlineImageFragment.getSearchAdapter()
                        val insertPosition = onlineImageFragment.getSearchAdapter().items.size
                        if (hits != null && hits.isNotEmpty()) {
                            searchAdapter.items.addAll(insertPosition, hits)
                            searchAdapter.notifyItemRangeInserted(insertPosition, hits.size)
                        }
                    }
                }
                return Unit
            }



            else -> {
                p1 as TemplateModelBean?
                if (p1 != null) {
                    val colorListFragment = target as ColorListFragment
                    colorListFragment.adapter.value.submitItems(
                        p1.templateModelStyleList[colorListFragment.position].items
                    )
                }
                return Unit
            }
        }
    }
}
