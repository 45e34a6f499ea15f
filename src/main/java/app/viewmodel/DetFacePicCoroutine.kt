/*
 * Runs face detection on an image file off the main thread and publishes the detected faces
 * through the view model's faceInfos LiveData. On the IO dispatcher it makes sure the
 * CloudResourceManager singleton exists, builds the detector model path under that manager's cache
 * root, and asks FaceLandmarksUtils for a native handle. Only a handle outside the listed codes,
 * with a non-empty path, leads to decoding and detection, after which the handle is released.
 */
package app.viewmodel

import a.bd.jniutils.Config
import a.bd.jniutils.FaceLandmarksUtils
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.ads.callbacks.CloudResourceManager
import app.datastore.StoragePaths
import app.util3.Logger2
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the face model, detects faces in picPath and posts the result to faceInfos. Every failure
 * path posts null.
 */
suspend fun GenerateVM.detFacePicCoroutine(picPath: String) {
        withContext(Dispatchers.IO) {
            // 初始化模型
            if (CloudResourceManager.instance == null) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each creating an instance.
                synchronized(CloudResourceManager::class.java) {
                    if (CloudResourceManager.instance == null) {
                        CloudResourceManager.instance = CloudResourceManager()
                    }
                }
            }
            val model1 = StoragePaths.joinPath(CloudResourceManager.getCacheRoot(appContext), "model")
            // The detector model file sits in the model folder of the cache root, joined with the
            // platform separator.
            val model2 = model1 + File.separator + "face_det_2.model"
            val ctx =appContext
            val handle: Long = FaceLandmarksUtils.getInstance().initModels(
                ctx,
                FaceLandmarksUtils.getAllJson(ctx.assets),
                model2,
                 Config(0f,0f,0,0,true,false)
            )
            // 检测图片人脸
            if (handle != -100L && handle != -101L &&handle != -102L &&handle != -103L && handle != 0L &&picPath.isNotEmpty()) {
                try {
                    val rgb: Bitmap? = BitmapFactory.decodeFile(picPath)
                    // decodeFile gives null when the file cannot be read or decoded, and a
                    // zero-sized bitmap is also treated as no usable image.
                    if (rgb != null&& !rgb.isRecycled && rgb.width >0&& rgb.height >0) {
                        val faceInfos = FaceLandmarksUtils.getInstance().detect(handle, rgb)
                        if (faceInfos==null){
                            this@detFacePicCoroutine.faceInfos.postValue(null)
                        }else{
                            this@detFacePicCoroutine.faceInfos.postValue(faceInfos)
                        }
                    } else {
                        faceInfos.postValue(null)
                    }
                    FaceLandmarksUtils.getInstance().release(handle)
                }catch (e: OutOfMemoryError) {
                    e.printStackTrace()
                    FaceLandmarksUtils.getInstance().release(handle)
                    faceInfos.postValue(null)
                    Logger2.error("GenerateVM", "OutOfMemoryError")
                }
            }else {
                faceInfos.postValue(null)
            }
        }
    }
