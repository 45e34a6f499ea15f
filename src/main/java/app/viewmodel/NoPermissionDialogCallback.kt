/*
 * Confirm handler for the storage-permission dialog: when isFirst is set it opens the system
 * settings, and otherwise it requests storage permission again.
 */
package app.viewmodel

import app.ads.callbacks.ConfigUtils
import app.base.BaseActivity
import dialog.listener.DialogCallback
import app.util3.PermissionUtils

class NoPermissionDialogCallback(
    val isFirst: Boolean,
    val activity: BaseActivity
) : DialogCallback {
    override fun onConfirm() {
        if (isFirst) {
            ConfigUtils.openSettings()
        } else {
            PermissionUtils.requestStoragePermission(activity)
        }
    }
}
