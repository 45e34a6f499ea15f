package app.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.observe.ResultCallbacks

/**
 * The state of a request for the screen: each update posts the state with its data or error and
 * the current message.
 */
class ViewDataLoader<T> : MutableLiveData<ViewDataLoader.Update<T>>() {
    var message: T? = null

    fun update(state: DownloadState, data: Any? = null, error: Throwable? = null) {
        postValue(Update(state, data, error, message))
    }

    class Update<T>(val state: DownloadState, val data: Any?, val error: Throwable?, val message: T?)

    /**
     * Hands each update to the callbacks that configure fills in: loading; success with the data and
     * the message; empty; any other state as an error. Each but loading ends with onComplete.
     * The update held when it starts to observe is not handed on.
     */
    fun observeEvent(owner: LifecycleOwner, configure: (ResultCallbacks<Any?>) -> Any?) {
        val held = value // an event: a view made again does not get the last one again
        observe(owner) { update ->
            if (update === held) return@observe
            val callbacks = ResultCallbacks<Any?>()
            configure(callbacks)
            val tag = update.message?.toString() ?: ""
            when (update.state) {
                DownloadState.LOADING -> callbacks.onLoading()
                DownloadState.SUCCESS -> update.data?.let { callbacks.onSuccess(it, tag) }
                DownloadState.EMPTY -> callbacks.onEmpty()
                else -> callbacks.onError(update.error ?: IllegalStateException(update.state.name), tag)
            }
            if (update.state != DownloadState.LOADING) callbacks.onComplete(tag)
        }
    }
}
