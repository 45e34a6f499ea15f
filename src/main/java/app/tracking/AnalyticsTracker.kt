package app.tracking

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * An event bus between screens: each key names a channel, a LiveData that screens post to and
 * observe. A channel hands each value once to each observer that was listening when it was set.
 */
class AnalyticsTracker {
    private val channels = HashMap<String, Channel>()

    class Channel : MutableLiveData<Any?>() {
        /** How many values were set: an observer takes each one it has not seen, so every screen listening hears it once. */
        private var sets = 0

        fun post(value: Any?) = postValue(value)

        override fun setValue(value: Any?) {
            sets++
            super.setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in Any?>) {
            var seen = sets
            super.observe(owner) { if (seen < sets) { seen = sets; observer.onChanged(it) } }
        }
    }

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
