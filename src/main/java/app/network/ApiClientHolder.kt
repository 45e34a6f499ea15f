/*
 * Builds the app's Retrofit client over one OkHttp client and starts whole-file downloads. A
 * download without a listener goes through the lazily made shared service. One with a listener
 * gets a derived client whose network interceptor wraps the response body, so each read of that
 * body reports percent done to the listener.
 */
package app.network

import app.api.ApiService
import app.config.AdConfigHelper
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The shared Retrofit client. Its base URL is the image search server (remote config
 * "image_search_url"); the other calls pass full URLs.
 */
class ApiClientHolder {

    private val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30L, TimeUnit.SECONDS)
        .readTimeout(30L, TimeUnit.SECONDS)
        .writeTimeout(30L, TimeUnit.SECONDS)
        .build()

    /**
     * Built once, when the holder is made. apiService is created from it on first use, so
     * replacing it after that does not change apiService.
     */
    var retrofit: Retrofit? = build(client)

    val apiService: ApiService? by lazy { retrofit?.create(ApiService::class.java) }

    private fun build(httpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(AdConfigHelper.getRemoteConfigString("image_search_url", "https://photo-app.example/"))
        .client(httpClient)
        // Callbacks stay on OkHttp's thread, where the callers read the streamed body and post to the main thread.
        .callbackExecutor { it.run() }
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    // A GET of the whole file at url; with a listener, reading the body reports the progress.
    fun downloadFile(url: String, listener: DownloadProgressListener?): Call<ResponseBody>? {
        if (listener == null) return apiService?.download(url)
        // Each download with a listener gets a new client and a new Retrofit, because the
        // interceptor must carry this url and listener. newBuilder keeps the timeouts set above.
        val progressClient = client.newBuilder().addNetworkInterceptor { chain ->
            val response = chain.proceed(chain.request())
            val body = response.body ?: return@addNetworkInterceptor response
            response.newBuilder().body(ProgressBody(url, body, listener)).build()
        }.build()
        return build(progressClient).create(ApiService::class.java).download(url)
    }

    private class ProgressBody(
        private val url: String,
        private val body: ResponseBody,
        private val listener: DownloadProgressListener
    ) : ResponseBody() {
        /**
         * Lazy, so every source() call returns the same counting source and the byte count is
         * never restarted.
         */
        private val source: BufferedSource by lazy {
            object : ForwardingSource(body.source()) {
                var read = 0L
                /**
                 * Runs on every read, including the last one, which returns -1 and reports done as
                 * true. For example, 250 of 1000 bytes gives 25, and an unknown length of -1 gives
                 * a progress of -1.
                 */
                override fun read(sink: Buffer, byteCount: Long): Long {
                    val n = super.read(sink, byteCount)
                    if (n != -1L) read += n
                    val length = body.contentLength()
                    val progress = if (length > 0) (read * 100 / length).toInt() else -1
                    listener.onProgress(url, progress, length, n == -1L)
                    return n
                }
            }.buffer()
        }

        override fun contentType(): MediaType? = body.contentType()
        override fun contentLength(): Long = body.contentLength()
        override fun source(): BufferedSource = source
    }

    companion object {
        @JvmStatic
        var instance: ApiClientHolder? = null
    }
}
