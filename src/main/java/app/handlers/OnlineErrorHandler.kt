package app.handlers

import app.ads.callbacks.setViewGone
import app.binding.FragmentBinding
import app.cutout.OnlineImageFragment

/** An online search failed: the loading row goes, the fragment shows its placeholder in [state] (1 is the network error). */
class OnlineErrorHandler(private val fragment: OnlineImageFragment, private val state: Int) : (Throwable, String) -> Any? {
    override fun invoke(error: Throwable, tag: String): Any? {
        error.printStackTrace()
        (fragment.getBinding() as FragmentBinding).llLoading.setViewGone(true)
        fragment.setPlaceholderState(state)
        return Unit
    }
}
