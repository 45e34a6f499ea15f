package app.util2

import app.base.BaseActivity
import app.bean.SaveImageBean
import app.cutout.ImageCutoutFragment
import app.datastore.SettingsStore

/** Runs after the save ad: counts the save and opens the result of the cut-out fragment [target] for [extra]. */
class SaveResultAction(@JvmField val kind: Int, @JvmField val target: Any, @JvmField val extra: Any?) : () -> Any? {
    override fun invoke(): Any? {
        val fragment = target as ImageCutoutFragment
        (fragment.requireHostActivity() as BaseActivity).hideDialogLoading()
        SettingsStore.setValue(SettingsStore.Keys.saveCount(), SettingsStore.getInt(SettingsStore.Keys.saveCount()) + 1)
        fragment.openSaveResult(extra as SaveImageBean)
        return Unit
    }
}
