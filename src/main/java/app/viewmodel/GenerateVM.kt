/*
 * Runs the face-image workflow for a view: it uploads a local face photo to cloud storage under a
 * random name, sends generation requests to a predict endpoint, and matches photo items in lists.
 * Uploads go through uploadFaceImage, which checks connectivity first and pairs each task with a
 * 90-second watchdog coroutine; the failure and success listeners cancel that watchdog. Generation
 * requests pass through the shared requestLimiter queue, and their answers are read back from
 * generateAnswers. Outcomes reach the UI through SingleLiveEvent fields, and errorEvents carries
 * either a named code or null.
 */
package app.viewmodel

import a.bd.jniutils.FaceInfo
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ads.callbacks.ImageUploader
import app.bean.FaceSwapModelData
import app.bean.MergeImageBean
import app.concurrent.MultiCodec
import app.datastore.PhotoItem
import app.datastore.StoragePaths
import app.queue.BoundedQueue
import app.queue.enqueueRequest
import app.api.ApiService
import app.viewmodel.SingleLiveEvent
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.storage.UploadTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import photoeditor.backgrounderaser.cutandpastephotos.MyApp
import java.util.Random
import java.util.UUID

class GenerateVM(app: Application) : BaseViewModel(app) {
    /**
     * Holds only the most recent generation job; each generateImage call replaces it.
     */
    private var generateJob: Job? = null

