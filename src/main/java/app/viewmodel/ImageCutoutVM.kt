/*
 * View model for the cutout screen that exposes LiveData for loading, saving, result bitmaps and
 * download status, and starts the work that fills them. launchCutout runs a LoadPasteImageJob in
 * viewModelScope, and showCutoutDialog builds the pick dialog. preciseImage uploads a bitmap for
 * the server-side cut. retryDownload fetches the server's mask image and re-enqueues itself from
 * its own callbacks until it succeeds or a one-minute window, measured from the first attempt,
 * runs out.
 */
package app.viewmodel

import app.analytics.EventLogger
import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bean.AnalyticsEvent
import app.bean.SaveImageBean
import app.datastore.PhotoItem
import app.datastore.StoragePaths
import app.viewmodel.SingleLiveEvent
import app.tasks.CachedInvoker
import dialog.ControllerDialogFragment
import androidx.appcompat.app.AppCompatActivity
import java.io.BufferedInputStream
import java.io.InputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.editorview.PasteImageView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import okhttp3.ResponseBody
import app.api.ApiService
import app.network.ApiClientHolder
import app.queue.BoundedQueue
import com.google.firebase.storage.UploadTask

class ImageCutoutVM(app: Application) : BaseViewModel(app) {
    val isLoading = SingleLiveEvent<Boolean>()
    val messageLiveData2 = MutableLiveData<String>()
    val logTag = "ImageCutoutVM"
    val isSaving = SingleLiveEvent<Boolean>()
    val resultState = SingleLiveEvent<SaveImageBean>()
    /**
     * Receives what AiModeLoadCoroutine posts for the on-device cut: the mask, the source bitmap,
     * or null.
     */
    val resultBitmap = SingleLiveEvent<Bitmap>()
    val uiState = MutableLiveData<PasteResult>()
    val urlQueue: BoundedQueue<String> = BoundedQueue<String>(15, 0)
    /**
     * Holds the ALPHA_8 mask decoded by retryDownload; a stream that cannot be decoded posts null
     * here.
     */
    val bitmapLiveData: MutableLiveData<Bitmap?> = MutableLiveData<Bitmap?>()
    /**
     * ApiService.create runs on the first read of value, not when the view model is built.
     */
    val modelLazy: Lazy<ApiService?> = lazy { ApiService.create() }

    var cutJob: Job? = null
    var aiJob: Job? = null
    var lastUrl = ""
    var storageRef: UploadTask? = null
    /**
     * The latest in-flight download, kept so the timeout branch can cancel it.
     */
    private var downloadCall: Call<ResponseBody>? = null
    val downloadFailed = MutableLiveData<Boolean>()

    fun launchCutout(
        mediaFileInfo: PhotoItem,
        isFake: Boolean = false,
        isAI: Boolean = false,
        isCutMode: Boolean = false,
        pasteImageView: PasteImageView,
        tag: String,
        isRetry: Boolean = true,
        isBatch: Boolean = true,
        isSearch: Boolean = false
    ) {
        viewModelScope.launch {
            // Arguments are positional, and isBatch and isSearch come before isRetry here, unlike
            // the order of launchCutout's own parameters.
            LoadPasteImageJob(
                pasteImageView,
                mediaFileInfo,
                isFake,
                isAI,
                isCutMode,
                isBatch,
                isSearch,
                isRetry,
                this@ImageCutoutVM,
                tag
            ).run()
        }
    }

