package app.cutout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ScrollSelectionCoroutine(private val fragment: BackgroundPickerFragment2) {
    suspend fun scroll() {
        delay(100)
        withContext(Dispatchers.Main) {
            val adapter = fragment.backgroundAdapter
            (fragment.binding as app.binding.BottomPanelBinding).listOne.smoothScrollToPosition(adapter.selectedPosition)
        }
    }
}
