package app.cutout

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import app.ads.callbacks.startFragmentActivityWithTransition
import app.bean.TextFontsBean
import app.datastore.SettingsStore
import app.datastore.StoragePaths
import app.editor.ItemHolder
import app.toast.ToastUtils
import app.util2.AppUtils
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.VipIntroduceActivity
import ui.adapters.ItemEventListener

internal class FontItemClickHandler(
    private val host: PickerFragment,
    private val adapter: GridAdapter
) : ItemEventListener<TextFontsBean> {

    override fun onItemClick(view: View, position: Int, data: TextFontsBean) {
        val fontItem = data

        if (fontItem.isPro &&
            !SettingsStore.isProUser()
        ) {
            host.startFragmentActivityWithTransition(
                Intent(host.appContext, VipIntroduceActivity::class.java).apply {
                    putExtra(AppUtils.decodeText("", ""), AppUtils.decodeText("", ""))
                }
            )
            return
        }

        if (!fontItem.isDownLoad) {
            val cm =
                host.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val active = cm.activeNetwork
            val caps = active?.let { cm.getNetworkCapabilities(it) }
            val hasNet = caps?.let {
                it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
            } ?: false

            if (!hasNet) {
                ToastUtils.show(host.getString(R.string.down_base_url))
                return
            }

            adapter.selectedIndex = position
            val dlVm = host.downloadViewModel.value
            val url = StoragePaths.resolveUrl(fontItem.downLoadUrl)
            val path = AppUtils.decodeText("", "")
            val fileName = "${fontItem.fontName}${fontItem.expandName}"
            dlVm.downloadModel(host.appContext, url, path, fileName, fileName)
            fontItem.downloadState = 1
        } else {
            adapter.selectedIndex = position
            host.selectedState.fontPath = fontItem.fontPath
            ItemHolder.instance.selectedTextItem?.setStyleInfo(host.selectedState, true)
            ItemHolder.instance.selectedTextItem?.fontName = fontItem.fontName
            host.sharedViewModel.value.isProcessing.setValue(true)
        }

        adapter.notifyDataSetChanged()
    }
}
