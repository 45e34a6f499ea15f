package app.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.AnimCircleListBinding
import app.cache.ErrorResult
import app.cache.ExternalCacheProvider
import app.callback.ValueCallback
import app.channel.MessageChannel
import app.channel.Responder
import app.cutout.GalleryFragment
import app.cutout.LanguageFragment2
import app.datastore.PhotoItem
import app.encoding.EncodingException
import app.json.JsonValueWriter
import app.listeners.Config2
import app.logger.Logger
import app.media.PlayerError
import app.playback.Player
import app.transport.JsonReaderUtils
import app.util3.UriUtils
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.storage.p_2
import com.google.firebase.storage.q_2
import com.google.firebase.storage.r_2
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import photoeditor.backgrounderaser.cutandpastephotos.MyApp
import photoeditor.backgrounderaser.cutandpastephotos.activity.LanguageActivity

class CallbackAdapter(
    @JvmField
    val target: Any?
) : SuccessContinuation<Any?, Any?>,
    MessageChannel.MessageHandler<Any?>,
    MessageChannel.ResultCallback<Any?>,
    r_2.a_2<Any?, Any?>,
    ValueCallback<Any?>,
    Config2.ConfigListener<Any?> {

    constructor(eventContext: Player.EventContext?, error: PlayerError?) : this(error)

    /**
     * Broadcasts the picked image and hands it to the gallery fragment as a [PhotoItem].
     */
    override fun onResult(result: Any?) {

        val imagePathUrl = result as String?
        if (!imagePathUrl.isNullOrEmpty()) {
            val galleryFragment = target as GalleryFragment
            val activity: Context? = galleryFragment.activity

            if (activity != null) {
                val action = app.util2.AppUtils.decodeText("", "")
                val retrieveGalleryImage: Uri =
                    if (!UriUtils.isContentUri(imagePathUrl) && !UriUtils.isFileUri(imagePathUrl)) {
                        UriUtils.toUri(imagePathUrl)
                    } else {
                        Uri.parse(imagePathUrl)
                    }
                activity.sendBroadcast(Intent(action, retrieveGalleryImage))
            }

            val returnImagePathUrl: Uri =
                if (!UriUtils.isContentUri(imagePathUrl) && !UriUtils.isFileUri(imagePathUrl)) {
                    UriUtils.toUri(imagePathUrl)
                } else {
                    Uri.parse(imagePathUrl)
                }

            // URI strings are resolved to a file path first
            val returnFilePath: String? =
                if (UriUtils.isContentUri(imagePathUrl) || UriUtils.isFileUri(imagePathUrl)) {
                    UriUtils.getPath(MyApp.appContext, Uri.parse(imagePathUrl))
                } else {
                    imagePathUrl
                }
            galleryFragment.onItemSelected(PhotoItem(returnImagePathUrl, returnFilePath!!, 0))
        }
    }


    override fun onValue(value: Any?) {
        val view = target as (() -> Any?)?
        view!!.invoke()
    }


    override fun d(
        listener: Any?,
        snapshot: Any?,
    ) {
        val pathRef = listener as OnSuccessListener<Any?>?
        val storageMetaData = snapshot as p_2.a_2?
        val storage = target as p_2?
        q_2.c.a(storage)
        pathRef!!.onSuccess(storageMetaData)
    }

    override fun invoke(listener: Any?) {
        val eventListener = listener as Player?
        val errorEvent = target as PlayerError?
        eventListener!!.onPlayerError(errorEvent)
    }

    override fun then(result: Any?): Task<Any?> {
        val config = result as com.google.firebase.remoteconfig.internal.b?
        val remoteConfigStorage = target as com.google.firebase.remoteconfig.internal.c_2.a_2?
        return Tasks.forResult<Any?>(remoteConfigStorage)
    }

    /**
     * Replies with the absolute paths of the external cache directories, or with the error details.
     */
    override fun onMessage(message: Any?, reply: Responder?) {
        val directories = target as ExternalCacheProvider?
        val taskResponder = reply as Responder?
        var output: ArrayList<Any?> = ArrayList()
        try {
            val provider = directories!!
            val paths = ArrayList<Any?>()
            for (file in provider.context.externalCacheDirs) {
                if (file != null) {
                    paths.add(file.absolutePath)
                }
            }
            output.add(0, paths)
        } catch (e: Throwable) {
            output = ErrorResult.wrap(e)
        }
        taskResponder!!.reply(output)
    }

    /**
     * Posts the gzipped JSON request and maps the result to a response.
     * Connection failures give 500, encoding failures give 400.
     */
    @Throws(IOException::class)
    fun send(request: TransportBackend.HttpRequest): TransportBackend.HttpResponse {
        val backend = target as TransportBackend
        val tag = "TRuntime." + "CctTransportBackend"
        val loggable = Log.isLoggable(tag, 4)
        val url = request.url
        if (loggable) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        val connection = url.openConnection() as HttpURLConnection
        connection.connectTimeout = 30000
        connection.readTimeout = backend.readTimeout
        connection.doOutput = true
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.apiKey
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    val config = backend.dataEncoder.config
                    val body = request.body
                    val writer = BufferedWriter(OutputStreamWriter(stream))
                    val valueWriter = JsonValueWriter(
                        writer,
                        config.objectEncoders,
                        config.valueEncoders,
                        config.fallbackEncoder,
                        config.ignoreNullValues
                    )
                    valueWriter.write(body)
                    valueWriter.endNesting()
                    valueWriter.jsonWriter.flush()
                }
            }
        } catch (e: ConnectException) {
            Logger.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return TransportBackend.HttpResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            Logger.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return TransportBackend.HttpResponse(500, null, 0L)
        } catch (e: EncodingException) {
            Logger.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return TransportBackend.HttpResponse(400, null, 0L)
        } catch (e: IOException) {
            Logger.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return TransportBackend.HttpResponse(400, null, 0L)
        }

        val responseCode = connection.responseCode
        val statusTag = "TRuntime." + "CctTransportBackend"
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        Logger.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        Logger.debug(
            "CctTransportBackend", "Content-Encoding: %s",
            connection.getHeaderField("Content-Encoding")
        )
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return TransportBackend.HttpResponse(responseCode, null, 0L)
            }
            return connection.inputStream.use { inputStream ->
                val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
                stream.use { responseStream ->
                    val waitMillis =
                        JsonReaderUtils.parse(BufferedReader(InputStreamReader(responseStream))).waitMillis
                    TransportBackend.HttpResponse(responseCode, null, waitMillis)
                }
            }
        }
        val headerField = connection.getHeaderField("Location")
        return TransportBackend.HttpResponse(responseCode, URL(headerField), 0L)
    }


    /**
     * Reopens the [LanguageFragment2] with the indices carried in [result].
     */
    fun onFragmentResult(result: Bundle, option: String?) {
        if (result.getBoolean(app.util2.AppUtils.decodeText("", ""))) {
            val bundle = Bundle()
            bundle.putInt(
                app.util2.AppUtils.decodeText("", ""), result.getInt(
                    app.util2.AppUtils.decodeText("", "")
                )
            )
            bundle.putInt(app.util2.AppUtils.decodeText("", ""), result.getInt(
                app.util2.AppUtils.decodeText("", "")
                ))
            bundle.putInt(
                app.util2.AppUtils.decodeText("", ""), result.getInt(
                    app.util2.AppUtils.decodeText("", "")
                )
            )
            val activity = target as LanguageActivity
            val target =
                activity.supportFragmentManager.D(LanguageFragment2::class.java.name) as LanguageFragment2?
            val fragment =
                target ?: activity.supportFragmentManager.H().a(
                    LanguageFragment2::class.java.name
                ) as LanguageFragment2
            val selectedIndex = bundle.getInt(app.util2.AppUtils.decodeText("", ""))
            val pendingIndex =
                bundle.getInt(app.util2.AppUtils.decodeText("", ""))
            if (selectedIndex != -1 && pendingIndex != -1) {
                val adapter = fragment.adapter
                adapter.pendingIndex = pendingIndex
                adapter.selectedIndex = selectedIndex
                adapter.notifyItemRangeChanged(0, adapter.items.size)
            }

            val layoutManager = (fragment.getBinding() as AnimCircleListBinding).recyclerView.layoutManager
            val targetManager = layoutManager as? LinearLayoutManager
            targetManager?.scrollToPositionWithOffset(
                0,
                -bundle.getInt(app.util2.AppUtils.decodeText("", ""))
            )
            val fm = activity.supportFragmentManager
            val transaction2 = fm.beginTransaction()
            transaction2.replace(
                2131296764,
                fragment,
                LanguageFragment2::class.java.name
            )
            transaction2.l(fragment)
            transaction2.commitAllowingStateLoss()
        }
    }

}
