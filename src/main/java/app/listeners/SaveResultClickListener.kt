package app.listeners

import android.content.Intent
import android.net.Uri
import android.view.View
import app.ads.callbacks.ConfigUtils
import app.analytics.EventLogger
import app.bean.AnalyticsEvent
import app.bean.ShareBean
import app.datastore.SaleConfig
import ui.adapters.ItemEventListener
import app.util3.Logger2
import app.util3.UriUtils
import photoeditor.backgrounderaser.cutandpastephotos.activity.SaveResultActivity
import androidx.core.content.FileProvider
import java.io.File

class SaveResultClickListener(
    val activity: SaveResultActivity
) : ItemEventListener<ShareBean> {
    override fun onItemEvent(view: View, position: Int, data: ShareBean, extra: String) {
        super.onItemEvent(view, position, data, extra)
    }

    override fun onItemClick(view: View, position: Int, data: ShareBean) {
        when (data.shareType) {
            app.util2.AppUtils.decodeText("", "") -> {
                EventLogger.logEvent(AnalyticsEvent.ShareClick, app.util2.AppUtils.decodeText("", ""))
                ConfigUtils.shareToApp(activity, app.util2.AppUtils.decodeText("", ""), activity.path, app.util2.AppUtils.decodeText("", ""))
            }

            app.util2.AppUtils.decodeText("", "") -> {
                ConfigUtils.shareToApp(activity, app.util2.AppUtils.decodeText("", ""), activity.path, app.util2.AppUtils.decodeText("", ""))
            }

            app.util2.AppUtils.decodeText("", "") -> {
                EventLogger.logEvent(AnalyticsEvent.ShareClick, app.util2.AppUtils.decodeText("", ""))
                ConfigUtils.shareToApp(activity, app.util2.AppUtils.decodeText("", ""), activity.path, app.util2.AppUtils.decodeText("", ""))
            }

            app.util2.AppUtils.decodeText("", "") -> {
                EventLogger.logEvent(AnalyticsEvent.ShareClick, app.util2.AppUtils.decodeText("", ""))
                ConfigUtils.shareToApp(activity, "com.instagram.android", activity.path, app.util2.AppUtils.decodeText("", ""))
            }

            app.util2.AppUtils.decodeText("", "") -> viaSelf()

            app.util2.AppUtils.decodeText("", "") -> {
                EventLogger.logEvent(AnalyticsEvent.ShareClick, app.util2.AppUtils.decodeText("", ""))
                ConfigUtils.shareToApp(activity, app.util2.AppUtils.decodeText("", ""), activity.path, app.util2.AppUtils.decodeText("", ""))
            }

            app.util2.AppUtils.decodeText("", "") -> {
                EventLogger.logEvent(AnalyticsEvent.ShareClick, app.util2.AppUtils.decodeText("", ""))
                ConfigUtils.shareToApp(activity, app.util2.AppUtils.decodeText("", ""), activity.path, app.util2.AppUtils.decodeText("", ""))
            }
        }
    }

    private fun viaSelf() {
        val filePath = activity.path
        val imageType = app.util2.AppUtils.decodeText("", "")
        if (filePath != null) {
            val photoIntent = Intent(Intent.ACTION_SEND)
            val file = File(filePath)
            try {
                val photoURI = if (UriUtils.isHttpUri(filePath) || UriUtils.isContentUri(filePath)) {
                    Uri.parse(filePath)
                } else {
                    FileProvider.getUriForFile(
                        activity,
                        "${ConfigUtils.getAuthority()}.fileprovider",
                        file
                    )
                }
                Logger2.debug(
                    "File Selector", "The selected file shared: $photoURI"
                )
                photoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                photoIntent.setDataAndType(photoURI, imageType)
                photoIntent.putExtra(Intent.EXTRA_STREAM, photoURI)
                photoIntent.putExtra("ShareSelf", true)
                photoIntent.putExtra("path", filePath)
            } catch (e: IllegalArgumentException) {
                Logger2.error(
                    "File Selector", "The selected file can't be shared: $file", e
                )
            }
            try {
                activity.startActivityForResult(
                    Intent.createChooser(
                        photoIntent, ""
                    ), 12
                )
                SaleConfig.isSharing = true
            } catch (e: Exception) {
                ConfigUtils.reportError(e)
                e.printStackTrace()
            }
        }
    }
}
