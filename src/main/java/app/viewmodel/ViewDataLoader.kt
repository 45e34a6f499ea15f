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
    private var handed: Update<T>? = null

    fun update(state: DownloadState, data: Any? = null, error: Throwable? = null) {
        postValue(Update(state, data, error, message))
    }

    class Update<T>(val state: DownloadState, val data: Any?, val error: Throwable?, val message: T?)

    /**
     * Hands each update to the callbacks that configure fills in: loading; success with the data and
     * the message; empty; any other state as an error. Each but loading ends with onComplete.
     * An update already handed on is not handed on again.
     */
    fun observeEvent(owner: LifecycleOwner, configure: (ResultCallbacks<Any?>) -> Any?) {
        observe(owner) { update ->
            if (update === handed) return@observe // an event: a view made again does not get it again
            handed = update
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
