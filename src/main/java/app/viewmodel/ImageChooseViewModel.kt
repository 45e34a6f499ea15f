package app.viewmodel

import a.bd.jniutils.FaceInfo
import a.bd.jniutils.FaceLandmarksUtils
import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ads.callbacks.CloudResourceManager
import app.ads.callbacks.MediaChecker
import app.datastore.PhotoItem
import app.datastore.SettingsStore
import app.datastore.StoragePaths
import app.melrador.db.MelraDorDao
import app.util3.FileUtils
import app.util3.Logger2
import app.util3.PermissionUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import repository.FacePicture
import repository.PickerRepository

class ImageChooseViewModel(app: Application) : BaseViewModel(app) {
    var loadJob: Job? = null
    var isRefreshing = false
    val pagingSource = lazy(ProviderLambda(app, 0))
    val facePictures = MutableLiveData<List<FacePicture>>()
    val faceResult = MutableLiveData<Pair<FaceInfo, Bitmap>?>()
    val messages = MutableLiveData<String>()
    val isLoading = lazy { MutableLiveData<Boolean>() }
    val databaseLazy = lazy { MutableLiveData<Int>() }
    var faceJob: Job? = null

    fun getFacePictureData(force: Boolean) {
        if (isRefreshing) return
        faceJob?.cancel(null)
        isRefreshing = true
        if (!force) {
            if (PickerRepository.getInstance().folders.size > 2) {
                facePictures.setValue(PickerRepository.getInstance().folders)
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val list = collectAllPages()
                if (list.isNotEmpty()) {
                    viewModelScope.launch(Dispatchers.IO, block = PurgeMissingFilesCoroutine(list, this@ImageChooseViewModel))
                    val context = appContext
                    val filtered = if (force) {
                        list.filterTo(ArrayList<PhotoItem>()) { item ->
                            if (PermissionUtils.hasStoragePermission(context)) {
                                FileUtils.exists(item.path) && MediaChecker.isValid(item.mediaId)
                            } else {
                                FileUtils.exists(item.path)
                            }
                        }
                    } else if (PermissionUtils.hasStoragePermission(context)) {
                        list.filterTo(ArrayList<PhotoItem>()) { MediaChecker.isValid(it.mediaId) }
                    } else {
                        list.filterTo(ArrayList<PhotoItem>()) { FileUtils.exists(it.path) }
                    }
                    withContext(Dispatchers.Main, ReplaceCachedFacesCoroutine(filtered))
                }
                showFacePictures(force)
            } finally {
                isRefreshing = false
            }
        }
    }

    fun detFacePic(mediaFileInfo: PhotoItem) {
        loadJob = viewModelScope.launch {
            // Create the shared resource manager on first use
            if (CloudResourceManager.instance == null) {
                synchronized(CloudResourceManager::class.java) {
                    if (CloudResourceManager.instance == null) {
                        CloudResourceManager.instance = CloudResourceManager()
                    }
                }
            }
            val rootDir = CloudResourceManager.getCacheRoot(appContext)
            val modelDir = StoragePaths.resolveDir(rootDir, "model")
            withContext(Dispatchers.Default) { detectFaceCoroutine(modelDir, mediaFileInfo, faceResult) }
        }
    }

    fun detectFacePic(mediaFileInfo: PhotoItem) = detFacePic(mediaFileInfo)

    // Reads every stored record in pages of 2000 until an empty page comes back
    private suspend fun collectAllPages(): List<PhotoItem> {
        val sink = ArrayList<PhotoItem>()
        val batchSize = 2000
        var offset = 0
        do {
            val batch = (pagingSource.value as MelraDorDao).loadPage(batchSize, offset)
            if (batch.isEmpty()) break
            sink.addAll(batch)
            offset += batchSize
        } while (true)
        return sink
    }

    private fun showFacePictures(force: Boolean) {
        if (PickerRepository.getInstance().folders.isNotEmpty()) {
            if (PickerRepository.getInstance().folders.size != 2 && !force) {
                facePictures.postValue(PickerRepository.getInstance().folders)
                isLoading.value.postValue(true)
                return
            }
        }
        faceJob = viewModelScope.launch(block = LoadFacePicturesCoroutine(this))
    }

    companion object {
        @JvmStatic
        fun releaseFilterFaceHandle(handle: Long) {
            if (isValidFaceHandle(handle)) {
                try {
                    FaceLandmarksUtils.release(handle)
                } catch (e: Exception) {
                    Logger2.log("ImageChooseVM-releaseFilterFaceHandle", e.message.toString())
                }
            }
        }

        // 0, -1 and -100..-103 are error codes, real handles are longer than five digits
        @JvmStatic
        fun isValidFaceHandle(handle: Long): Boolean {
            if (handle == 0L || handle == -1L) return false
            if (handle == -100L || handle == -101L) return false
            if (handle == -102L || handle == -103L) return false
            val length = handle.toString().length
            return length > 5
        }

        @JvmStatic
        fun readSavedMedia(): List<PhotoItem> {
            val stringSet = SettingsStore.getString(SettingsStore.Keys.recentPhotosKey.value)
            var localList = ArrayList<PhotoItem>()
            if (stringSet != null) {
                if (stringSet.isNotEmpty()) {
                    val json = JSONArray(stringSet)
                    val length = json.length()
                    var idx = 0
                    while (idx < length) {
                        val item = PhotoItem()
                        val cur = json.getJSONObject(idx)
                        item.path = cur.optString("path")
                        item.uri = Uri.parse(cur.optString("uri"))
                        item.name = cur.optString("name")
                        item.width = cur.optInt("mediaIconResId")
                        item.height = cur.optInt("mediaType")
                        item.dateAdded = cur.optLong("dateModified")
                        item.thumbnail = cur.optString("album")
                        localList.add(item)
                        idx = idx + 1
                    }
                }
            }
            return localList.asReversed()
        }
    }
}
