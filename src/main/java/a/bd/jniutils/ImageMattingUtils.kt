package a.bd.jniutils

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.Keep
import app.lifecycle.LifecycleScopeHelper
import org.json.JSONArray
import org.json.JSONObject

object ImageMattingUtils {
    /**
     * Evaluated once, on first use. It is false if System.loadLibrary threw an Exception or Error.
     */
    val libraryLoaded = try {
        System.loadLibrary("imagematting")
        true
    } catch (e: Throwable) {
        e.printStackTrace()
        false
    }

    fun initModel(
            context: Context,
            license: String?,
            modelPath: String
    ): Long {
        // Falls back to LifecycleScopeHelper.loadLoad when the direct load failed, so the library
        // is present before nInit is called.
        if (!libraryLoaded) {
            LifecycleScopeHelper.loadLoad(context, "imagematting", null)
        }
        val sha1s: Array<String?>
        val packageName: String
        // Expects JSON with a "sha1" string array and "packageName". A null, malformed or
        // incomplete license gives -101 and nInit is never called.
        try {
            val json= JSONObject(license)
            val array:JSONArray = json.getJSONArray("sha1")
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
        // The returned handle is what run and release take afterwards.
        return nInit(sha1s, packageName, modelPath)
    }

    /**
     * 初始化模型和授权文件
     *
     * @param sha1s       授权的 sha1 值数组
     * @param packageName 授权的包名
     * @param modelPath   模型文件路径
     */
    @Keep
    private external fun nInit(sha1s: Array<String?>, packageName: String?, modelPath: String?): Long


    /**
     * 执行抠图
     * @param handle 实例句柄
     * @param input 输入图片
     * @param output 抠图结果
     */
    @Keep
    external fun run(handle: Long, input: Bitmap?, output: Bitmap?): Int

    /**
     * 释放实例
     * @param handle 实例句柄
     */
    @Keep
    external fun release(handle: Long)


}
