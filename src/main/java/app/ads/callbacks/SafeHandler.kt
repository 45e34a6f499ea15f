package app.ads.callbacks

import android.os.Handler
import android.os.Message

class SafeHandler(val origin: Handler) : Handler() {

    // Exceptions thrown by the wrapped handler are ignored
    override fun dispatchMessage(msg: Message) {
        try {
            origin.dispatchMessage(msg)
        } catch (e: Exception) {
        }
    }

    override fun handleMessage(msg: Message) {
        try {
            origin.handleMessage(msg)
        } catch (e: Exception) {
        }
    }
}
