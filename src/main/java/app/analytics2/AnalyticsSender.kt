package app.analytics2

import android.os.Handler
import android.os.Looper
import app.ads.callbacks.ValueProvider
import app.callbacks.ResultCallback
import app.callbacks.SendCallback
import app.network.ApiService
import app.network.Dispatcher
import app.transport.Transport
import app.util2.AppUtils

class AnalyticsSender(private val transport: Transport) {

    val mainHandler = Handler(Looper.getMainLooper())
    val binaryMessenger get() = transport

    fun sendMessage(url: String, onResult: () -> Any?) {
        val apiKey = AppUtils.decodeText("", "")
        Dispatcher(
            transport = transport,
            apiKey = apiKey,
            service = EventServiceHolder.service,
            sender = null
        ).dispatch(
            listOf(url),
            ResultCallback(onResult, 1)
        )
    }

    fun postEvent(typeArg: String, clearPreviousActivities: Boolean, onResult: () -> Any?) {
        val isMain = try {
            Looper.myLooper() == Looper.getMainLooper()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        if (isMain) {
            val apiKey = AppUtils.decodeText("", "")
            Dispatcher(
                transport = transport,
                apiKey = apiKey,
                service = EventServiceHolder.service,
                sender = null
            ).dispatch(
                listOf(typeArg, clearPreviousActivities),
                LazyInitializer(onResult)
            )
        } else Handler(Looper.getMainLooper()).post(
            PostEventRunnable(
                sender = this,
                eventType = typeArg,
                clearPreviousActivities = clearPreviousActivities,
                onResult = onResult
            )
        )
    }

    fun sendEvent(eventType: String, clearPreviousActivities: Boolean, onResult: () -> Any?) {
        val apiKey = AppUtils.decodeText("", "")
        Dispatcher(
            transport = transport,
            apiKey = apiKey,
            service = EventServiceHolder.service,
            sender = null
        ).dispatch(
            listOf(eventType, clearPreviousActivities),
            SendCallback(onResult,3)
        )
    }

    companion object EventServiceHolder {
        private val serviceLazy = lazy(ValueProvider(5)) as Lazy<ApiService>
        val service: ApiService by serviceLazy
        val codec get() = service
    }
}
