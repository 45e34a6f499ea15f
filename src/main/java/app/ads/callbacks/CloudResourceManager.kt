package app.ads.callbacks

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.concurrent.ActionInvoker
import util.AppUtils
import app.config.AdConfigHelper
import app.jobs.CutSaleCompletion
import app.network.ApiClientHolder
import app.datastore.SettingsStore
import app.datastore.StoragePaths
import app.tasks.CompletionTask
import app.tasks.StickerCompletionTask
import app.datastore.PathUtils
import app.util3.Logger2
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class CloudResourceManager {

    companion object Holder {
        // Handler message codes: success, download failed, no network and no cached file
        const val MSG_SUCCESS = 0
        const val MSG_FAILED = 1
        const val MSG_NO_NETWORK = 2

        private const val DIR_CLOUD_RES_JSON = "cloudResJson"
        private const val FILE_BACKGROUND_JSON = "background_data.json"
        private const val FILE_ONLINE_IMAGE_TYPE = "online_image_type.json"
        private const val FILE_FACE_MODEL = "face_det_2.model"
        private const val FILE_STICKER_DATA = "sticker_data_json.json"
        private const val FILE_FONT_DATA = "font_data_json.json"

        @JvmField
        var instance: CloudResourceManager? = null
        private var cacheRoot = ""

        fun getInstance(): CloudResourceManager = instance ?: synchronized(CloudResourceManager::class.java) {
            instance ?: CloudResourceManager().also { instance = it }
        }

        fun getCacheRoot(ctx: Context): String {
            if (cacheRoot.isEmpty()) {
                initCacheRoot(ctx)
            }
            return cacheRoot
        }

        fun initCacheRoot(ctx: Context) {
            if (cacheRoot.isNotEmpty()) return
            cacheRoot = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                val extDir = ctx.getExternalFilesDir("")
                if (extDir != null) extDir.absolutePath else ctx.getFileStreamPath("").absolutePath
            } else {
                Logger2.log("TAG", "SD卡未挂载")
                ctx.getFileStreamPath("").absolutePath
            }
        }

        fun notifyListeners(mgr: CloudResourceManager, filename: String, success: Boolean) {
            for (listener in mgr.listeners) {
                listener.onResult(filename, success)
            }
        }
    }

    private val listenerList by AppUtils.createUnsafeLazy { mutableListOf<KeyboardCallback>() }
    @JvmField
    val templateRunning = AppUtils.createUnsafeLazy { AtomicBoolean(false) }
    @JvmField
    val emojiRunning = AppUtils.createUnsafeLazy { AtomicBoolean(false) }
    @JvmField
    val materialRunning = AppUtils.createUnsafeLazy { AtomicBoolean(false) }
    @JvmField
    val stickerRunning = AppUtils.createUnsafeLazy { AtomicBoolean(false) }
    @JvmField
    val fontRunning = AppUtils.createUnsafeLazy { AtomicBoolean(false) }
    @JvmField
    val frameRunning = AppUtils.createUnsafeLazy { AtomicBoolean(false) }
    @JvmField
    val faceModelRunning = AppUtils.createUnsafeLazy { AtomicBoolean(false) }
    @JvmField
    val onlineImageRunning = AppUtils.createUnsafeLazy { AtomicBoolean(false) }
    @JvmField
    val backgroundRunning = AppUtils.createUnsafeLazy { AtomicBoolean(false) }
    @JvmField
    val saleRunning = AppUtils.createUnsafeLazy { AtomicBoolean(false) }
    @JvmField
    val cutSaleRunning = AppUtils.createUnsafeLazy { AtomicBoolean(false) }
    /** frameRunning under the name the image matting model download reads it by. */
    val loadStarted get() = frameRunning
    private val downloadHandler by AppUtils.createUnsafeLazy { DownloadHandler(this, Looper.getMainLooper()) }

    fun addListener(listener: KeyboardCallback) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun downloadSaleConfig(dirName: String, downloadUrl: String) {
        val accepted = intArrayOf(NetworkCapabilities.TRANSPORT_CELLULAR,
            NetworkCapabilities.TRANSPORT_WIFI,
            NetworkCapabilities.TRANSPORT_ETHERNET,
            NetworkCapabilities.TRANSPORT_WIFI_AWARE,
            NetworkCapabilities.TRANSPORT_VPN)

        val sdcardDir = StoragePaths.getDirPath(getCacheRoot(AppContext.get()), dirName)
        val cacheFile = File(sdcardDir, "sale_res_config.json")

        val cm = AppContext.get().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork
        val caps = network?.let { cm.getNetworkCapabilities(it) }

        val hasNetwork = network != null && caps != null && accepted.any { caps.hasTransport(it) }
        if (!hasNetwork && !cacheFile.exists()) {
            getHandler().obtainMessage(MSG_NO_NETWORK, "sale_res_config.json").sendToTarget()
            return
        }

        if (!saleRunning.value.compareAndSet(false, true)) return

        val finish = AtomicInteger(1)
        val completion = ImagePasteResultAction(0, finish, this)

        if (!cacheFile.exists()) {
            finish.incrementAndGet()
            requestFile(StoragePaths.resolveUrl(downloadUrl),
                "sale_res_config.json",
                dirName,
                AppValueProvider(completion, 0))
        } else {
            getHandler().obtainMessage(MSG_SUCCESS, "sale_res_config.json").sendToTarget()
        }
        completion.invoke()
    }

    fun downloadCutSaleZip(dirName: String, downloadUrl: String) {
        val accepted = intArrayOf(NetworkCapabilities.TRANSPORT_CELLULAR,
            NetworkCapabilities.TRANSPORT_WIFI,
            NetworkCapabilities.TRANSPORT_ETHERNET,
            NetworkCapabilities.TRANSPORT_WIFI_AWARE,
            NetworkCapabilities.TRANSPORT_VPN)

        val sdcardDir = StoragePaths.getDirPath(getCacheRoot(AppContext.get()), dirName)
        val cacheFile = File(sdcardDir, "cut_sale.zip")

        val cm = AppContext.get().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork
        val caps = network?.let { cm.getNetworkCapabilities(it) }

        val hasNetwork = network != null && caps != null && accepted.any { caps.hasTransport(it) }
        if (!hasNetwork && !cacheFile.exists()) {
            getHandler().obtainMessage(MSG_NO_NETWORK, "cut_sale.zip").sendToTarget()
            return
        }

        if (!cutSaleRunning.value.compareAndSet(false, true)) return

        val finish = AtomicInteger(1)
        val completion = CutSaleCompletion(2, finish, this)

        if (!cacheFile.exists()) {
            finish.incrementAndGet()
            requestFile(StoragePaths.resolveUrl(downloadUrl),
                "cut_sale.zip",
                dirName,
                CutSaleDownloadCallback(completion, 0))
        } else {
            getHandler().obtainMessage(MSG_SUCCESS, "cut_sale.zip").sendToTarget()
        }
        completion.invoke()
    }

    class DownloadHandler(private val manager: CloudResourceManager, looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            val name = if (msg.obj is String) msg.obj as String else ""
            when (msg.what) {
                MSG_SUCCESS -> notifyListeners(manager, name, true)
                MSG_FAILED -> notifyListeners(manager, name, false)
                MSG_NO_NETWORK -> notifyListeners(manager, name, false)
            }
        }
    }

    fun downloadBackgroundData() {
        val accepted = intArrayOf(NetworkCapabilities.TRANSPORT_CELLULAR,
            NetworkCapabilities.TRANSPORT_WIFI,
            NetworkCapabilities.TRANSPORT_ETHERNET,
            NetworkCapabilities.TRANSPORT_WIFI_AWARE,
            NetworkCapabilities.TRANSPORT_VPN)

        val sdcardDir = StoragePaths.getDirPath(getCacheRoot(AppContext.get()), DIR_CLOUD_RES_JSON)
        val cacheFile = File(sdcardDir, FILE_BACKGROUND_JSON)

        val cm = AppContext.get().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork
        val caps = network?.let { cm.getNetworkCapabilities(it) }

        val hasNetwork = network != null && caps != null && accepted.any { caps.hasTransport(it) }
        if (!hasNetwork && !cacheFile.exists()) {
            getHandler().obtainMessage(MSG_NO_NETWORK, "background_data.json").sendToTarget()
            return
        }

        if (!backgroundRunning.value.compareAndSet(false, true)) return

        val finish = AtomicInteger(1)
        val completion = SwitchSupplier(0, finish, this)

        val backgroundVarKey = SettingsStore.Keys.backgroundJsonVersion
        val backgroundKey = backgroundVarKey.value
        val savedVersion = SettingsStore.getString(backgroundKey, "") ?: ""

        if (cacheFile.exists()) {
            if (savedVersion.isEmpty()) {
                getHandler().obtainMessage(MSG_SUCCESS, "background_data.json").sendToTarget()
                completion.invoke()
                return
            }

            val remoteVersion = AdConfigHelper.getCommonRemoteConfigString(ConfigUtils.getContext(), null, "background_json", "")
            if (savedVersion == remoteVersion) {
                getHandler().obtainMessage(MSG_SUCCESS, "background_data.json").sendToTarget()
                completion.invoke()
                return
            }
        }

        SettingsStore.setValue(backgroundKey, "")

        finish.incrementAndGet()

        val baseUrl = StoragePaths.getEditImgResUrl()
        val suffix = ""
        val url = PathUtils.joinPath(StoragePaths.resolveUrl(baseUrl), suffix, "")

        requestFile(url, FILE_BACKGROUND_JSON, DIR_CLOUD_RES_JSON, ActionInvoker(completion, 1))
        completion.invoke()
    }

    fun downloadOnlineImageType() {
        val accepted = intArrayOf(NetworkCapabilities.TRANSPORT_CELLULAR,
            NetworkCapabilities.TRANSPORT_WIFI,
            NetworkCapabilities.TRANSPORT_ETHERNET,
            NetworkCapabilities.TRANSPORT_WIFI_AWARE,
            NetworkCapabilities.TRANSPORT_VPN)

        val sdcardDir = StoragePaths.getDirPath(getCacheRoot(AppContext.get()), DIR_CLOUD_RES_JSON)
        val cacheFile = File(sdcardDir, FILE_ONLINE_IMAGE_TYPE)

        val cm = AppContext.get().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork
        val caps = network?.let { cm.getNetworkCapabilities(it) }

        val hasNetwork = network != null && caps != null && accepted.any { caps.hasTransport(it) }
        if (!hasNetwork && !cacheFile.exists()) {
            getHandler().obtainMessage(MSG_NO_NETWORK, "online_image_type.json").sendToTarget()
            return
        }

        if (!onlineImageRunning.value.compareAndSet(false, true)) return

        val finish = AtomicInteger(1)
        val completion = GenerateResultAction(0, finish, this)

        val imageKey = SettingsStore.Keys.onlineImageTypeVersion.value
        val savedVersion = SettingsStore.getString(imageKey, "") ?: ""

        if (cacheFile.exists()) {
            if (savedVersion.isEmpty()) {
                getHandler().obtainMessage(MSG_SUCCESS, "online_image_type.json").sendToTarget()
                completion.invoke()
                return
            }

            val remoteVersion = AdConfigHelper.getCommonRemoteConfigString(ConfigUtils.getContext(), null, "onlineImageType", "")
            if (savedVersion == remoteVersion) {
                getHandler().obtainMessage(MSG_SUCCESS, "online_image_type.json").sendToTarget()
                completion.invoke()
                return
            }
        }

        SettingsStore.setValue(imageKey, "")

        finish.incrementAndGet()

        val baseUrl = StoragePaths.getEditImgResUrl()
        val suffix = ""
        val url = PathUtils.joinPath(StoragePaths.resolveUrl(baseUrl), suffix, "")

        requestFile(url, FILE_ONLINE_IMAGE_TYPE, DIR_CLOUD_RES_JSON, MixedActionRunner(completion, 0))
        completion.invoke()
    }

    fun downloadFaceModel() {
        val accepted = intArrayOf(NetworkCapabilities.TRANSPORT_CELLULAR,
            NetworkCapabilities.TRANSPORT_WIFI,
            NetworkCapabilities.TRANSPORT_ETHERNET,
            NetworkCapabilities.TRANSPORT_WIFI_AWARE,
            NetworkCapabilities.TRANSPORT_VPN)

        if (!faceModelRunning.value.compareAndSet(false, true)) return

        val finish = AtomicInteger(1)
        val completion = CompletionTask(1, finish, this)

        val sdcardDir = StoragePaths.getDirPath(getCacheRoot(AppContext.get()), "model")
        val cacheFile = File(sdcardDir, FILE_FACE_MODEL)

        // The network is only queried when the model is not cached yet
        if (!cacheFile.exists()) {
            val cm = AppContext.get().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = cm.activeNetwork
            val caps = network?.let { cm.getNetworkCapabilities(it) }

            val hasNetwork = network != null && caps != null && accepted.any { caps.hasTransport(it) }
            if (hasNetwork) {
                finish.incrementAndGet()
                requestFile(StoragePaths.getStoreFolder(), "face_det_2.model", "model", LazyProviderC(completion, 0))
            } else {
                getHandler().obtainMessage(if (!cacheFile.exists()) MSG_NO_NETWORK else MSG_SUCCESS, "face_det_2.model").sendToTarget()
            }
        } else {
            getHandler().obtainMessage(if (!cacheFile.exists()) MSG_NO_NETWORK else MSG_SUCCESS, "face_det_2.model").sendToTarget()
        }
        completion.invoke()
    }

    fun downloadStickerData() {
        val accepted = intArrayOf(NetworkCapabilities.TRANSPORT_CELLULAR,
            NetworkCapabilities.TRANSPORT_WIFI,
            NetworkCapabilities.TRANSPORT_ETHERNET,
            NetworkCapabilities.TRANSPORT_WIFI_AWARE,
            NetworkCapabilities.TRANSPORT_VPN)

        val sdcardDir = StoragePaths.getDirPath(getCacheRoot(AppContext.get()), DIR_CLOUD_RES_JSON)
        val cacheFile = File(sdcardDir, FILE_STICKER_DATA)

        val cm = AppContext.get().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork
        val caps = network?.let { cm.getNetworkCapabilities(it) }

        val hasNetwork = network != null && caps != null && accepted.any { caps.hasTransport(it) }
        if (!hasNetwork && !cacheFile.exists()) {
            getHandler().obtainMessage(MSG_NO_NETWORK, "sticker_data_json.json").sendToTarget()
            return
        }

        if (!stickerRunning.value.compareAndSet(false, true)) return

        val finish = AtomicInteger(1)
        val completion = StickerCompletionTask(1, finish, this)

        val stickerVarKey = SettingsStore.Keys.stickerJsonVersion
        val stickerKey = stickerVarKey.value
        val savedVersion = SettingsStore.getString(stickerKey, "") ?: ""

        if (cacheFile.exists()) {
            if (savedVersion.isEmpty()) {
                getHandler().obtainMessage(MSG_SUCCESS, "sticker_data_json.json").sendToTarget()
                completion.invoke()
                return
            }

            val remoteVersion = AdConfigHelper.getCommonRemoteConfigString(ConfigUtils.getContext(), null, "sticker_json", "")
            if (savedVersion == remoteVersion) {
                getHandler().obtainMessage(MSG_SUCCESS, "sticker_data_json.json").sendToTarget()
                completion.invoke()
                return
            }
        }

        SettingsStore.setValue(stickerKey, "")

        finish.incrementAndGet()

        val baseUrl = StoragePaths.getEditImgResUrl()
        val suffix = ""
        val url = PathUtils.joinPath(StoragePaths.resolveUrl(baseUrl), suffix, "")

        requestFile(url, FILE_STICKER_DATA, DIR_CLOUD_RES_JSON, MixedActionRunner(completion, 1))
        completion.invoke()
    }

    fun downloadFontData() {
        val accepted = intArrayOf(NetworkCapabilities.TRANSPORT_CELLULAR,
            NetworkCapabilities.TRANSPORT_WIFI,
            NetworkCapabilities.TRANSPORT_ETHERNET,
            NetworkCapabilities.TRANSPORT_WIFI_AWARE,
            NetworkCapabilities.TRANSPORT_VPN)

        val sdcardDir = StoragePaths.getDirPath(getCacheRoot(AppContext.get()), DIR_CLOUD_RES_JSON)
        val cacheFile = File(sdcardDir, FILE_FONT_DATA)

        val cm = AppContext.get().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork
        val caps = network?.let { cm.getNetworkCapabilities(it) }

        val hasNetwork = network != null && caps != null && accepted.any { caps.hasTransport(it) }
        if (!hasNetwork && !cacheFile.exists()) {
            getHandler().obtainMessage(MSG_NO_NETWORK, "font_data_json.json").sendToTarget()
            return
        }

        if (!fontRunning.value.compareAndSet(false, true)) return

        val finish = AtomicInteger(1)
        val completion = SwitchSupplier(1, finish, this)

        val fontKey = SettingsStore.Keys.fontJsonVersion.value
        val savedVersion = SettingsStore.getString(fontKey, "") ?: ""

        if (cacheFile.exists()) {
            if (savedVersion.isEmpty()) {
                getHandler().obtainMessage(MSG_SUCCESS, "font_data_json.json").sendToTarget()
                completion.invoke()
                return
            }

            val remoteVersion = AdConfigHelper.getCommonRemoteConfigString(ConfigUtils.getContext(), null, "font_json", "")
            if (savedVersion == remoteVersion) {
                getHandler().obtainMessage(MSG_SUCCESS, "font_data_json.json").sendToTarget()
                completion.invoke()
                return
            }
        }

        SettingsStore.setValue(fontKey, "")

        finish.incrementAndGet()

        val baseUrl = StoragePaths.getEditImgResUrl()
        val suffix = ""
        val url = PathUtils.joinPath(StoragePaths.resolveUrl(baseUrl), suffix, "")

        requestFile(url, FILE_FONT_DATA, DIR_CLOUD_RES_JSON, ActionInvoker(completion, 2))
        completion.invoke()
    }

    fun getHandler(): Handler = downloadHandler

    val listeners: MutableList<KeyboardCallback>
        get() = listenerList

    fun requestFile(url: String, filename: String, subDir: String, callback: () -> Any?) {
        synchronized(ApiClientHolder::class.java) {
            if (ApiClientHolder.instance == null) {
                ApiClientHolder.instance = ApiClientHolder()
            }
        }
        val service = ApiClientHolder.instance?.downloadFile(url, null)
        if (service == null) {
            callback.invoke()
            return
        }
        service.enqueue(FileDownloadCallback(this, subDir, filename, callback))
    }

    fun getCacheRoot(ctx: Context): String = Holder.getCacheRoot(ctx)

    /** requestFile under the name the model download uses. */
    fun download(url: String, filename: String, subDir: String, callback: () -> Any?) = requestFile(url, filename, subDir, callback)

    /** The start sync's (TaskRunnable kind 2) later steps: the sticker, font and background lists. */
    fun syncExtraResources() = downloadStickerData()

    fun syncLocalCache() = downloadFontData()

    fun syncPendingTasks() = downloadBackgroundData()
}
