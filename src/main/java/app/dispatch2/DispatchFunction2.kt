package app.dispatch2

import app.ads.callbacks.setViewGone

import android.view.View


import app.bean.TemplateModelBean
import app.bean.SearchResultData
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityImagePasteBinding as EditorScreenBinding
import app.binding.FragmentBinding
import app.datastore.SettingsStore
import app.viewmodel.ImageChooseViewModel
import app.cutout.GalleryFragment
import app.cutout.PhotoListFragment
import app.cutout.OnlineImageFragment
import app.cutout.ColorListFragment
import app.cutout.ImageItemDelegate
import app.bean.TemplateModel
import app.util3.Logger2
import app.util3.PermissionUtils
import app.util2.AppUtils
import kotlin.math.ceil
import repository.FacePicture
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity

class DispatchFunction2(val target: Any, val type: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit {
        when (type) {

            7 -> {
                p1 as Int?
                val activity = target as ImagePasteActivity
                (activity.getVb() as EditorScreenBinding).llStickerStore.setViewGone(p1 == -1)
                (activity.getVb() as EditorScreenBinding).ivStickerOk.setViewGone(
                    p1 == -1 || !ImagePasteActivity.stickerList[p1!!].stickerGroupData.isPro || SettingsStore.initDefaults()
                )
                (activity.getVb() as EditorScreenBinding).loadingAnim.setViewGone(true)
                (activity.getVb() as EditorScreenBinding).tvStickerBtn.setText(activity.getString(R.string.str_add_background_color))
                return Unit
            }


            8 -> {
                val photos = p1 as MutableList<FacePicture>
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
                // the result handed again to the tab's new view on its return is shown already
                if (p1 === onlineImageFragment.shownResult) return Unit
                onlineImageFragment.shownResult = p1
                (onlineImageFragment.getBinding() as FragmentBinding).loadingView.setViewGone(true)
                if (p1.totalHits == 0) {
                    (onlineImageFragment.getBinding() as FragmentBinding).contentLayout.setViewGone(true)
                    onlineImageFragment.setPlaceholderState(1)
                } else {
                    onlineImageFragment.searchOffset =
                        ceil(p1.totalHits / 30.0).toInt()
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

/** The template list's adapter as the lazy value it is read as, and its diffing submit. */
private val ImageItemDelegate.value get() = this
private fun ImageItemDelegate.submitItems(data: List<TemplateModel>?) = submitList2(data)

/** The names the gallery and search pages are read under here. */
private val FacePicture.photoList get() = pictures
private fun ImageChooseViewModel.readSavedMedia() = ImageChooseViewModel.readSavedMedia()
private fun app.adapter.CategoryAdapter.setNewData(data: List<FacePicture>) = replaceItems(data)
private fun app.cutout.SearchResultAdapter.setItems(data: List<app.bean.SearchData>) = replaceItems(data)
private fun <T> List<T>.addAll(index: Int, elements: Collection<T>) = (this as MutableList<T>).addAll(index, elements)
