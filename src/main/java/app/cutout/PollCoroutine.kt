package app.cutout

import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Fetches the face swap's result picture at url, trying again while the server has not written it yet,
 * then hands the url to the screen (GenerateVM.imageUrls); fails the generation when it never comes.
 */
class PollCoroutine(private val presenter: FaceDetectPresenter, private val url: Any) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val link = url as String
        repeat(3) {
            val fetched = withContext(Dispatchers.IO) {
                try {
                    Glide.with(presenter.appContext).downloadOnly().load(link).submit().get() != null
                } catch (e: Exception) {
                    false
                }
            }
            if (fetched) {
                presenter.viewModel.imageUrls.setValue(link)
                return
            }
            delay(1000L)
        }
        presenter.updateState(1)
    }
}
