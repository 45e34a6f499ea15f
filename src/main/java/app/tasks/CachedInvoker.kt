package app.tasks

import android.widget.FrameLayout
import app.ads2.NativeAdProvider
import app.ads.callbacks.setViewGone
import app.datastore.SettingsStore
import dialog.ViewHolderItem
import dialog.listener.ViewBinder
import photoeditor.backgrounderaser.cutandpastephotos.R
import ui.AppScope
import kotlin.jvm.internal.Ref

/**
 * Holds two values whose meaning depends on which of the implemented callbacks is used.
 */
class CachedInvoker(@JvmField val first: Any?, @JvmField val second: Any?) : ViewBinder {

    override fun bind(holder: ViewHolderItem) {
        val layout = holder.getView(R.id.native_ad_container) as FrameLayout
        (first as Ref.ObjectRef<FrameLayout>).element = layout
        if (!SettingsStore.initDefaults()) {
            val nativeAd = NativeAdProvider
            if (nativeAd.nativeAd != null) {
                nativeAd.show(second as AppScope, layout, false)
                return
            }
        }
        layout.setViewGone(true)
    }
}
