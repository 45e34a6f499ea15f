package app.ads2

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.ads.callbacks.ConfigUtils
import app.concurrent.AdCallback
import app.datastore.SettingsStore
import com.google.android.gms.ads.AdSize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.AppScope

abstract class MultiUnitBannerAd() {
    val listener = AdCallbackWrapper(getAdUnitId())
    private var loading: Boolean = false
    private var unitIdIterator: Iterator<String>? = null
    var currentUnitId: String = ""
    protected var sizeType: Int = 0
    val loader = Loader(this)
    val adListener get() = listener
    val callbackHolder get() = listener
    val adHolder get() = loader

    abstract fun getUnitIds(activity: AppScope): ArrayList<String>
    abstract fun getAdUnitId(): String

    open fun createAdSize(activity: Activity): AdSize {
        val size: AdSize
        if (sizeType == 1) {
            size = AdSize(300, 250)
        } else {
            val context = activity.applicationContext
            val display = activity.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val widthPixels = outMetrics.widthPixels.toFloat()
            val density = outMetrics.density
            var adWidth = (widthPixels / density).toInt()
            size = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
            size.getWidthInPixels(context)
            size.getHeightInPixels(context)
            app.util2.AppUtils.decodeText("", "")
            size.width
            size.height
            app.util2.AppUtils.decodeText("", "")
        }

        return size
    }

    fun load(activity: AppScope) {
        if (SettingsStore.initDefaults()) return
        if (!loader.isLoadBlocked()) {
            if (loading) return
            loading = true
            val ids = getUnitIds(activity)
            val iterator = ids.iterator()
            if (!iterator.hasNext()) {
                loading = false
                return listener.onFailed(app.util2.AppUtils.decodeText("", ""))
            }

            unitIdIterator = iterator
            currentUnitId = iterator.next()

            loader.callback = object : AdCallback() {
                override fun onLoaded(context: Context?) {
                    listener.onLoaded(context)
                    loading = false
                }

                // Tries the next unit id after a short delay; reports the failure once all are used up.
                override fun onFailed(error: String?) {
                    if (iterator.hasNext()) {
                        currentUnitId = iterator.next()
                        activity.lifecycleScope.launch(Dispatchers.Main) {
                            delay(100L)
                            loader.loadAd(activity)
                        }.invokeOnCompletion { if (it != null) loading = false }
                    } else {
                        loading = false
                        currentUnitId = ""
                        listener.onFailed(error)
                    }
                }

                override fun onVisibilityChanged(visible: Boolean) {
                    listener.onVisibilityChanged(visible)
                }
            }

            loader.loadAd(activity)
        }
    }

    fun show(context: Context, container: ViewGroup) {
        if (SettingsStore.initDefaults()) return
        try {
            val view = loader.adView
            if (view != null) {
                container.width
                (view.parent as ViewGroup?)?.removeAllViews()
                container.removeAllViews()
                container.addView(view)
                loader.callback?.onVisibilityChanged(true)
            }
        } catch (e: Exception) {
            ConfigUtils.logError(e)
            loader.destroyAd(context)
            loader.callback?.onVisibilityChanged(false)
        }
    }

    class Loader(val outer: MultiUnitBannerAd) : BannerAdBase() {

        override fun getAdUnitId(context: Context): String? {
            return this.outer.currentUnitId
        }

        override fun getAdSize(activity: Activity): AdSize {
            return this.outer.createAdSize(activity)
        }

        override fun getLogTag(): String = this.outer.getAdUnitId()
    }
}