    /**
     * Two items match when both display URIs are non-null and have equal string forms, or when the
     * given item has a non-empty path equal to the list item's path. A null item gives false.
     */
    fun containsItem(list: ArrayList<PhotoItem>, item: PhotoItem?): Boolean {
        item?.let {
            for (currentItem in list) {
                if ((currentItem.getDisplayUri() != null && it.getDisplayUri() != null &&
                        TextUtils.equals(currentItem.getDisplayUri().toString(), it.getDisplayUri().toString())) ||
                    it.path.isNotEmpty() && TextUtils.equals(it.path, currentItem.path)
                ) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Uses the same matching rule as containsItem and returns list.indexOf of the first match. It
     * returns 0 when the item is null or nothing matches, so a result of 0 does not by itself
     * prove a match at the front.
     */
    fun indexOfItem(list: ArrayList<PhotoItem>, item: PhotoItem?): Int {
        var index = 0
        item?.let {
            for (currentItem in list) {
                if ((currentItem.getDisplayUri() != null && it.getDisplayUri() != null &&
                        TextUtils.equals(currentItem.getDisplayUri().toString(), it.getDisplayUri().toString())) ||
                    it.path.isNotEmpty() && TextUtils.equals(it.path, currentItem.path)
                ) {
                    index = list.indexOf(currentItem)
                    break
                }
            }
        }
        return index
    }



    fun generateImage(
        index: Int, imageName: String, styleName: String, box: String, kpts: String
    ) {
        // These request fields go to service.predict, and "nb" carries the upload face URL from
        // StoragePaths.
        val map = mapOf(
            "image_name" to imageName, "style_name" to styleName, "index" to index, "box" to box, "kpts" to kpts,
            "nb" to StoragePaths.getUploadFaceUrl1()
        )
        generateJob = viewModelScope.launch {
            enqueueRequest(requestLimiter, appContext) {
                // When the lazily built client yields null, the block returns null and sends no
                // request.
                val service = apiClient.value ?: return@enqueueRequest null
                // a request that fails is answered by its error, which ImageUrlResponseHandler reports (sendErrorMsg)
                try {
                    // The endpoint is MultiCodec.concatPair applied to the merge-image base and
                    // the predict path.
                    service.predict(
                        MultiCodec.concatPair(
                            StoragePaths.getMergeImgUrl1(),
                            "/cutpaste/yearbook/predict/v2/"
                        ), map
                    )
                } catch (e: java.io.IOException) { e.toString() } catch (e: retrofit2.HttpException) { e.toString() }
            }
        }
    }

    /**
     * Shared queue: enqueueRequest sends requests through it, and generateAnswers exposes the same
     * object as a ReceiveChannel.
     */
    private val requestLimiter = BoundedQueue<String>(15, 0)
    val result = MutableLiveData<SaveImageResult>()
    val faceInfos = SingleLiveEvent<FaceInfo>()

    val generateResults = SingleLiveEvent<MergeImageBean>()
    val imageUrls = SingleLiveEvent<String>()
    val styleInfos = SingleLiveEvent<FaceSwapModelData>()
    val savedPaths = SingleLiveEvent<String>()
    val loadingStates = SingleLiveEvent<Boolean>()
    /**
     * The lazy value is created without synchronization, so its first use should come from one
     * thread.
     */
    val apiClient = lazy(LazyThreadSafetyMode.NONE) { ApiService.create() }
    val errorEvents = SingleLiveEvent<String?>()


    /**
     * Returns the running upload task, or null after posting an error code. Because the early
     * checks use setValue, this must be called on the main thread.
     */
    fun uploadFaceImage(facePath: String): UploadTask? {
        // 检测网络是否可用
        var isNetworkAvailable = false
        val connectivityManager = MyApp.appContext.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val networkInfo = if (network != null) {
            connectivityManager.getNetworkCapabilities(network)
        } else {
            null
        }

        networkInfo?.let {
            // Any one of these five transports counts as available. No active network, or no
            // capabilities for it, leaves the flag false.
            isNetworkAvailable =
                it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || it.hasTransport(
                    NetworkCapabilities.TRANSPORT_CELLULAR
                ) || it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) || it.hasTransport(
                    NetworkCapabilities.TRANSPORT_VPN
                ) || it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
        }
        if (!isNetworkAvailable) {
            errorEvents.setValue("net_error")
            return null
        }

        if (facePath.isEmpty()) {
            errorEvents.setValue("no_face")
            return null
        }
        try {
            val imageUploader = ImageUploader()
            val uuid = UUID.randomUUID()
            // The file name is the UUID, an underscore, six characters chosen with nextInt(62)
            // from the start of chars, and ".jpg".
            val chars = "_+-abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
            val stringBuilder = StringBuilder()
            val random2 = Random()
            for (i in 0..5) {
                stringBuilder.append(chars[random2.nextInt(62)])
            }
            val filename = "${uuid}_${stringBuilder.toString()}.jpg"
            // Uploads into the "cutpaste_yearbook/upload/" folder. A null task means the upload
            // never started.
            val uploadTask: UploadTask? = imageUploader.upload(
                facePath, null, filename, "cutpaste_yearbook/upload/"
            )
            if (uploadTask == null) {
                // A null error marks a generic failure, distinct from the "net_error" and
                // "no_face" codes.
                errorEvents.postValue(null)
                return null
            }

            // Reports an error if the upload is still running after 90 seconds
            val timeoutJob = viewModelScope.launch(Dispatchers.IO) {
                delay(90000L)
                // The error is reported only if the task has not been cancelled, has not completed
                // and has not succeeded by the deadline.
                if (!uploadTask.isCanceled && !uploadTask.isComplete && !uploadTask.isSuccessful) {
                    errorEvents.postValue(null)
                    // Ends the watchdog coroutine itself after reporting.
                    cancel()
                }
            }

            // Both listeners receive the watchdog job so they can stop it once the upload ends
            // either way.
            uploadTask.addOnFailureListener(Preconditions.checkNotNull(UploadFailureListener(this, uploadTask, timeoutJob)))

            uploadTask.addOnSuccessListener(Preconditions.checkNotNull(UploadCompleteListener2(this, uploadTask, timeoutJob)))
            return uploadTask
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            errorEvents.setValue(null)
            return null
        }

    }

    /**
     * Stops the watchdog when the upload fails. A cancelled upload ends silently, and any other
     * failure also posts a null error.
     */
    class UploadFailureListener(
            private val viewModel: GenerateVM,
            private val uploadTask: UploadTask, private val timeoutJob: Job
    ) : OnFailureListener {

        override fun onFailure(e: Exception) {
            if (uploadTask.isCanceled) {
                viewModel.viewModelScope.launch {
                    timeoutJob.cancelAndJoin()
                }
            } else {
                viewModel.viewModelScope.launch {
                    timeoutJob.cancelAndJoin()
                }
                viewModel.errorEvents.postValue(null)
            }
        }
    }

    /**
     * On success it only stops the watchdog and posts no result.
     */
    class UploadCompleteListener2(
            private val viewModel: GenerateVM,
            private val uploadTask: UploadTask, private val timeoutJob: Job
    ) : OnSuccessListener<UploadTask.TaskSnapshot> {

        override fun onSuccess(snapshot: UploadTask.TaskSnapshot) {
            viewModel.viewModelScope.launch {
                timeoutJob.cancelAndJoin()
            }
        }

    }

    /** The server's answers to generateImage, in order. */
    val generateAnswers: kotlinx.coroutines.channels.ReceiveChannel<String> get() = requestLimiter
}
