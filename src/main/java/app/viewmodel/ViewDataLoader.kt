package app.viewmodel

import androidx.lifecycle.MutableLiveData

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
}
