package app.cutout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ScrollSelectionCoroutine(private val fragment: FaceModelCallback) {
    suspend fun scroll() {
        delay(100)
        withContext(Dispatchers.Main) {
            val adapter = fragment.fontAdapter
            fragment.binding.listOne.smoothScrollToPosition(adapter.selectedIndex)
        }
    }
}
