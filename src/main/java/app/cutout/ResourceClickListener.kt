package app.cutout

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import app.ads.callbacks.CloudResourceManager.Holder as CacheDirs
import app.ads.callbacks.startFragmentActivityWithTransition
import app.bean.BackgroundBean
import app.datastore.SettingsStore
import app.datastore.StoragePaths
import app.toast.ToastUtils
import app.viewmodel.BackgroundViewModel
import app.viewmodel.ModelDownloadVM
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.VipIntroduceActivity
import ui.adapters.ItemEventListener
import java.io.File
import java.util.ArrayList

/** Handles clicks on a result item: open Pro purchase, download, or open/unzip the selected page. */
internal class ResourceClickListener(
    private val fragment: BackgroundPickerFragment,
    private val adapter: ResultGridAdapter
) : ItemEventListener<BackgroundBean> {
    override fun onItemClick(
        view: View,
        position: Int,
        item: BackgroundBean
    ) {
        val context: Context = fragment.appContext
        if (item.isPro && !SettingsStore.initDefaults()) {
            val intent = Intent(context, VipIntroduceActivity::class.java)
            intent.putExtra(
                app.util2.AppUtils.decodeText(
                    "",
                    ""
                ), app.util2.AppUtils.decodeText("", "")
            )
            fragment.startFragmentActivityWithTransition(intent)
            return
        }
        val isDownload = item.isDownload
        val styleName = item.styleName
        if (!isDownload && !item.isDownloading) {
            if (fragment.pageAdapter.selectedPosition >= 0) {
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val net = connectivityManager.activeNetwork
                val caps = if (net != null) connectivityManager.getNetworkCapabilities(net) else null
                val available =
                    caps != null &&
                            (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                    caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                    caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                                    caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                                    caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE))
                if (available) {
                    adapter.selectedIndex = position
                    item.isDownloading = true
                    val vm = fragment.downloadViewModel.value as ModelDownloadVM
                    val url = StoragePaths.resolveUrl(item.imageUrl)
                    val targetDir = app.util2.AppUtils.decodeText("", "") + File.separator + styleName

                    vm.downloadModel(
                        fragment.appContext,
                        url,
                        targetDir,
                        item.name,
                        item.imageUrl
                    )
                    adapter.notifyDataSetChanged()
                } else {
                    ToastUtils.show(context.getString(R.string.n_download_failed))
                }
            }
        } else {
            if (!isDownload) {
                return
            }
            adapter.selectedIndex = position
            CacheDirs.getInstance()
            val unzipDir = File(
                "" + StoragePaths.joinPath(
                    CacheDirs.getCacheRoot(context),
                    app.util2.AppUtils.decodeText(
                        "",
                        ""
                    )
                ) + File.separator + styleName,
                item.name
            )
            CacheDirs.getInstance()
            val existingDir =
                "" + StoragePaths.joinPath(CacheDirs.getCacheRoot(context), app.util2.AppUtils.decodeText("", "")) + File.separator + styleName
            val imgDirFile = File(existingDir, unzipDir.nameWithoutExtension)
            val nodeExists = imgDirFile.isDirectory
            val bgFileName = item.imgBgName
            val foreFileName = item.imgForeName
            val match = if (!nodeExists) {
                false
            } else {
                val filesList = imgDirFile.listFiles()
                if (filesList == null) {
                    false
                } else {
                    val childrenNames = ArrayList<String?>(filesList.size)
                    for (childFile in filesList) {
                        childrenNames.add(childFile.getName())
                    }
                    if (foreFileName.isEmpty()) childrenNames.contains(bgFileName) else (childrenNames.contains(
                        bgFileName
                    ) && childrenNames.contains(foreFileName))
                }
            }
            if (match) {
                fragment.openSelectedPage(imgDirFile, bgFileName, foreFileName)
            } else {
                (fragment.viewModel as BackgroundViewModel).unzipBackground(
                    unzipDir,
                    imgDirFile,
                    item
                )
            }
        }
    }

    override fun onItemEvent(
        view: View,
        position: Int,
        item: BackgroundBean,
        eventName: String
    ) {
        super.onItemEvent(
            view,
            position,
            item,
            eventName
        )
    }
}
