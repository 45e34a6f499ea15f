package app.dispatch2

import app.bean.SaveImageBean
import app.cutout.AICutFragment
import photoeditor.backgrounderaser.cutandpastephotos.databinding.FragmentAiCutBinding
import app.cutout.ImageCutoutFragment
import app.cutout.ImagePreviewFragment
import app.cutout.PickerFragment
import androidx.lifecycle.lifecycleScope
import app.cutout.LoadImageCoroutine
import kotlinx.coroutines.launch

class CallbackRouter(
    val owner: Any?,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?): Unit = when (kind) {
        1 -> {
            val result = value as SaveImageBean
            val fragment = owner as AICutFragment
            fragment.getBinding().cutView.cutBitmapIsSave = result.result
            fragment.getBinding().cutView.cancelAiAnim = result.result.not()
            fragment.imagePath = result.path ?: ""
            Unit
        }
        3 -> {
            val text = value as String?
            val fragment = owner as ImagePreviewFragment
            fragment.lifecycleScope.launch { LoadImageCoroutine(fragment, text).load() }
            Unit
        }
        4 -> {
            val list = value as List<Nothing>?
            val fragment = owner as PickerFragment
            fragment.adapter?.apply {
                fragment.items.addAll(list!!)
                replaceItems(fragment.items)
            }
            fragment.updateSelection()
            Unit
        }
        else -> Unit
    }
}

/** The AI cut fragment's views. */
private fun AICutFragment.getBinding() = binding
private val FragmentAiCutBinding.cutView get() = aiCutView