    fun retryDownload(startTime: Long, imgUrl: String) {
        // give up after one minute of retries
        if (System.currentTimeMillis() - startTime >= 60000L) {
            // Cancels the latest call, then reports the failure through downloadFailed, analytics
            // and sendErrorMsg, including the elapsed milliseconds.
            downloadCall?.cancel()
            downloadFailed.postValue(false)
            EventLogger.log(AnalyticsEvent.AIProCut_Fail, "DownloadError")
            sendErrorMsg(
                "cutpaste_remove",
                lastUrl,
                imgUrl + "delete this to view",
                "下载图片：timeout  时长：" + (System.currentTimeMillis() - startTime)
            )
            return
        }
        // Attempts in the last five seconds of the window switch to the face-upload base URL. For
        // example, a retry at 56 s uses it, while one at 30 s uses the merge-result base.
        val urlToUse = if (System.currentTimeMillis() - startTime > 55000L) {
            StoragePaths.getFaceUploadUrl() + imgUrl
        } else {
            StoragePaths.getMergeResultUrl1() + imgUrl
        }
        val call = ApiClientHolder.instance?.downloadFile(urlToUse, null)
        downloadCall = call
        // Each failure or unsuccessful response calls retryDownload again with the same startTime
        // and no delay. The loop therefore ends only on success or at the 60-second check above.
        call?.enqueue(object : Callback<ResponseBody> {
            public override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful()) {
                    val body = response.body()
                    // use closes the response body once the stream has been decoded.
                    if (body != null) body.use {
                        val inputStream: InputStream? = body.byteStream()
                        if (inputStream != null) {
                            val bis: BufferedInputStream = BufferedInputStream(inputStream)
                            val options: BitmapFactory.Options = BitmapFactory.Options()
                            // Decoding as ALPHA_8 keeps only the alpha channel, the same mask
                            // format the on-device path produces.
                            options.inPreferredConfig = Bitmap.Config.ALPHA_8
                            bitmapLiveData.postValue(BitmapFactory.decodeStream(bis, null, options))
                        }
                    }
                } else {
                    call.cancel()
                    retryDownload(startTime, imgUrl)
                }
            }

            public override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                call.cancel()
                retryDownload(startTime, imgUrl)
            }
        })
    }

    fun showCutoutDialog(fragmentManager: FragmentManager, activity: AppCompatActivity, isCutout: Boolean = false) {
        // The same reference is handed to CachedInvoker and to DialogDismissListener, which clears
        // the ViewGroup it holds when the dialog closes.
        val viewRef = Ref.ObjectRef<ViewGroup?>()
        ControllerDialogFragment.Builder(fragmentManager)
            .apply {
                params.layoutRes = R.layout.dialog_pick
                params.clickableIds = intArrayOf(R.id.iv_cancel_dialog_save, R.id.tv_discard_dialog_save)
                params.useDefaultWidth = false
                params.viewBinder = CachedInvoker(viewRef, activity)
                params.extraCallback = DiscardClickListener(isCutout, activity)
                params.dismissListener = DialogDismissListener(this@ImageCutoutVM, viewRef)
                params.cancelOnTouchOutside = true
            }
            .build()
            .showInManager()
    }

    /**
     * The AI cut on the server: uploads bitmap; UploadCompleteListener then POSTs the predict
     * request, whose answer goes to urlQueue. A failed upload posts false to downloadFailed, and so
     * does an unfinished one (uploadTimeoutCoroutine); one canceled after that posts nothing more.
     */
    fun preciseImage(bitmap: Bitmap) {
        // Started before the upload so the time limit covers all of it; the job is passed to both
        // upload listeners.
        val timeoutJob = viewModelScope.launch { uploadTimeoutCoroutine(this@ImageCutoutVM) }
        storageRef = app.ads.callbacks.ImageUploader().upload(null, bitmap, "${java.util.UUID.randomUUID()}.jpg", "cutpaste/upload/")
        storageRef?.addOnFailureListener(StickerFailureListener(this, timeoutJob))
        storageRef?.addOnFailureListener { if (it !is java.util.concurrent.CancellationException) downloadFailed.postValue(false) }
        @Suppress("UNCHECKED_CAST")
        storageRef?.addOnCompleteListener(UploadCompleteListener(this, timeoutJob) as com.google.android.gms.tasks.OnCompleteListener<UploadTask.TaskSnapshot>)
    }
}
