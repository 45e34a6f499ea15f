package app.dispatch2

import android.animation.ObjectAnimator
import android.view.animation.AccelerateInterpolator
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.ads.callbacks.CloudResourceManager
import app.ads.callbacks.LazyProviderC
import app.bean.BackgroundBean
import app.bean.SaleMainPageConfig
import photoeditor.backgrounderaser.cutandpastephotos.databinding.FragmentImageCutoutBinding as EditorMainBinding
import app.binding.LottieProgressBinding
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivitySaveResultBinding as ProgressPanelBinding
import app.cutout.BackgroundPickerFragment
import app.cutout.CreateErrorHandler
import app.cutout.FaceDetectPresenter
import app.cutout.GalleryFragment
import app.cutout.ImageCutoutFragment
import app.cutout.ImageUrlResponseHandler
import app.cutout.TemplatePreviewFragment
import app.cutout.ResultGridAdapter
import app.datastore.PhotoItem
import app.datastore.StoragePaths
import app.listeners.SystemPictureNotifier
import app.observe.ResultCallbacks
import app.toast.ToastUtils
import app.util2.AppUtils
import app.util3.PermissionUtils
import app.util3.UriUtils
import app.viewmodel.ImageChooseViewModel
import app.viewmodel.TemplateVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.MainActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.SaveResultActivity
import java.io.File

