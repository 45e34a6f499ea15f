package app.listeners

import android.os.Bundle
import app.ads.callbacks.CloudResourceManager
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityImagePasteBinding as EditorScreenBinding
import app.datastore.StoragePaths
import app.viewmodel.DownloadFileResult
import app.viewmodel.unZipStickerCoroutine
import filter.CropFilter
import app.lifecycle.LifecycleScopeHelper
import kotlinx.coroutines.launch
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity
import androidx.lifecycle.viewModelScope
import java.io.File

class ImagePasteListener(
    private val activity: ImagePasteActivity,
    private val mode: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val result = value as DownloadFileResult
                if (result.result) {
                    val matched = ImagePasteActivity.stickerList.firstOrNull { sticker ->
                        sticker.stickerGroupData.dirName == result.tag
                    }
                    if (matched != null) {
                        val index = activity.tagIndexMap[result.tag] ?: 0
                        // Lazily create the shared cloud resource manager
                        if (CloudResourceManager.instance == null) {
                            synchronized(CloudResourceManager::class.java) {
                                if (CloudResourceManager.instance == null) {
                                    CloudResourceManager.instance = CloudResourceManager()
                                }
                            }
                        }
                        val cacheRoot = CloudResourceManager.instance!!.getCacheRoot(activity)
                        val joinPath = StoragePaths.joinPath(cacheRoot, result.tag)
                        val fileName = ImagePasteActivity.stickerList[index].stickerGroupData.stickerZipName
                        val file = File(joinPath, fileName)
                        val parentFile = file.parentFile
                        if (parentFile != null) {
                            // Unpack the downloaded sticker archive into its folder
                            val viewModel = activity.viewModel
                            viewModel.viewModelScope.launch {
                                unZipStickerCoroutine(viewModel, file, parentFile)
                            }
                        }
                    }
                }
            }

            else -> {
                val cropFilter = value as CropFilter?
                val binding = activity.vb as EditorScreenBinding
                if (binding.pasteImgView.cropFilter != null) {
                    val currentFilter = binding.pasteImgView.cropFilter!!
                    // Nothing to do when the same crop filter is chosen again
                    if (cropFilter != null && (currentFilter.left == cropFilter.left && currentFilter.top == cropFilter.top &&
                            currentFilter.width == cropFilter.width && currentFilter.height == cropFilter.height)
                    ) {
                        return
                    }
                }
                activity.cropState = Bundle()
                binding.pasteImgView.saveState(activity.cropState)
                LifecycleScopeHelper.getScope(activity).launch {
                    InitViewCoroutine(activity, cropFilter).execute()
                }
            }
        }
    }
}
