/*
 * Runs a deferred step picked by kind. Kind 10 needs a GalleryFragment.LifecycleWatcher as target
 * and its GalleryFragment as payload, and any other kind does nothing.
 */
package app.dispatch

import app.cutout.GalleryFragment
import app.util3.PermissionUtils

class StateRunnable(
    val kind: Int,
    val target: Any,
    val payload: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            10 -> {
                // Back in the foreground: reload the albums when the photo permission changed meanwhile
                val watcher = target as GalleryFragment.LifecycleWatcher
                // Both casts throw ClassCastException if kind 10 is posted with other types.
                val fragment = payload as GalleryFragment
                if (fragment.isAdded && watcher.hasStoragePermission != PermissionUtils.hasStoragePermission(fragment.appContext)) {
                    fragment.viewModel.getFacePictureData(true)
                }
            }
        }
    }
}
