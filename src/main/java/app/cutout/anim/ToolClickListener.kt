package app.cutout.anim

import android.view.View
import app.ads.callbacks.setViewInvisible
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ImageOptAiItemBinding
import app.datastore.SettingsStore
import photoeditor.backgrounderaser.cutandpastephotos.widget.ImageOptView

class ToolClickListener(
    private val binding: ImageOptAiItemBinding,
    private val owner: ImageOptView.OptAdapter
) : View.OnClickListener {
    override fun onClick(view: View) {
        SettingsStore.setValue(
            SettingsStore.Keys.optGuideKey.value,
            false
        )
        binding.aiAnim.animator.cancel()
        binding.aiAnim.setViewInvisible(true)
        owner.listener?.onItemClick(binding.root, 0, owner.items[0])
    }
}
