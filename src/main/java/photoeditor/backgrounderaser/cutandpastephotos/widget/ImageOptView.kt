package photoeditor.backgrounderaser.cutandpastephotos.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.bean.ImageOptBean
import app.cutout.anim.OnLayerUpdateListener
import app.cutout.anim.OptScrollListener
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ImageOptAiItemBinding
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ImageOptItemBinding
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ImageOptLayoutBinding
import ui.adapters.ItemEventListener
import ui.adapters.ListAdapterBase

/**
 * The tool bar of the cut-out screen: a row of tools (ImageOptBean, the AI tool with a pulsing
 * ring), the brush size and offset seek bars and the six smooth levels. Picking a tool, moving a
 * seek bar or choosing a level goes to onLayerUpdateListener: onItemUpdated(optType, tool) for a
 * tool, onIndexChanged(level) for a smooth level.
 */
class ImageOptView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val binding: ImageOptLayoutBinding =
        ImageOptLayoutBinding.inflate(LayoutInflater.from(context), this, false)
    val optAdapter = OptAdapter(context)
    var onLayerUpdateListener: OnLayerUpdateListener? = null
    private val smoothButtons = listOf(binding.rb0, binding.rb1, binding.rb2, binding.rb3, binding.rb4, binding.rb5)

    init {
        addView(binding.root)
        binding.recyclerOpt.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerOpt.adapter = optAdapter
        binding.recyclerOpt.addOnScrollListener(OptScrollListener(this))
        optAdapter.listener = object : ItemEventListener<ImageOptBean> {
            override fun onItemClick(view: android.view.View, position: Int, item: ImageOptBean) {
                optAdapter.selectedIndex = position
                if (item.optType == OptAdapter.AI_TYPE) {
                    optAdapter.showAnimCircle = false
                }
                optAdapter.notifyDataSetChanged()
                showSeekBars(item)
                onLayerUpdateListener?.onItemUpdated(item.optType, item)
            }
        }
        smoothButtons.forEachIndexed { level, button ->
            button.setOnClickListener {
                smoothButtons.forEachIndexed { i, b -> b.isChecked = i == level }
                getCurrentOptBean()?.smoothLevel = level
                onLayerUpdateListener?.onIndexChanged(level)
            }
        }
        binding.seekSize.setOnSeekBarChangeListener(seekListener { bean, progress -> bean.size = progress })
        binding.seekOffset.setOnSeekBarChangeListener(seekListener { bean, progress -> bean.offset = progress })
    }

    private fun seekListener(apply: (ImageOptBean, Int) -> Unit) =
        object : SeekBarWithText.OnSeekBarProgressListener {
            override fun onProgressChanged(seekBar: SeekBarWithText, progress: Int) {
                val bean = getCurrentOptBean() ?: return
                apply(bean, progress)
                onLayerUpdateListener?.onItemUpdated(bean.optType, bean)
            }

            override fun onStartTrackingTouch(seekBar: SeekBarWithText) {}
            override fun onStopTrackingTouch(seekBar: SeekBarWithText) {}
        }

    /** Sets the tools shown, the first one picked. */
    fun setOpts(opts: List<ImageOptBean>) {
        optAdapter.selectedIndex = 0
        optAdapter.replaceItems(opts)
        getCurrentOptBean()?.let { showSeekBars(it) }
    }

    fun getCurrentOptBean(): ImageOptBean? = optAdapter.items.getOrNull(optAdapter.selectedIndex)

    /** Redraws the tools, e.g. after a tool's values changed. */
    fun refreshOpts() {
        optAdapter.notifyDataSetChanged()
        getCurrentOptBean()?.let { showSeekBars(it) }
    }

    /** Shows the current tool's values on the seek bars and smooth levels. */
    fun updateOpts() {
        val bean = getCurrentOptBean() ?: return
        binding.seekSize.setSeekBarCurrent(bean.size)
        binding.seekOffset.setSeekBarCurrent(bean.offset)
        smoothButtons.forEachIndexed { i, b -> b.isChecked = i == bean.smoothLevel }
    }

    /** Picks the first tool again. */
    fun resetOpt() {
        optAdapter.selectedIndex = 0
        refreshOpts()
    }

    fun getOptRecycler(): RecyclerView = binding.recyclerOpt

    fun getOptRecyclerLocation(): IntArray {
        val location = IntArray(2)
        binding.recyclerOpt.getLocationOnScreen(location)
        return location
    }

    /** Where tool [position] is on screen, for a tip over it; the list's place when not shown. */
    fun getPopupLocation(position: Int): IntArray {
        val location = IntArray(2)
        val item = binding.recyclerOpt.findViewHolderForAdapterPosition(position)?.itemView
        (item ?: binding.recyclerOpt).getLocationOnScreen(location)
        return location
    }

    fun getOptViewHeight(): Int = binding.root.height

    /** Starts or stops the ring that points at the AI tool. */
    fun setShowAnimCircle(show: Boolean) {
        optAdapter.showAnimCircle = show
        optAdapter.notifyDataSetChanged()
    }

    private fun showSeekBars(bean: ImageOptBean) {
        // hidden in place: the canvas above keeps its height, and the photo fitted to it stays in sight
        binding.scopeAdjust.visibility = if (bean.needAdjustSeekBar) VISIBLE else INVISIBLE
        binding.rlSmooth.visibility = if (bean.needAdjustNum) VISIBLE else INVISIBLE
        updateOpts()
    }

    /** The tools; the AI tool (optType 6) has its own row with the ring. */
    class OptAdapter(context: Context) : ListAdapterBase<ImageOptBean>(context) {
        var selectedIndex = 0
        var showAnimCircle = false

        override fun getItemViewType(position: Int): Int = if (items[position].optType == AI_TYPE) 1 else 0

        override fun createBinding(parent: ViewGroup, viewType: Int): ViewBinding =
            if (viewType == 1) {
                ImageOptAiItemBinding.inflate(LayoutInflater.from(context), parent, false)
            } else {
                ImageOptItemBinding.inflate(LayoutInflater.from(context), parent, false)
            }

        override fun bindItem(holder: ViewHolder, binding: ViewHolder, item: ImageOptBean, position: Int) {
            val selected = position == selectedIndex
            when (val b = holder.binding) {
                is ImageOptAiItemBinding -> {
                    b.cbOpt.isChecked = selected
                    b.cbOpt.setButtonDrawable(item.iconRes)
                    b.tvOptName.setText(item.optNameRes)
                    b.tvOptName.setTextColor(context.getColor(if (selected) R.color.colorTint else R.color.toolbar_text_normal))
                    b.aiAnim.visibility = if (showAnimCircle) VISIBLE else INVISIBLE
                    if (showAnimCircle && !b.aiAnim.animator.isStarted) b.aiAnim.animator.start()
                    b.cbOpt.isClickable = false
                }
                is ImageOptItemBinding -> {
                    b.cbOpt.isChecked = selected
                    b.cbOpt.setButtonDrawable(item.iconRes)
                    b.tvOptName.setText(item.optNameRes)
                    b.tvOptName.setTextColor(context.getColor(if (selected) R.color.colorTint else R.color.toolbar_text_normal))
                    b.cbOpt.isClickable = false
                }
            }
        }

        companion object {
            const val AI_TYPE = 6
        }
    }
}
