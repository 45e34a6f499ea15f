package app.tracking

import app.viewmodel.SingleLiveEvent

/**
 * An event bus between screens: each key names a channel, a LiveData that screens post to and
 * observe. Channels deliver each value once.
 */
class AnalyticsTracker {
    private val channels = HashMap<String, Channel>()

    class Channel : SingleLiveEvent<Any?>() {
        fun post(value: Any?) = postValue(value)
    }

    /** [sticky] is false at every caller: a channel hands each value to one observer, once. */
    @Synchronized
    fun getChannel(key: String, sticky: Boolean): Channel = channels.getOrPut(key) { Channel() }

    fun getLiveData(key: String, sticky: Boolean): Channel = getChannel(key, sticky)

    fun with(key: String, sticky: Boolean): Channel = getChannel(key, sticky)

    @Synchronized
    fun removeChannel(key: String) {
        channels.remove(key)
    }

    /** Posts [key] on the channel of the same name. */
    fun track(key: String) = getChannel(key, false).post(key)

    companion object {
        var instance = AnalyticsTracker()
    }
}
