package app.analytics2

import app.network.ApiService

interface MethodCallHandler {

    companion object ApiServiceHolder {
        private val apiLazy: Lazy<ApiService> = lazy(repository.HandlerInitializer(10)) as Lazy<ApiService>
        fun getService(): ApiService = apiLazy.value

        val codec: io.flutter.plugin.common.StandardMessageCodec = io.flutter.plugin.common.StandardMessageCodec.INSTANCE
    }
}
