package app.dispatch2

import android.graphics.Bitmap
import androidx.lifecycle.lifecycleScope
import app.ads.callbacks.CloudResourceManager
import app.bean.FaceSwapModelBean
import app.bean.TextFontsBean
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityGenerateBinding as GenerateBinding
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityMainBinding as HomeScreenBinding
import photoeditor.backgrounderaser.cutandpastephotos.databinding.FragmentImagePreviewBinding as PreviewBinding
import app.cutout.AICutFragment
import app.cutout.FaceSwapFragment
import app.cutout.ImagePreviewFragment
import app.cutout.PickerFragment
import app.datastore.StoragePaths
import app.editor.ItemHolder
import app.listeners.GroupFragmentFactory
import app.listeners.TabConfigurator
import app.util2.AppUtils
import app.viewmodel.DownloadFileResult
import app.viewmodel.FaceSwapUiState
import app.viewmodel.ModelDownloadVM
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import photoeditor.backgrounderaser.cutandpastephotos.activity.GenerateActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.MainActivity

class MultiActionCallback(@JvmField val target: Any?, @JvmField val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(obj: Any?): Unit = when (kind) {
        3 -> {
            val bean = obj as FaceSwapModelBean?
            if (bean != null) {
                val activity = target as GenerateActivity
                val dataList = bean.faceSwapDataList
                activity.groupList = dataList
                activity.setupGroups(dataList)
                activity.pagerAdapter.fragments.clear()
                for (group in dataList) {
                    val pagerAdapter = activity.pagerAdapter
                    val index = dataList.indexOf(group)
                    val tagPrefix = AppUtils.decodeText("", "")
                    pagerAdapter.addFragment(FaceSwapFragment::class.java, tagPrefix + index, GroupFragmentFactory(group, activity, bean))
                }
                val mediator = activity.tabMediator
                if (mediator == null || !mediator.isAttached) {
                    val newMediator = TabLayoutMediator((activity.vb as GenerateBinding).tabFaceSwap, (activity.vb as GenerateBinding).vpFaceSwap, TabConfigurator(activity, bean))
                    activity.tabMediator = newMediator
                    newMediator.attach()
                }
                activity.setDataLoaded(true)
            }
            Unit
        }
        6 -> {
            val bitmap = obj as Bitmap
            ((target as ImagePreviewFragment).binding as PreviewBinding).preview.setOrgBitmap(bitmap)
            Unit
        }
        7 -> {
            val pickerFragment = target as PickerFragment
            val result = obj as DownloadFileResult
            val pickerAdapter = pickerFragment.adapter
            if ((pickerAdapter?.selectedPosition ?: 0) >= 0 && result.result) {
                pickerAdapter?.notifyDataSetChanged()
                val pickerAdapter3 = pickerFragment.adapter
                val fontName = (pickerAdapter3?.items?.get(pickerAdapter3.selectedPosition) as TextFontsBean?)?.fontName ?: ""
                val pickerAdapter4 = pickerFragment.adapter
                val str = fontName + ((pickerAdapter4?.items?.get(pickerAdapter4.selectedPosition) as TextFontsBean?)?.expandName ?: "")
                val isFileCached: Boolean = ModelDownloadVM.CacheChecker.isFileCached(pickerFragment.appContext, result.tag, AppUtils.decodeText("", ""))
                if (isFileCached && str == result.tag) {
                    val textStyle = pickerFragment.selectedState
                    if (CloudResourceManager.instance == null) {
                        synchronized(CloudResourceManager::class.java) {
                            if (CloudResourceManager.instance == null) {
                                CloudResourceManager.instance = CloudResourceManager()
                            }
                        }
                    }
                    val cacheRoot = CloudResourceManager.getCacheRoot(pickerFragment.appContext)
                    val fontDir = StoragePaths.joinPath(cacheRoot, AppUtils.decodeText("", ""))
                    val fontName2 = result.tag
                    textStyle.fontPath = fontDir + AppUtils.decodeText("", "") + fontName2
                    val selectedTextItem = ItemHolder.getInstance().selectedTextItem
                    if (selectedTextItem != null) {
                        val tag = result.tag
                        selectedTextItem.fontName = tag.substring(0, tag.lastIndexOf(AppUtils.decodeText("", "")))
                    }
                    val selectedTextItem2 = ItemHolder.getInstance().selectedTextItem
                    if (selectedTextItem2 != null) {
                        selectedTextItem2.setStyleInfo(pickerFragment.selectedState, true)
                    }
                    (pickerFragment.sharedViewModel.value as FaceSwapUiState).isProcessing.setValue(true)
                }
            }
            Unit
        }
        else -> Unit
    }
}
