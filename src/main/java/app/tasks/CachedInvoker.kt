package app.tasks

import android.widget.FrameLayout
import ads.AdRegistry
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
            val nativeAd = AdRegistry.nativeAd
            if (nativeAd.config.isEnabled()) {
                nativeAd.show(second as AppScope, layout)
                return
            }
        }
        layout.setViewGone(true)
    }
}
