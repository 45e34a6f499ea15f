package a.bd.jniutils

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Bitmap
import androidx.annotation.Keep
import app.lifecycle.LifecycleScopeHelper
import org.json.JSONObject

object FaceLandmarksUtils {
    /**
     * Evaluated once, on first use of the object. It is false when System.loadLibrary threw an
     * Exception or an Error.
     */
    val libraryLoaded = try {
        System.loadLibrary("facelandmarks")
        true
    } catch (e: Throwable) {
        e.printStackTrace()
        false
    }

    fun getInstance() = this

    /** Reads the licence JSON ({"sha1": [...], "packageName": ...}) that initModels takes, or null. */
    fun getAllJson(assets: AssetManager): String? = try {
        assets.open("license.json").bufferedReader().use { it.readText() }
    } catch (e: Exception) {
        null
    }

    fun initDetector(context: Context, license: String?, detModelPath: String, config: Config?) =
        initModels(context, license, detModelPath, config)

    fun initModels(
            context: Context,
            license: String?,
            detModelPath: String,
            config: Config?
    ): Long {
        // If the direct load failed, the library is loaded through LifecycleScopeHelper.loadLoad
        // before any native call.
        if (!libraryLoaded) {
            LifecycleScopeHelper.loadLoad(context, "facelandmarks", null)
        }

        val sha1s: Array<String?>
        val packageName: String
        // license must be JSON with a "sha1" string array and a "packageName". Null or malformed
        // input, or a missing key, returns -101 instead of a handle.
        try {
            val json = JSONObject(license)
            val array = json.getJSONArray("sha1")
            val len = array.length()
            sha1s = arrayOfNulls(len)
            for (i in 0 until len) {
                sha1s[i] = array.getString(i)
            }
            packageName = json.getString("packageName")
        } catch (e: Exception) {
            e.printStackTrace()
            return -101L
        }
        // The landmarks model path is always passed as an empty string.
        return nInit(sha1s, packageName,detModelPath,"",config)
    }


    fun detect(handle: Long, src: Bitmap): FaceInfo? {
        val info = FaceInfo()
        // onlyDet is always true here, whatever Config.onlyDet holds.
        nRun(handle, src, true, info)
        return if (info.num == 0) null else info
    }


    /**
     * 初始化模型和授权文件
     *
     * @param sha1s       授权的 sha1 值数组
     * @param packageName 授权的包名
     * @param modelPath   模型文件路径
     * @param config      配置文件
     */
    @Keep
    private external fun nInit(
            sha1s: Array<String?>,
            packageName: String,
            modelPath: String,
            LandmarksModelPath:String,
            config: Config?
    ): Long

    /**
     * 获取版本
     *
     * @return 版本号
     */
    @Keep
    external fun getVersion(): String


    /**
     * 执行检测
     *
     * @param handle   实例句柄
     * @param src      输入原始图片
     * @param faceInfo 检测的结果
     */
    @Keep
    external fun nRun(handle: Long, src: Bitmap, onlyDet: Boolean, faceInfo: FaceInfo)

    /**
     * 释放实例
     *
     * @param handle 实例句柄
     */
    @Keep
    external fun release(handle: Long)
}
