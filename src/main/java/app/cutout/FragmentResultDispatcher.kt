package app.cutout

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import app.adapter.FontAdapter
import app.bean.LanguageBean
import app.util2.AppUtils
import ui.adapters.ItemEventListener

class FragmentResultDispatcher(
    private val state: FontAdapter,
    private val fragment: FontFragment
) : ItemEventListener<LanguageBean> {

    override fun onItemClick(view: View, position: Int, data: LanguageBean) {
        val bean = data
        if (state.selectedIndex == position) {
            return
        }

        state.selectedIndex = position

        state.pendingIndex = bean.languagePos
        val key = AppUtils.decodeText(
            "",
            ""
        )
        val result = Bundle().apply {
            putBoolean(AppUtils.decodeText("", ""), true)
            putInt(AppUtils.decodeText("", ""), position)
            putInt(AppUtils.decodeText("", ""), state.pendingIndex)
            putInt(AppUtils.decodeText("", ""), fragment.pendingIndex)
        }
        fragment.setFragmentResult(key, result)
    }
}
