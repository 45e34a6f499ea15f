package app.cutout

import android.view.View
import app.binding.FastListBinding
import app.datastore.SettingsStore
import app.dispatch2.DeferredActionRunnable
class ViewVisibilityUpdater(
    private val owner: GalleryFragment
) : Function2<View, Int, Unit> {

    override fun invoke(target: View, state: Int) {
        if (owner.entryPoint == app.util2.AppUtils.decodeText("", "")) {

            val lazyKey = SettingsStore.Keys.galleryHintKey
            val key = lazyKey.value

            if (!SettingsStore.getBoolean(key, false)) {

                val binding = owner.binding as FastListBinding

                if (binding.contentLayout.visibility != View.VISIBLE) {

                    val binding = owner.binding as FastListBinding
                    binding.imageTwo.visibility = if (state == 4) View.VISIBLE else View.GONE
                    val binding2 = owner.binding as FastListBinding
                    binding2.imageOne.visibility = if (state == 2) View.VISIBLE else View.GONE
                    target.post(DeferredActionRunnable(target, state, 2, owner))
                }
            }
        }
    }
}
