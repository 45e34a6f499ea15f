package photoeditor.backgrounderaser.cutandpastephotos.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.cutout.anim.DeferredActionRunnable
import app.cutout.anim.DragSortCallback
import app.cutout.anim.LayerItemClickListener
import app.cutout.anim.LayerListAdapter
import app.cutout.anim.LayerSelectionListener
import app.editor.ItemHolder
import photoeditor.backgrounderaser.cutandpastephotos.databinding.LayerViewLayoutBinding

/**
 * The layer panel of the paste editor: the shown items of ItemHolder, topmost first, with an
 * action row at the end. Tapping a layer selects it and closes the panel; a long press drags it
 * to another place. The panel slides in from the top and out again.
 */
class LayerCustomView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val binding: LayerViewLayoutBinding =
        LayerViewLayoutBinding.inflate(LayoutInflater.from(context), this, false)

    /** Where the bottom of the layer list sits, in the editor's coordinates (this view starts at its top); 0 leaves it where the layout puts it. */
    var initialBottomContainerY = 0f

    val adapter = LayerListAdapter(context)

    /** Hears a layer picked or moved, as indexes in ItemHolder. */
    var layerSelectionListener: LayerSelectionListener?
        get() = adapter.listener2
        set(value) {
            adapter.listener2 = value
        }

    init {
        addView(binding.root)
        visibility = INVISIBLE
        binding.recyclerLayer.layoutManager = LinearLayoutManager(context)
        binding.recyclerLayer.adapter = adapter
        adapter.listener = LayerItemClickListener(adapter, this)
        ItemTouchHelper(DragSortCallback(adapter)).attachToRecyclerView(binding.recyclerLayer)
        binding.ivOk.setOnClickListener { setPanelVisible(false) }
        binding.view.setOnClickListener { setPanelVisible(false) }
    }

    /** Lists the layers shown, topmost first. */
    fun showLayers() {
        val layers = ArrayList<Any>(ItemHolder.getInstance().visibleItems.reversed())
        // The last row is the action row.
        layers.add(Any())
        adapter.replaceItems(layers)
    }

    /** Opens the panel with the current layers, or closes it. */
    fun setPanelVisible(visible: Boolean) {
        if (visible) {
            showLayers()
            // the list's box fits above the bottom it is given
            if (initialBottomContainerY > 0) binding.clLayer.updateLayoutParams<ConstraintLayout.LayoutParams> { matchConstraintMaxHeight = initialBottomContainerY.toInt() }
            post(DeferredActionRunnable(this, 0))
        } else if (visibility == VISIBLE) {
            val out = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f
            )
            out.duration = 250
            out.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    visibility = INVISIBLE
                }
            })
            binding.root.startAnimation(out)
        }
    }
}
