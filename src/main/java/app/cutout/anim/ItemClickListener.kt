package app.cutout.anim

import android.view.View
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ImageOptAiItemBinding
import app.bean.ImageOptBean
import ui.adapters.ListAdapterBase
import photoeditor.backgrounderaser.cutandpastephotos.widget.ImageOptView

class ItemClickListener(
    private val binding: ImageOptAiItemBinding,
    private val owner: ImageOptView.OptAdapter,
    private val holder: ListAdapterBase.ViewHolder,
    private val position: Int,
    private val item: ImageOptBean,
) : View.OnClickListener {

    override fun onClick(view: View) {
        binding.aiAnim.animator.cancel()
        owner.listener?.onItemClick(holder.itemView, position, item)
    }
}
