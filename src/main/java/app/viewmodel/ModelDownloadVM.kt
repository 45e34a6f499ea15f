/*
 * Downloads a file into a folder under the app cache and reports progress, success and failure
 * through runnables posted to a main-looper Handler. downloadModel prepares the folder, gets the
 * shared ApiClientHolder, starts the request and keeps its Call in call. The Retrofit callback
 * streams the body into a locked .tmp file and renames it to the final name only after the copy
 * succeeds. Each failure posts TaskRunner with code 2, unless the current call was cancelled.
 * CacheChecker reports whether a finished file is present.
 */
package app.viewmodel

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.concurrent.TaskRunner
import app.datastore.StoragePaths
import app.viewmodel.SingleLiveEvent
import app.network.ApiClientHolder
import app.network.DownloadProgressListener
import app.storage.CacheDirManager
import app.util3.FileUtils2
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock

class ModelDownloadVM : ViewModel() {
    val downloadState: MutableLiveData<DownloadFileResult> = MutableLiveData<DownloadFileResult>()
    /**
     * Returns the same object as downloadState, so both names share one value.
     */
    val modelState: MutableLiveData<DownloadFileResult> get() = downloadState
    val errorEvent: SingleLiveEvent<Pair<Int?, String?>?> = SingleLiveEvent<Pair<Int?, String?>?>()
    /**
     * Holds the most recent request. Callbacks read it to tell a cancelled download from a failed
     * one, and a later downloadModel call replaces it.
     */
    var call: Call<ResponseBody>? = null

    /**
     * The target folder is fileDir under the CacheDirManager cache root, and the saved file is
     * fileName inside it. tag and url are passed on to the result runnables.
     */
    fun downloadModel(context: Context, url: String, fileDir: String, fileName: String, tag: String) {
        if (CacheDirManager.instance == null) {
            synchronized(CacheDirManager::class.java) {
                if (CacheDirManager.instance == null) {
                    CacheDirManager.instance = CacheDirManager()
                }
            }
        }
        val destinationDir= File(StoragePaths.joinPath(CacheDirManager.instance!!.getCacheRoot(context), fileDir))
        // If the folder is missing and cannot be created, this posts an error and returns without
        // sending a request.
        if (!destinationDir.exists() && !destinationDir.mkdirs()) {
            Handler(Looper.getMainLooper()).post(TaskRunner(2, this, tag))
            return
        }

        try {
            // Creates ApiClientHolder under its class lock so that concurrent callers share one
            // instance.
            synchronized(ApiClientHolder::class.java) {
                if (ApiClientHolder.instance == null) {
                    ApiClientHolder.instance = ApiClientHolder()
                }
            }
            val apiClient=    ApiClientHolder.instance
            val downloadCall = apiClient?.downloadFile(url, object : DownloadProgressListener {
                override fun onProgress(url: String, progress: Int, contentLength: Long, done: Boolean) {
                    // Only progress below 100 is posted. Completion is reported by
                    // DispatchRunnable once the file is saved, not by a 100% progress event.
                    if (progress < 100) {
                        Handler(Looper.getMainLooper()).post(ProgressNotifier(this@ModelDownloadVM, progress, url))
                    }
                }
            })
            call = downloadCall

            if (downloadCall != null) {
                downloadCall.enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        if (response.isSuccessful()) {
                            val inputStream = response.body()?.byteStream()
                            val filePath = destinationDir.absolutePath
                            var lock: FileLock? = null
                            var fileChannel: FileChannel? = null
                            try {
                                // Writing under a .tmp name first means the final name appears
                                // only after a full copy. A failed copy or rename deletes both
                                // files.
                                val tempFile = File("$filePath/$fileName.tmp")
                                val finalFile = File(filePath + "/" + fileName)
                                if (!tempFile.exists()) {
                                    tempFile.createNewFile()
                                }
                                val raf = RandomAccessFile(tempFile, "rw")
                                fileChannel = raf.channel
                                // Holds an exclusive lock on the whole temp file through the copy
                                // and rename, blocking until no other process holds one.
                                lock = fileChannel.lock()
                                if (FileUtils2.copyStream(tempFile, inputStream) && tempFile.renameTo(finalFile)) {
                                    Handler(Looper.getMainLooper()).post(DispatchRunnable(this@ModelDownloadVM, tag, url, 0))
                                } else {
                                    tempFile.delete()
                                    finalFile.delete()
                                    Handler(Looper.getMainLooper()).post(TaskRunner(2, this@ModelDownloadVM, tag))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                val currentCall = this@ModelDownloadVM.call
                                // Checks the field rather than the callback's argument, so an
                                // exception caused by cancelling the current request posts no
                                // error.
                                if (currentCall == null || !currentCall.isCanceled()) {
                                    Handler(Looper.getMainLooper()).post(TaskRunner(2, this@ModelDownloadVM, tag))
                                }
                            } finally {
                                // Releases the lock and closes the channel first. A failure here
                                // is only printed, so the response body below is still closed.
                                try {
                                    lock?.release()
                                    fileChannel?.close()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                response.body()?.close()
                            }
                        } else {
                            Handler(Looper.getMainLooper()).post(TaskRunner(2, this@ModelDownloadVM, tag))
                        }
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        // A cancelled request ends silently, and any other transport failure posts
                        // the failure runnable.
                        if (call.isCanceled()) {
                            return
                        }
                        Handler(Looper.getMainLooper()).post(TaskRunner(2, this@ModelDownloadVM, tag))
                    }
                })
            }
        } catch (e: Exception) {
            // Any exception while creating the client or enqueuing the request is reported the
            // same way as a failed download.
            val mainHandler = Handler(Looper.getMainLooper())
            mainHandler.post(TaskRunner(2, this, tag))
        }
    }

    //---------------------
    // 文件缓存检查模块
    //---------------------
    object CacheChecker {
         /**
          * Returns true only when the file exists in the dirName folder under the cache root and
          * is not empty, so a zero-length leftover counts as missing.
          */
         fun isFileCached(context: Context, fileName: String, dirName: String?): Boolean {
            if (CacheDirManager.instance == null) {
                synchronized(CacheDirManager::class.java) {
                    if (CacheDirManager.instance == null) {
                        CacheDirManager.instance = CacheDirManager()
                    }
                }
            }
            val dir = File(StoragePaths.joinPath(CacheDirManager.instance!!.getCacheRoot(context), dirName))
            val file = File(dir, fileName)
            return file.exists() && file.length() != 0L
        }
    }
}
