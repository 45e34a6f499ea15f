/*
 * Copies a face-detection model from assets to a file when it is missing, opens a detection-only
 * handle, and runs face detection on photos that have not been checked yet. A loader on the IO
 * dispatcher decodes bitmaps into a small channel. The consumer detects faces in each one, inserts
 * hits into the DAO, and then, on the main thread, places each hit in the shared portraits list
 * and posts its index. Checked photos go into cutoutItems so that later passes skip them, and -1
 * is posted once a pass finishes normally.
 */
package app.viewmodel

import a.bd.jniutils.Config
import a.bd.jniutils.FaceLandmarksUtils
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import app.datastore.PhotoItem
import app.melrador.db.MelraDorDao
import repository.PickerRepository
import app.util.BitmapLoader
import app.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Тело [ImageChooseViewModel.filterFacePic]: копирует модель детектора из assets,
 * отбирает новые кадры и ищет на них лица в [DetectFacesCoroutine].
 */
class FilterFacePicCoroutine(
    private val modelFile: File,
    private val viewModel: ImageChooseViewModel,
    private val outputDir: String,
    private val mediaList: ArrayList<PhotoItem>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val context = viewModel.appContext
        // The copy happens only once. If copying fails, the exception is just printed, and
        // initialization below goes ahead anyway.
        if (!modelFile.exists()) {
            val parent = modelFile.parentFile
            if (parent != null && !parent.exists()) {
                parent.mkdirs()
            }
            try {
                context.assets.open("model/face_det_thumb.model").use { model ->
                    val file = modelFile
                    file.createNewFile()
                    // createNewFile returns false for an existing file, so this check is what
                    // actually guarantees a writable regular file; otherwise the thrown
                    // IOException lands in the catch below.
                    if (!file.isFile || !file.canWrite()) {
                        throw IOException()
                    }
                    FileOutputStream(file).use { output ->
                        val buffer = ByteArray(2048)
                        var read: Int
                        // The also block stores the byte count so the loop stops at -1. Only read
                        // bytes are written, because the last chunk can be shorter than 2048.
                        while (model.read(buffer).also { read = it } != -1) {
                            output.write(buffer, 0, read)
                        }
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
        val config =
            FaceLandmarksUtils.getAllJson(context.assets)
        val modelPath =
            outputDir + File.separator + "face_det_thumb.model"
        val faceHandle = FaceLandmarksUtils.initModels(
            context, config, modelPath, Config(onlyDet = true)
        )
        // If the handle is invalid, nothing is scanned and no index is posted.
        if (!ImageChooseViewModel.isValidFaceHandle(faceHandle)) {
            return
        }
        val pendingFiles = ArrayList<PhotoItem>(mediaList.size)
        for (photo in mediaList) {
            // Cancellation is checked for each photo. The handle must be released here, because
            // the finally below has not been entered yet.
            if (!scope.isActive) {
                ImageChooseViewModel.releaseFilterFaceHandle(faceHandle)
                return
            }
            // The lookup depends on PhotoItem equality. A photo already among portraits is never
            // queued; only its dateAdded is refreshed in the list and in the database.
            val pendingIndex = PickerRepository.getInstance().portraits.indexOf(photo)
            if (pendingIndex >= 0) {
                val cached = PickerRepository.getInstance().portraits[pendingIndex]
                if (cached.dateAdded != photo.dateAdded) {
                    cached.dateAdded = photo.dateAdded
                    (viewModel.pagingSource.value as MelraDorDao).update(PhotoItem(cached))
                }
            } else if (!PickerRepository.getInstance().cutoutItems.contains(photo) &&
                photo.height == 0
            ) {
                // Only photos with height 0 that are not yet in cutoutItems are queued for
                // detection.
                pendingFiles.add(photo)
            }
        }
        try {
            // coroutineScope waits for both the loader child and the consumer, so -1 is posted
            // only after every queued frame is handled. Failures from either one surface in the
            // catches below.
            coroutineScope {
                DetectFacesCoroutine(viewModel, faceHandle, pendingFiles).invoke(this)
            }
            (viewModel.databaseLazy.value as MutableLiveData<Int>).postValue(-1)
        } catch (error: OutOfMemoryError) {
            System.gc()
            Logger.log("ImageChooseVM-filterFacePic", "oom")
        } catch (exception: Exception) {
            Logger.log(
                "ImageChooseVM-filterFacePic",
                exception.message.toString()
            )
        } finally {
            // Runs on every exit from the try, so the native handle is released exactly once here.
            ImageChooseViewModel.releaseFilterFaceHandle(faceHandle)
        }
    }

    private class DetectFacesCoroutine(
        private val viewModel: ImageChooseViewModel,
        private val faceHandle: Long,
        private val pendingFiles: ArrayList<PhotoItem>
    ) {
        suspend operator fun invoke(scope: CoroutineScope) {
            // A capacity of 2 keeps the loader at most two decoded bitmaps ahead. Bitmaps that
            // were sent but never received are recycled when the channel is closed or cancelled.
            val loadChannel = Channel<Pair<PhotoItem, Bitmap?>>(
                2,
                onUndeliveredElement = { it.second?.recycle() }
            )
            // Launching into the passed scope makes the loader a child that the caller's
            // coroutineScope waits for.
            scope.launch(Dispatchers.IO) {
                FaceBitmapLoader(pendingFiles, viewModel, loadChannel).invoke(this)
            }
            // hasNext suspends until a frame arrives, and returns false once the loader closes the
            // channel.
            val iterator = loadChannel.iterator()
            // Кадры приходят из канала, пока загрузчик их отдаёт.
            while (iterator.hasNext()) {
                val nextResult = iterator.next()
                val photo = nextResult.first
                val loadedBitmap = nextResult.second
                // On cancellation, the current bitmap is freed and the channel is closed, so the
                // loader can send no more.
                if (!scope.isActive) {
                    loadedBitmap?.recycle()
                    loadChannel.close()
                    return
                }
                // A missing or empty bitmap still counts as checked, so the photo is not retried
                // on the next pass.
                if (loadedBitmap == null || loadedBitmap.isRecycled ||
                    loadedBitmap.width <= 0 || loadedBitmap.height <= 0
                ) {
                    loadedBitmap?.recycle()
                    PickerRepository.getInstance().cutoutItems.add(photo)
                    continue
                }
                // The handle is checked again for each frame before native detection uses it.
                if (!ImageChooseViewModel.isValidFaceHandle(faceHandle)) {
                    loadedBitmap.recycle()
                    loadChannel.close()
                    return
                }
                try {
                    val detectedFace = FaceLandmarksUtils.detect(
                        faceHandle, loadedBitmap
                    )
                    // num > 0 means at least one face was found. The stored row keeps the URI
                    // string in name.
                    if (detectedFace != null && detectedFace.num > 0) {
                        val cached = PhotoItem()
                        cached.name = photo.uri.toString()
                        cached.path = photo.path
                        cached.dateAdded = photo.dateAdded
                        (viewModel.pagingSource.value as MelraDorDao).insert(cached)
                        // Updating the portraits list and calling setValue both happen on the main
                        // dispatcher.
                        withContext(Dispatchers.Main) {
                            NotifyIndexChanged(viewModel, photo).invoke()
                        }
                    }
                } catch (exception: Exception) {
                    // Any other exception stops the pass, and this photo is not marked as checked.
                    Logger.log(
                        "ImageChooseVM-filterFacePic",
                        exception.message.toString()
                    )
                    loadChannel.close()
                    loadedBitmap.recycle()
                    return
                } catch (throwable: Throwable) {
                    loadedBitmap.recycle()
                    throw throwable
                }
                loadedBitmap.recycle()
                // Every photo that was analysed, with or without a face, is recorded as checked.
                PickerRepository.getInstance().cutoutItems.add(photo)
            }
        }

        private class FaceBitmapLoader(
            private val fileIterator: ArrayList<PhotoItem>,
            private val viewModel: ImageChooseViewModel,
            private val label: Channel<Pair<PhotoItem, Bitmap?>>
        ) {
            suspend operator fun invoke(scope: CoroutineScope) {
                try {
                    for (photo in fileIterator) {
                        if (!scope.isActive) break
                        // Загрузка кадра идёт в Dispatchers.IO, куда запущен загрузчик.
                        val uri = photo.uri
                        // A null URI or a failed decode sends a null bitmap, so the consumer still
                        // receives the photo and marks it.
                        val bitmap: Bitmap? = if (uri != null) {
                            try {
                                BitmapLoader.load(viewModel.appContext, uri)
                            } catch (error: OutOfMemoryError) {
                                System.gc()
                                null
                            } catch (exception: Exception) {
                                null
                            }
                        } else {
                            null
                        }
                        // send suspends while two frames are waiting in the channel.
                        label.send(Pair(photo, bitmap))
                    }
                } finally {
                    // Closing in finally ends the consumer's loop even when loading stops early or
                    // fails.
                    label.close()
                }
            }
        }

        private class NotifyIndexChanged(
            private val viewModel: ImageChooseViewModel,
            private val photo: PhotoItem
        ) {
            suspend operator fun invoke() {
                val databaseIndex = viewModel.databaseLazy.value as MutableLiveData<Int>
                // If the photo is already in the list, its current index is posted unchanged.
                var indexOfPortrait =
                    PickerRepository.getInstance().portraits.indexOf(photo)
                // Inserts before the first height-0 entry that is older than the photo. For
                // example, with height-0 dates [300, 200, 100] and a photo dated 250, the index is
                // 1. If no such entry exists, the photo is appended and the index becomes
                // lastIndex.
                if (indexOfPortrait < 0) {
                    indexOfPortrait = -1
                    var index = 0
                    val iterator =
                        PickerRepository.getInstance().portraits.iterator()
                    while (iterator.hasNext()) {
                        val referencePhoto = iterator.next()
                        if (referencePhoto.height == 0) {
                            if (photo.dateAdded > referencePhoto.dateAdded) {
                                indexOfPortrait = index
                                break
                            }
                        }
                        index++
                    }
                    val portraitList =
                        PickerRepository.getInstance().portraits
                    if (indexOfPortrait >= 0) {
                        portraitList.add(indexOfPortrait, photo)
                    } else {
                        portraitList.add(photo)
                    }
                    if (indexOfPortrait == -1) {
                        indexOfPortrait =
                            PickerRepository.getInstance().portraits.lastIndex
                    }
                }
                // setValue is synchronous and main-thread only, which is why this runs under
                // Dispatchers.Main.
                databaseIndex.setValue(indexOfPortrait)
            }
        }
    }
}
