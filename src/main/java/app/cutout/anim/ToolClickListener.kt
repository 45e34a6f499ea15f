package app.cutout.anim

import android.view.View
import app.ads.callbacks.setViewInvisible
import app.binding.CircleRowBinding
import app.datastore.SettingsStore
import photoeditor.backgrounderaser.cutandpastephotos.widget.ImageOptView

class ToolClickListener(
    private val binding: CircleRowBinding,
    private val owner: ImageOptView.OptAdapter
) : View.OnClickListener {
    override fun onClick(view: View) {
        SettingsStore.setValue(
            SettingsStore.Keys.optGuideKey.value,
            false
        )
        binding.circleView.animator.cancel()
        setViewInvisible(binding.circleView, true)
        owner.listener?.onItemClick(binding.root, 0, owner.items[0])
    }
}
