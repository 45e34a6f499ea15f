package photoeditor.backgrounderaser.cutandpastephotos.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.bean.PasteEditBean
import app.cutout.anim.IconTextAdapter
import app.cutout.anim.OnBeanSelectedListener
import app.cutout.anim.OnIndexSelectedListener
import app.cutout.anim.OnItemClickCallback
import app.cutout.anim.OnSeekBarProgressListener
import app.cutout.anim.OptionItemAdapter
import app.cutout.anim.PasteItemListener
import app.cutout.anim.PasteOptClickListener
import app.cutout.anim.PasteOptScrollListener
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ImagePasteOptLayoutBinding

/**
 * The paste editor's menu for a selected photo layer: the edit tools (PasteEditBean presets),
 * the crop ratios, the opacity or shadow seek bar and the six edge smooth levels. Tools go to
 * optListener, crop ratios to onItemClickCallback, seek moves to seekProgressListener (with
 * seekMode: 2 opacity, 3 shadow) and smooth levels to levelListener. While optionsEnabled is
 * false the tools only scroll.
 */
class ImagePasteOptView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val binding: ImagePasteOptLayoutBinding =
        ImagePasteOptLayoutBinding.inflate(LayoutInflater.from(context), this, false)
    val editAdapter = IconTextAdapter(context)
    val cropAdapter = OptionItemAdapter(context)
    var onItemClickCallback: OnItemClickCallback? = null
    var optListener: OnBeanSelectedListener? = null
    var levelListener: OnIndexSelectedListener? = null
    var seekProgressListener: OnSeekBarProgressListener? = null
    var optionsEnabled = false
    var seekMode = 0
    var opacityProgress = 100
    var shadowProgress = 0
    private val levelButtons = listOf(binding.rb0, binding.rb1, binding.rb2, binding.rb3, binding.rb4, binding.rb5)

    init {
        addView(binding.root)
        binding.recyclerEdit.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerEdit.adapter = editAdapter
        binding.recyclerEdit.addOnScrollListener(PasteOptScrollListener(this))
        editAdapter.listener = PasteItemListener(editAdapter, this) as ui.adapters.ItemEventListener<Any>
        editAdapter.submitList2(PasteEditBean.PasteEditPresets.getPresets().filter { it.canShow })
        binding.recyclerCrop.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerCrop.adapter = cropAdapter
        cropAdapter.listener = PasteOptClickListener(cropAdapter, this)
        binding.seek.setOnSeekBarChangeListener(object : SeekBarWithText.OnSeekBarProgressListener {
            override fun onProgressChanged(seekBar: SeekBarWithText, progress: Int) {
                when (seekMode) {
                    2 -> opacityProgress = progress
                    3 -> shadowProgress = progress
                }
                seekProgressListener?.onProgressChanged(seekBar, progress, seekMode)
            }

            override fun onStartTrackingTouch(seekBar: SeekBarWithText) {}
            override fun onStopTrackingTouch(seekBar: SeekBarWithText) {}
        })
        levelButtons.forEachIndexed { level, button ->
            button.setOnClickListener {
                levelButtons.forEachIndexed { i, b -> b.isChecked = i == level }
                levelListener?.onIndexSelected(level)
            }
        }
        binding.ivCloseEdit.setOnClickListener { showPanels(false, true, true, true, true) }
    }

    /**
     * Shows the menu's parts: the edit tools, the add bar and the background bar when their flags
     * are set; the seek bar and the crop ratios when theirs are not (the first commit's callers
     * pass true, true for every state without the crop or slider tool).
     */
    fun showPanels(edit: Boolean, add: Boolean, bgOpt: Boolean, hideSeek: Boolean, hideCrop: Boolean) {
        // hidden rows keep their room: the canvas is sized once to the space above the bar
        binding.rlEdit.visibility = if (edit) View.VISIBLE else View.INVISIBLE
        binding.rlFeather.visibility = if (edit) View.VISIBLE else View.INVISIBLE
        binding.llAdd.visibility = if (add) View.VISIBLE else View.INVISIBLE
        binding.llBgOpt.visibility = if (bgOpt) View.VISIBLE else View.INVISIBLE
        binding.rlCrop.visibility = if (hideCrop) View.INVISIBLE else View.VISIBLE
        binding.rlSeek.visibility = if (hideSeek) View.INVISIBLE else View.VISIBLE
    }

    /** Marks crop ratio [pos] as chosen and scrolls to it. */
    fun setCropPos(pos: Int) {
        cropAdapter.selectedIndex = pos
        cropAdapter.notifyDataSetChanged()
        binding.recyclerCrop.smoothScrollToPosition(pos.coerceAtLeast(0))
    }
}