class MultiStepCallback(@JvmField val target: Any?, @JvmField val kind: Int) : Function1<Any?, Unit>, Observer<Any?> {
    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(obj: Any?): Unit {
        return when (kind) {
            2 -> {
                val saleMainPageConfig = obj as SaleMainPageConfig?
                if (saleMainPageConfig != null) {
                    val mainActivity = target as MainActivity
                    mainActivity.saleConfig = saleMainPageConfig
                    mainActivity.updateSaleEntry()
                }
                Unit
            }
            3 -> {
                val path = obj as String
                val activity = target as SaveResultActivity
                if (path != (activity.originalPath.value as String)) {
                    val realPath = UriUtils.getRealPathFromURI(activity, UriUtils.parseUri(path))
                    activity.savedPath = realPath
                    activity.lifecycleScope.launch(Dispatchers.IO, block = SystemPictureNotifier(null, realPath, activity))
                }
                val saveImageAvatar = (activity.vb as ProgressPanelBinding).ivResultImg
                if (!(saveImageAvatar.width == 0 || saveImageAvatar.height == 0)) {
                    saveImageAvatar.layoutParams.width = saveImageAvatar.width
                    saveImageAvatar.layoutParams.height = saveImageAvatar.height
                }
                if (!activity.isFinishing && !activity.isDestroyed) {
                    com.bumptech.glide.Glide.with(activity).load(path).override(activity.resources.getDimension(R.dimen.x_180).toInt(), activity.resources.getDimension(R.dimen.x_100).toInt()).into(saveImageAvatar)
                }
                Unit
            }
            4 -> {
                val pickerFragment = target as BackgroundPickerFragment
                val pair = obj as Pair<*, *>
                if (pair.first as Boolean) {
                    if (CloudResourceManager.instance == null) {
                        synchronized(CloudResourceManager::class.java) {
                            if (CloudResourceManager.instance == null) {
                                CloudResourceManager.instance = CloudResourceManager()
                            }
                        }
                    }
                    val cacheRoot = CloudResourceManager.getCacheRoot(pickerFragment.appContext)
                    val joinPath = StoragePaths.joinPath(cacheRoot, AppUtils.decodeText("", ""))
                    val separator = File.separator
                    val bean = pair.second as BackgroundBean
                    val dirPath = "" + joinPath + separator + bean.styleName
                    val fileName = bean.name.replace(AppUtils.decodeText("", ""), "")
                    val outputFile = File(dirPath, fileName)
                    if (pickerFragment.isResumed) {
                        if (pickerFragment.thumbnailAdapter.selectedPosition < 0 || (pickerFragment.thumbnailAdapter.selectedPosition >= 0 && pickerFragment.thumbnailAdapter.selectedPosition < pickerFragment.thumbnailAdapter.items.size && pickerFragment.thumbnailAdapter.items[pickerFragment.thumbnailAdapter.selectedPosition].imageUrl == bean.imageUrl)) {
                            pickerFragment.openSelectedPage(outputFile, bean.imgBgName, bean.imgForeName)
                        }
                    }
                } else {
                    ToastUtils.show(pickerFragment.appContext.getString(R.string.download_failed))
                }
                Unit
            }
            5 -> {
                val position = obj as Int
                val galleryFragment = target as GalleryFragment
                if (galleryFragment.pendingItems.isEmpty()) {
                    Unit
                } else if (galleryFragment.pendingItems[galleryFragment.resultCode].name == AppUtils.decodeText("", "")) {
                    val picture = galleryFragment.pendingItems.firstOrNull { it.name == AppUtils.decodeText("", "") }
                        ?: return Unit
                    val photos = picture.photos
                    if (position >= 0) {
                        val photo = photos.getOrNull(position) as PhotoItem? ?: return Unit
                        val adapter = galleryFragment.galleryAdapter
                        // First placeholder slot among the shown items
                        val firstEmpty = adapter.items.indexOfFirst { it != null && it.height == 0 }
                        if (firstEmpty == -1) {
                            adapter.items.add(photo)
                            adapter.notifyItemInserted(adapter.items.size - 1)
                        } else {
                            val rawEmpty = (adapter.rawPhotos as List<*>).indexOfFirst { (it as PhotoItem).height == 0 }
                            val insertIndex = ((firstEmpty - (if (rawEmpty >= 0) rawEmpty else 0)) + position).coerceAtMost(adapter.items.size)
                            adapter.items.add(insertIndex, photo)
                            adapter.notifyItemInserted(insertIndex)
                        }
                    } else {
                        val adapter2 = galleryFragment.galleryAdapter
                        val sourceScene = galleryFragment.entryPoint
                        adapter2.setPhotos(
                            photos,
                            sourceScene,
                            if (sourceScene == AppUtils.decodeText(
                                    "",
                                    ""
                                ) || galleryFragment.entryPoint == AppUtils.decodeText("", "")
                            ) (galleryFragment.viewModel as ImageChooseViewModel).readSavedMedia() else emptyList(),
                            PermissionUtils.hasPartialMediaAccess(galleryFragment.appContext)
                        )
                    }
                    Unit
                } else {
                    Unit
                }
            }
            6 -> {
                val observer = obj as RequestObserver
                val fragment = target as FaceDetectPresenter
                observer.onLoading = LazyProviderC(fragment, 8)
                observer.onSuccess = ImageUrlResponseHandler(fragment)
                observer.onError = CreateErrorHandler(fragment)
                Unit
            }
            else -> {
                val pair2 = obj as Pair<*, *>
                val templatePreviewFragment = target as TemplatePreviewFragment
                templatePreviewFragment.parentFound = false
                if (pair2.first as Boolean) {
                    if (templatePreviewFragment.hasLocalFile) {
                        templatePreviewFragment.hasLocalFile = false
                        val animator = ObjectAnimator.ofInt(
                            (templatePreviewFragment.binding as LottieProgressBinding).progressBar,
                            AppUtils.decodeText("", ""),
                            *intArrayOf(100)
                        )
                        animator.setDuration(500L)
                        animator.setInterpolator(AccelerateInterpolator())
                        animator.start()
                    }
                    if ((templatePreviewFragment.viewModel as TemplateVM).areFontsCached(
                            templatePreviewFragment.items
                        )
                    ) {
                        val parentFile = templatePreviewFragment.getTargetFile().parentFile
                        if (parentFile != null && !templatePreviewFragment.downloadStarted) {
                            templatePreviewFragment.downloadStarted = true
                            (templatePreviewFragment.viewModel as TemplateVM).getTemplateItemData(
                                parentFile.name,
                                templatePreviewFragment.getTargetFile().nameWithoutExtension
                            )
                        }
                    }
                } else {
                    templatePreviewFragment.showDialog(1)
                }
                Unit
            }
        }
    }
}

/** The background list's selection and the template preview's download flag under the names used here. */
private val ResultGridAdapter.selectedPosition get() = selectedIndex
private var TemplatePreviewFragment.hasLocalFile
    get() = fileAlreadyExists
    set(value) {
        fileAlreadyExists = value
    }

/** The callbacks of a request, a gallery category's photos, its saved faces and the adapter's list as used here. */
private typealias RequestObserver = ResultCallbacks<Any?>
private val repository.FacePicture.photos get() = pictures
private fun ImageChooseViewModel.readSavedMedia() = ImageChooseViewModel.readSavedMedia()
private fun <T> List<T>.add(element: T) = (this as MutableList<T>).add(element)
private fun <T> List<T>.add(index: Int, element: T) = (this as MutableList<T>).add(index, element)
