package app.viewmodel

import a.bd.jniutils.Config
import a.bd.jniutils.FaceInfo
import a.bd.jniutils.FaceLandmarksUtils
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import app.ads.callbacks.ImageUtils
import app.datastore.PhotoItem
import app.util3.Logger2
import java.io.File

internal fun ImageChooseViewModel.detectFaceCoroutine(
    modelRootDir: String,
    chooseImgData: PhotoItem,
    faceInfo: MutableLiveData<Pair<FaceInfo, Bitmap>?>
) {
    val detector = FaceLandmarksUtils
    val faceDetHandle = detector.initDetector(
        appContext, // 传递上下文
        FaceLandmarksUtils.getAllJson(appContext.assets),  // 明确传入AssetManager
        modelRootDir + File.separator + "face_det_2.model",
        Config(
            0f,
            0f,
            0,
            0,
            true,
            false
        )
    )
    val faceHandle = ImageChooseViewModel.isValidFaceHandle(faceDetHandle)
    if (!faceHandle) {
        Logger2.log("ImageChooseVM-detImg", "人脸检测失败handle值不对--$faceDetHandle")
        faceInfo.postValue(null)
        return
    }

    // 加载目标图片
    val dstBitmap = when (chooseImgData.height) {
        2 -> ImageUtils.decodeAssetBitmap(appContext, 720, 360, chooseImgData.path)
        0, 5 ->  ImageUtils.decodeSampledUri(appContext, 720, 360, chooseImgData.uri)
        else -> null
    }
    if (dstBitmap == null || dstBitmap.isRecycled || dstBitmap.width <= 0 || dstBitmap.height <= 0) {
        Logger2.log("ImageChooseVM-detImg", "人脸检测失败-bitmap为空")
        detector.release(faceDetHandle)
        faceInfo.postValue(null)
        return
    }
    val faceInfoIntArray = try {
        detector.detect(faceDetHandle, dstBitmap)
    } catch (e: Exception) {
        Logger2.log("ImageChooseVM-detImg", e.message.toString())
        null
    }

    if (faceInfoIntArray == null) {
        Logger2.log("ImageChooseVM-detImg", "人脸检测失败-人脸信息为空")
        faceInfo.postValue(null)
    } else {
        faceInfo.postValue(Pair(faceInfoIntArray, dstBitmap))
    }

    // 释放资源
    detector.release(faceDetHandle)
}
