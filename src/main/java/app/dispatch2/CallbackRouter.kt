package app.dispatch2

import app.bean.SaveImageBean
import app.cutout.AICutFragment
import app.cutout.CutoutRefreshCoroutine
import app.cutout.ImageCutoutFragment
import app.cutout.ImagePreviewFragment
import app.cutout.PickerFragment
import com.inmobi.media.W_2
import com.inmobi.media.l1_2
import androidx.lifecycle.lifecycleScope
import app.cutout.LoadImageCoroutine
import kotlinx.coroutines.launch

class CallbackRouter(
    val owner: Any?,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> com.inmobi.media.h1_2.a(owner as l1_2, value as W_2)
        1 -> {
            val result = value as SaveImageBean
            val fragment = owner as AICutFragment
            fragment.getBinding().cutView.cutBitmapIsSave = result.result
            fragment.getBinding().cutView.cancelAiAnim = result.result.not()
            fragment.imagePath = result.path ?: ""
            Unit
        }
        2 -> {
            value as String?
            val fragment = owner as ImageCutoutFragment
            fragment.lifecycleScope.launch(block = CutoutRefreshCoroutine(fragment, null))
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
        else -> {
            val input = value as String
            val matched = z8.m_2.N(input)
            val base = owner as String
            if (matched) {
                // keep whichever of the two strings is longer
                if (input.length < base.length) base else input
            } else {
                B1.J_2.h(base, input)
            }
        }
    }
}
