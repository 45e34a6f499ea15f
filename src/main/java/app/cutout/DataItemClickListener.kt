package app.cutout

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import app.ads.callbacks.CloudResourceManager
import app.base.BaseActivity
import app.bean.SearchData
import app.datastore.StoragePaths
import app.toast.ToastUtils
import app.lifecycle.LifecycleScopeHelper
import kotlinx.coroutines.launch
import ui.adapters.ItemEventListener
import java.io.File

/**
 * RecyclerView 数据点击监听
 */
class DataItemClickListener(private val f: OnlineImageFragment) :
    ItemEventListener<SearchData> {
    override fun onItemEvent(
        v: View,
        position: Int,
        item: SearchData,
        eventResid: String
    ) {
        super.onItemEvent(v, position, item, eventResid)
    }

    override fun onItemClick(v: View, position: Int, item: SearchData) {
        if (f.pendingQuery.length <= 0) {
            f.pendingQuery =
                decodeText("", "")
            LifecycleScopeHelper.getScope(f).launch{
                SearchImageClearCoroutine(f)()
            }
            if (CloudResourceManager.instance == null) {
                synchronized(CloudResourceManager::class.java) {
                    if (CloudResourceManager.instance == null) {
                        CloudResourceManager.instance = CloudResourceManager()
                    }
                }
            }
            val mediaRoot: String = CloudResourceManager.instance!!.getCacheRoot(f.appContext)
            val modelName: String =
                decodeText("", "")
            val dataDir: String = StoragePaths.joinPath(mediaRoot, modelName)
            val fileX = File(dataDir, item.fileName)
            if (fileX.exists()) {
                f.deliverImage(item.fileName)
            } else {
                val connectivityManager =
                    f.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = connectivityManager.activeNetwork
                if (network != null) {
                    val capabilities =
                        connectivityManager.getNetworkCapabilities(network)
                    if (capabilities != null) {
                        if (capabilities.hasTransport(1) ||
                            capabilities.hasTransport(0) ||
                            capabilities.hasTransport(3) ||
                            capabilities.hasTransport(4) ||
                            capabilities.hasTransport(5)
                        ) {
                            if (f.activity is BaseActivity) {
                                val activity = f.activity as BaseActivity
                                activity.showDialogLoading(
                                    KeyDismissListener(
                                        f
                                    ), true,
                                    f.getString(R.string.tips_download_loading)
                                )
                            }

                            f.viewModel3.value.downloadModel(
                                f.host,
                                item.bestImageUrl,
                                decodeText("", ""),
                                item.fileName,
                                item.fileName
                            )
                            return
                        } else {
                            ToastUtils.show(f.getString(R.string.limit_network))
                        }
                    } else {
                        ToastUtils.show(f.getString(R.string.limit_network))
                    }
                } else {
                    ToastUtils.show(f.getString(R.string.limit_network))
                }
            }
        }
    }
}
