/*
 * Holds the detection settings handed to the native detector: thresholds, minimum face size, face
 * cap and mode flags.
 */
package a.bd.jniutils

import androidx.annotation.Keep

@Keep
class Config(
        val confThresh: Float = 0.6f,
        val nmsThresh: Float = 0.4f,
        val faceSizeThresh: Int = 20,// 设置人脸最小值
        val maxFaceCount: Int = 12, // 最多检测多少个人脸
        val onlyDet: Boolean = true, // 只检测人脸
        val videoMode: Boolean = false, // 是否是视频模式
)
