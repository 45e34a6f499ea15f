package app.cutout

import kotlinx.coroutines.delay

class SearchImageClearCoroutine(private val f: OnlineImageFragment) {
    suspend operator fun invoke() {
        delay(1500)
        f.pendingQuery = ""
    }
}
