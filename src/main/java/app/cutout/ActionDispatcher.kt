package app.cutout

import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.Gravity
import app.ads.callbacks.CloudResourceManager
import app.bean.BackgroundBean
import app.bean.CropRatioBean
import photoeditor.backgrounderaser.cutandpastephotos.databinding.FragmentCropBinding as CropEditorBinding
import app.datastore.StoragePaths
import app.text.StringUtils2
import app.util2.AppUtils
import app.util3.MainThreadHandler
import app.viewmodel.BackgroundViewModel
import app.viewmodel.DownloadFileResult
import app.viewmodel.TemplateVM
import dialog.ControllerDialogFragment
import files.FileNames
import kotlinx.coroutines.launch
import photoeditor.backgrounderaser.cutandpastephotos.R
import app.lifecycle.LifecycleScopeHelper
import java.io.File

class ActionDispatcher(
    @JvmField val fragment: BaseFragment<*, *>,
    @JvmField val id: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) = when (id) {
        0 -> {
            val result = p1 as DownloadFileResult
            val name: String = result.tag
            val fragment = this.fragment as BackgroundPickerFragment
            val values = fragment.thumbnailAdapter.items as List<BackgroundBean>
            var value = values.find {
                it.imageUrl == name
            }
            // Fall back to the grouped background lists when the thumbnail list has no match
            if (value == null && fragment.backgroundDataList.isNotEmpty()) {
                for (data in fragment.backgroundDataList) {
                    value = data.backgrounds.find {
                        it.imageUrl == name
                    }
                    if (value != null) {
                        break
                    }
                }
            }
            if (value != null) {
                value.isDownload = result.result
                value.isDownloading = false
                if (result.result == true) {
                    val context = fragment.appContext
                    val file = File(
                        StoragePaths.resolve(
                            CloudResourceManager.getInstance().getCacheRoot(
                                context
                            ), AppUtils.decodeText("", "")
                        ) + File.separator + value.styleName,
                        value.name
                    )
                    val target = File(
                        StoragePaths.resolve(
                            CloudResourceManager.getInstance().getCacheRoot(
                                context
                            ), AppUtils.decodeText("", "")
                        ) + File.separator + value.styleName,
                        FileNames.getFileName(file)
                    )
                    (fragment.viewModel as BackgroundViewModel).unzipBackground(
                        file, target,value
                    )
                }
                val adapter = fragment.thumbnailAdapter
                adapter.notifyDataSetChanged()
            }
            Unit

        }
        1 -> {
            val cropRatio = p1 as CropRatioBean
            val someFrag = this.fragment as CropFragment
            when (cropRatio.cropType) {
                0 -> {
                    someFrag.trackingLabel = AppUtils.decodeText("", "")
                    val cropEditorBinding = someFrag.binding as CropEditorBinding
                    cropEditorBinding.cropView.setAspectRatio(
                        someFrag.ratio.toFloat(),
                        1.0f
                    )
                }

                1 -> {
                    if(someFrag.dialog == null &&  !someFrag.ratioLocked) {
                        someFrag.ratioLocked = true
                        val builder = ControllerDialogFragment.Builder(someFrag.childFragmentManager)
                        builder.params.apply {
                            layoutRes = R.layout.ariatio_layout
                            hideNavigationOnShow = false
                            viewBinder = CropViewInitializer(someFrag)
                            dismissListener = CropDialogDismissListener(someFrag)
                            useDefaultWidth = false
                            gravity = Gravity.BOTTOM
                            cancelOnTouchOutside = true
                        }
                        someFrag.dialog = builder.build()
                    }
                    val dialog = someFrag.dialog
                    if (dialog != null && !dialog.isAdded) {
                        dialog.showInManager()
                    }
                    MainThreadHandler.mainHandler.postDelayed(
                        {
                            someFrag.startCropViewAnimator()
                        }, 300
                    )
                }

                2 -> {
                    someFrag.trackingLabel = AppUtils.decodeText("", "")
                    val cropEditorBinding =  someFrag.binding as CropEditorBinding
                    cropEditorBinding.cropView.setAspectRatio(0.0f, 0.0f)
                }

                3 -> {
                    someFrag.trackingLabel = AppUtils.decodeText("", "")
                    val cropEditorBinding =  someFrag.binding as CropEditorBinding
                    cropEditorBinding.cropView.setAspectRatio(1.0f, 1.0f)
                }

                4 -> {
                    someFrag.trackingLabel = AppUtils.decodeText("", "")
                    val cropEditorBinding =  someFrag.binding as CropEditorBinding
                    cropEditorBinding.cropView.setAspectRatio(4.0f, 5.0f)
                }

                5, 9 -> {
                    someFrag.trackingLabel =  if(cropRatio.cropType == 5) AppUtils.decodeText("", "") else AppUtils.decodeText(
                        "", "")
                    val cropEditorBinding =  someFrag.binding as CropEditorBinding
                    cropEditorBinding.cropView.setAspectRatio(9.0f, 16.0f)
                }

                6, 10 -> {
                    someFrag.trackingLabel =  if(cropRatio.cropType == 6) AppUtils.decodeText("", "") else AppUtils.decodeText(
                        "", "")
                    val cropEditorBinding =  someFrag.binding as CropEditorBinding
                    cropEditorBinding.cropView.setAspectRatio(16.0f, 9.0f)
                }

                7 -> {
                    someFrag.trackingLabel = AppUtils.decodeText("", "")
                    val cropEditorBinding =  someFrag.binding as CropEditorBinding
                    cropEditorBinding.cropView.setAspectRatio(4.0f, 3.0f)
                }

                8 -> {
                    someFrag.trackingLabel = AppUtils.decodeText("", "")
                    val cropEditorBinding =  someFrag.binding as CropEditorBinding
                    cropEditorBinding.cropView.setAspectRatio(3.0f, 4.0f)
                }

            }
            Unit
        }
        2 -> {
            val bitmap = p1 as Bitmap
            val someFrag= this.fragment as ImageCutoutFragment
                someFrag.aiJob =
                    LifecycleScopeHelper.getScope(someFrag).launch {
                        someFrag.cutoutBitmapCoroutine(bitmap)
                    }
            Unit
        }
        3 -> {
            val fragment = this.fragment as TemplatePreviewFragment
            val p = p1 as DownloadFileResult
            if(p.result) {
                val tag = p.tag
                if (tag == "${fragment.packageId}_${StringUtils2.lastPathSegment(fragment.packageUrl, "")}") {
                    val parent = fragment.targetFile.parentFile
                    if (parent != null) {
                        fragment.parentFound = true
                        (fragment.viewModel as TemplateVM).unZipSticker(
                            fragment.targetFile,
                            File(parent, FileNames.getFileName(fragment.targetFile))
                        )
                    }
                } else if (p.tag == AppUtils.decodeText("", "")) {
                    val file = File(
                        StoragePaths.resolve(
                            CloudResourceManager.getInstance().getCacheRoot(
                                fragment.appContext
                            ), fragment.imageUrl
                        ),
                        FileNames.getFileName(fragment.targetFile)
                    )

                    if((fragment.viewModel as TemplateVM).areFontsCached(fragment.items)) {
                        if (file.exists() && file.isDirectory) {
                            val files = file.listFiles()
                            if (files != null && files
                                    .isNotEmpty() && !fragment.parentFound
                            ) {
                                val parent = fragment.targetFile.parentFile
                                if (parent != null && !fragment.downloadStarted) {
                                    fragment.downloadStarted = true
                                    (fragment.viewModel as TemplateVM).getTemplateItemData(
                                        parent.name,
                                        FileNames.getFileName(fragment.targetFile)
                                    )
                                }
                            }
                        }
                    }

                }
            } else {
                val connectivityManager =
                    fragment.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                val network = connectivityManager.activeNetwork
                if (network != null) {
                    val networkCapabilities = connectivityManager.getNetworkCapabilities(
                        network
                    )
                    if (networkCapabilities != null && (
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
                                )
                    ) {
                        fragment.showDialog(1)
                    } else {
                        fragment.showDialog(0)
                    }
                } else {
                    fragment.showDialog(0)
                }
            }
            Unit
        }

        else -> {
            p1 as Boolean
            val someFrag = this.fragment as FaceSwapListFragment
            val value = someFrag.adapter.items as List<*>
            someFrag.adapter.notifyItemChanged(
                value.size - 1
            )
        }
    }
}

private val CropEditorBinding.cropView get() = crop
private val TemplatePreviewFragment.targetFile get() = getTargetFile()
