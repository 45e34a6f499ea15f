package app.ads.callbacks

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import androidx.core.content.FileProvider
import java.io.File

/**
 * The application context and the small device helpers the app reads through it.
 */
object ConfigUtils {
    private const val TAG = "ConfigUtils"

    @JvmStatic
    fun getAppContext(): Context = AppContext.get()

    @JvmStatic
    fun getContext(): Context = getAppContext()

    @JvmStatic
    fun getInstance(): Context = getAppContext()

    @JvmStatic
    fun getDefault(): Context = getAppContext()

    // Package name; the file provider's authority is this plus ".fileprovider".
    @JvmStatic
    fun getAuthority(): String = getAppContext().packageName

    @JvmStatic
    fun getScreenWidth(): Int = getAppContext().resources.displayMetrics.widthPixels

    @JvmStatic
    fun screenWidth(): Int = getScreenWidth()

    @JvmStatic
    fun getScreenHeight(): Int = getAppContext().resources.displayMetrics.heightPixels

    // The platform status_bar_height dimen, 0 when the platform has none.
    @JvmStatic
    fun getStatusBarHeight(): Int {
        val res = getAppContext().resources
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun logError(e: Throwable) {
        Log.e(TAG, e.toString(), e)
    }

    @JvmStatic
    fun reportError(e: Throwable) {
        logError(e)
    }

    @JvmStatic
    fun recordException(e: Throwable) {
        logError(e)
    }

    // The app's page in the system settings, where the user grants permissions.
    @JvmStatic
    fun openSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getAppContext().packageName, null))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            getAppContext().startActivity(intent)
            // coming back from it is no new visit, as from the share sheet or the photo picker
            app.datastore.SaleConfig.skipNextStart = true
        } catch (e: ActivityNotFoundException) {
            logError(e)
        }
    }

    // Without an Activity at hand, more photo access is granted from the app's settings page.
    @JvmStatic
    fun requestPhotoAccess() {
        openSettings()
    }

    // Shares the image at path with the app packageName, as type mimeType.
    @JvmStatic
    fun shareToApp(activity: Activity, packageName: String, path: String?, mimeType: String) {
        if (path.isNullOrEmpty()) return
        try {
            val uri = if (path.startsWith("content://") || path.startsWith("http://") || path.startsWith("https://")) {
                Uri.parse(path)
            } else {
                FileProvider.getUriForFile(activity, getAuthority() + ".fileprovider", File(path))
            }
            val intent = Intent(Intent.ACTION_SEND)
            intent.setPackage(packageName)
            intent.type = mimeType
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivity(intent)
        } catch (e: Exception) {
            logError(e)
        }
    }

    /** Posts event on the app's event bus, on the channel named after its class. */
    @JvmStatic
    fun postEvent(event: Any) {
        app.tracking.AnalyticsTracker.instance.getChannel(event.javaClass.name, false).post(event)
    }
}
