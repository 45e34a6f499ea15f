package app.dispatch2

import a.bd.jniutils.FaceInfo
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.ConnectivityManager
import android.os.Bundle
import app.bean.StickerBean
import app.cutout.ErrorCancelHandler
import app.cutout.ColorListFragment
import app.cutout.FaceChooseFragment
import app.cutout.FaceDetectPresenter
import app.cutout.GalleryFragment
import app.dispatch2.JsonResultCallback as OnlineImageAction
import app.cutout.OnlineImageFragment
import app.analytics.DispatchThunk2
import app.cutout.PreviewFragment
import app.cutout.StickerStoreFragment
import app.cutout.TemplateListFragment
import app.cutout.TemplatePreviewFragment
import app.cutout.BaseFragment
import app.bean.TemplateModel
import app.datastore.SettingsStore
import app.datastore.StoragePaths
import app.ads.callbacks.ChooserValueProvider
import app.ads.callbacks.CloudResourceManager
import app.ads.callbacks.DefaultValueSupplier
import app.ads.callbacks.ImageUtils
import app.ads.callbacks.LazyProviderC
import app.ads.callbacks.startActivityWithTransition
import app.listeners.ImageItemDelegate
import app.navigation.Checks
import app.observe.ResultCallbacks
import app.toast.ToastUtils
import app.util3.Logger2
import app.viewmodel.GenerateVM
import app.viewmodel.ImageChooseViewModel
import app.viewmodel.saveFaceToLocalCoroutine
import app.viewmodel.TemplateVM
import java.io.File
import photoeditor.backgrounderaser.cutandpastephotos.activity.FaceSwapActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImageChooseActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.TemplateListActivity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Shared callback; kind selects which screen handles the observed value.
class ResultRouter(val target: Any, val kind: Int) : (Any?) -> Any {
    override operator fun invoke(arg: Any?): Any {
        when (kind) {
            2 -> {
                val o1 = arg as String
                val fa2 = target as FaceSwapActivity
                val intent = Intent(fa2, ImageChooseActivity::class.java)
                intent.putExtra(app.util2.AppUtils.decodeText("", ""), o1)
                val itemId = fa2.pagerAdapter.value.getItemId(fa2.vb.vpFaceSwap.currentItem)
                val f1 = fa2.supportFragmentManager.findFragmentByTag(app.util2.AppUtils.decodeText("", "") + itemId)
                if (f1 is TemplateListFragment) { f1.item?.let { tr -> intent.putExtra(app.util2.AppUtils.decodeText("", ""), tr) } }
                fa2.startActivityWithTransition(intent)
            }
            3 -> {
                val l1 = arg as List<StickerBean>
                ImagePasteActivity.stickerGroups = l1
                val sp = target as ImagePasteActivity
                val adapter = sp.vb.recyclerSticker.adapter
                if (adapter != null) { (adapter as ImageItemDelegate).apply { replaceItems(ImagePasteActivity.stickerGroups); notifyDataSetChanged() } }
                if (sp.stickerPagerAdapter().tabs.isEmpty()) {
                    sp.stickerPagerAdapter().addTab(StickerStoreFragment::class.java, app.util2.AppUtils.decodeText("", ""), DefaultValueSupplier(6))
                    for (item in ImagePasteActivity.stickerGroups) {
                        val detail = item.stickerGroupData
                        val downloaded = detail.isDownLoad
                        // downloaded free groups, or downloaded ones when initDefaults() holds, get the store tab
                        if ((!downloaded || detail.isPro) && !(downloaded && SettingsStore.initDefaults())) sp.stickerPagerAdapter().addTab(PreviewFragment::class.java, app.util2.AppUtils.decodeText("", "") + (ImagePasteActivity.stickerGroups.indexOf(item) + 1), LazyProviderC(item, 6))
                        else sp.stickerPagerAdapter().addTab(StickerStoreFragment::class.java, app.util2.AppUtils.decodeText("", "") + (ImagePasteActivity.stickerGroups.indexOf(item) + 1), ChooserValueProvider(item, 4))
                    }
                }
            }
            4 -> {
                arg as String
                val tl = target as TemplateListActivity
                val itemId = tl.pagerAdapter.value.getItemId(tl.vb.vpTemplate.currentItem)
                val f1 = tl.supportFragmentManager.findFragmentByTag(app.util2.AppUtils.decodeText("", "") + itemId)
                if (f1 is ColorListFragment) {
                    CloudResourceManager.getInstance()
                    val colorDir = StoragePaths.joinPath(CloudResourceManager.getCacheRoot(f1.hostActivity()), f1.categoryName)
                    val zipPath = File(colorDir, (f1.selectedBean?.packageID ?: "") + "_" + app.text.StringUtils2.lastPathSegment(f1.selectedBean?.packageURL, "")); var exist = false
                    if (zipPath.exists()) {
                        CloudResourceManager.getInstance()
                        val jsonPath = StoragePaths.joinPath(CloudResourceManager.getCacheRoot(f1.hostActivity()), f1.categoryName)
                        if (File(jsonPath, zipPath.nameWithoutExtension).exists()) { val tvm = f1.vm as TemplateVM; if (tvm.areFontsCached(f1.selectedBean?.fonts ?: ArrayList())) { zipPath.parentFile?.let { parent -> (f1.vm as TemplateVM).getTemplateItemData(parent.name, zipPath.nameWithoutExtension) }; exist = true } }
                    }
                    if (!exist) {
                        val cm = f1.appContext.getSystemService("connectivity") as ConnectivityManager
                        val netWork = cm.activeNetwork; val actNetwork = if (netWork != null) cm.getNetworkCapabilities(netWork) else null; val connected = (actNetwork != null) && (actNetwork.hasTransport(1) || actNetwork.hasTransport(0) || actNetwork.hasTransport(3) || actNetwork.hasTransport(4) || actNetwork.hasTransport(5))
                        if (connected) { Checks.addFragment(f1.hostActivity(), TemplatePreviewFragment::class.java, Bundle().apply { putString(app.util2.AppUtils.decodeText("", ""), f1.selectedBean?.canvasSize); putString(app.util2.AppUtils.decodeText("", ""), f1.selectedBean?.packageURL); putString(app.util2.AppUtils.decodeText("", ""), f1.categoryName); putString(app.util2.AppUtils.decodeText("", ""), f1.selectedBean?.packageID); putSerializable(app.util2.AppUtils.decodeText("", ""), f1.selectedBean?.fonts?.toTypedArray()); putString(app.util2.AppUtils.decodeText("", ""), f1.selectedBean?.coverUrl)
                                putString(app.util2.AppUtils.decodeText("", ""), f1.categoryKey) }, 2131296592, true, true) }
                        else ToastUtils.show(f1.getString(2131820994))
                    }
                }
            }
            5 -> {
                val o1 = arg as Pair<*, *>?
                val gf = target as GalleryFragment
                if (o1 == null) { gf.hideLoading(); gf.resetState() }
                if (o1 != null) { val host = gf.hostActivity(); if (host is ImageChooseActivity) host.pendingFaces = o1; val fi = o1.first as FaceInfo
                    if (fi.num <= 0) { Logger2.log(gf.attachedContext, app.util2.AppUtils.decodeText("", "")); gf.hideLoading(); gf.resetState() }
                    else if (fi.num == 1) { if (fi.box.size % 4 == 0) { val src = o1.second as Bitmap; val mat = Matrix(); val crop = ImageUtils.cropFaceBitmap(src, mat, fi.box, gf.pendingData?.path ?: ""); val chooseVm = gf.vm as ImageChooseViewModel; chooseVm.viewModelScope.launch { saveFaceToLocalCoroutine(crop, chooseVm) } } }
                    else { gf.hideLoading()
                        val bundle = Bundle(); bundle.putString(app.util2.AppUtils.decodeText("", ""), gf.pendingData?.path ?: ""); Checks.addFragment(gf.hostActivity(), FaceChooseFragment::class.java, bundle, 2131297119, true, false) } }
            }
            6 -> {
                val o1 = arg as FaceInfo?
                val fd = target as FaceDetectPresenter
                if (o1 == null) fd.setStatus(3)
                if (o1 != null) { fd.faceInfo = o1; val cm2 = fd.appContext.getSystemService("connectivity") as ConnectivityManager
                    val net2 = cm2.activeNetwork
                    if (net2 != null) {
                        val act2 = cm2.getNetworkCapabilities(net2)
                        if (act2 != null && (act2.hasTransport(1) || act2.hasTransport(0) || act2.hasTransport(3) || act2.hasTransport(4) || act2.hasTransport(5))) {
                            if (!fd.isRetry && fd.taskId.isNotEmpty()) (fd.vm as GenerateVM).errorEvents.setValue(fd.taskId) else fd.uploadJob = (fd.vm as GenerateVM).uploadFaceImage(fd.sourceImage)
                        } else fd.setStatus(0)
                    } else fd.setStatus(0) }
            }
            else -> { val o1 = arg as ObserveBuilder; val ofr = target as OnlineImageFragment; o1.onSuccess = OnlineImageAction(ofr, 0); o1.onError = ErrorCancelHandler(ofr); o1.onLoading = DispatchThunk2(ofr, 12) }
        }
        return Unit
    }
}

/** A fragment's view model and a template's cover under the names used here. */
private val BaseFragment<*, *>.vm get() = viewModel
private val TemplateModel.coverUrl get() = collectionIconURL

/** The callbacks of the search's translation state. */
private typealias ObserveBuilder = ResultCallbacks<Any?>
