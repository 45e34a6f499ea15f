/*
 * Runs the on-device AI cutout on the IO dispatcher and posts the outcome to the view model's
 * resultBitmap. It loads the matting model from the cache's model directory and runs it over the
 * bitmap to produce an ALPHA_8 mask. The value initModel returns is both a status and the handle
 * later passed to run and release. The released flag stops the out-of-memory handler from
 * releasing that handle a second time. Most failures are logged as analytics events and post null,
 * but an unusable mask posts the source bitmap instead.
 */
package app.viewmodel

import app.analytics.EventLogger
import a.bd.jniutils.FaceLandmarksUtils
import a.bd.jniutils.ImageMattingUtils
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import app.datastore.StoragePaths
import app.ads.callbacks.ImageUtils
import app.ads.callbacks.CloudResourceManager
import app.util3.Logger2
import app.bean.AnalyticsEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AiModeLoadCoroutine(
    private val viewModel: ImageCutoutVM,
    private val bitmap: Bitmap?
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            val logTag = viewModel.logTag
            val context = viewModel.appContext
            StoragePaths.getChildDir(CloudResourceManager.getCacheRoot(context), "model")
            val modelDir = StoragePaths.getChildDir(CloudResourceManager.getCacheRoot(context), "model")
            val modelPath = modelDir + "/image_matting.model"
            // Starts at 0, so an OutOfMemoryError thrown by initModel leaves a value that the
            // failure check below rejects.
            var initError: Long = 0

            try {
                initError = ImageMattingUtils.initModel(context, FaceLandmarksUtils.getAllJson(context.assets), modelPath)
            } catch (e: OutOfMemoryError) {
                Logger2.log(logTag, "handle: error=${e.message}")
                EventLogger.logEvent(AnalyticsEvent.AICut_Fail, "OutOfMemoryError")
            }

            // 0, -1 and -103..-100 are model init failures
            if (initError == 0L ||
                (initError in (-103L..-100L)) ||
                initError == -1L
            ) {
                Logger2.log(logTag, "loadAIModeImg: error_handle=++++++${initError}----AI load error")
                // The event code is the absolute value of the status, e.g. -103 gives fail_103. In
                // the detailed event, -102, -100 and 0 all fall to the other branch.
                EventLogger.logEvent(AnalyticsEvent.AI_Cut_Fail, "fail_" + Math.abs(initError))
                when {
                    initError == -103L -> {
                        EventLogger.logEvent(AnalyticsEvent.AICut_Fail, "Cert_verify_fail_103")
                    }
                    initError == -101L -> {
                        EventLogger.logEvent(AnalyticsEvent.AICut_Fail, "Init_fail_101")
                    }
                    initError == -1L -> {
                        EventLogger.logEvent(AnalyticsEvent.AICut_Fail, "Model_fail_1")
                    }
                    else -> {
                        EventLogger.logEvent(AnalyticsEvent.AICut_Fail, "other")
                    }
                }
                viewModel.resultBitmap.postValue(null)
                return@withContext
            }

            // The model is already initialised at this point, so it is released before null is
            // posted for a rejected input.
            if (!ImageUtils.isValidBitmap(bitmap)) {
                ImageMattingUtils.release(initError)
                viewModel.resultBitmap.postValue(null)
                return@withContext
            }
            if (bitmap == null) {
                return@withContext
            }

            var srcBitmap: Bitmap? = null
            var maskBitmap: Bitmap? = null
            var scale = 1.0f
            var released = false

            try {
                if (ImageUtils.isValidBitmap(bitmap)) {
                    // Ratio that fits both sides into 1024, e.g. 2048x1536 gives min(0.5, 0.667) =
                    // 0.5 and 800x600 gives 1.28. It drops below 1 only when a side exceeds 1024,
                    // which is exactly the case the else branch downsizes.
                    scale = (1024.0f / bitmap.width).coerceAtMost(1024.0f / bitmap.height)

                    var inputBitmap: Bitmap?
                    if (bitmap.width <= 1024 && bitmap.height <= 1024) {
                        srcBitmap = bitmap
                        // A half-float bitmap is redrawn into an ARGB_8888 bitmap of the same size
                        // before it reaches the model; other configs go in unchanged.
                        if (bitmap.config == Bitmap.Config.RGBA_F16) {
                            inputBitmap = ImageUtils.createBitmapSafe(
                                bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888
                            )

                            if (ImageUtils.isValidBitmap(inputBitmap)) {
                                val canvas = Canvas(inputBitmap!!)
                                canvas.drawBitmap(
                                    bitmap, 0f, 0f,
                                    Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
                                )
                            }
                        } else {
                            inputBitmap = bitmap
                        }
                    } else {
                        // Larger images are scaled by scale, e.g. 2048x1536 to 1024x768, so the
                        // model and the mask work at the reduced size.
                        inputBitmap = ImageUtils.scaleBitmap(bitmap, scale, scale, false)
                    }

                    if (inputBitmap == null) {
                        inputBitmap = bitmap
                    }
                    // Records the bitmap fed to the model so the catch block can recycle it when
                    // it was allocated here.
                    srcBitmap = inputBitmap

                    maskBitmap = Bitmap.createBitmap(
                        inputBitmap.width, inputBitmap.height, Bitmap.Config.ALPHA_8
                    )

                    // The native call fills the mask in place, and the model is released straight
                    // after because it is no longer needed.
                    ImageMattingUtils.run(initError, inputBitmap, maskBitmap)
                    ImageMattingUtils.release(initError)
                    released = true

                    if (ImageUtils.isValidBitmap(maskBitmap)) {
                        var resultMask = maskBitmap
                        // Only a downscaled input needs its mask scaled back by 1/scale, e.g. 0.5
                        // doubles 1024x768 back to 2048x1536 to match the caller's bitmap.
                        if (scale < 1.0f) {
                            resultMask = ImageUtils.scaleBitmap(resultMask, 1 / scale, 1 / scale, true)
                            maskBitmap = resultMask
                        }
                        viewModel.resultBitmap.postValue(resultMask)
                    } else {
                        EventLogger.logEvent(AnalyticsEvent.AICut_Fail, "NativeError")
                        // With no valid mask, observers receive the original bitmap rather than
                        // null.
                        viewModel.resultBitmap.postValue(bitmap)
                    }
                } else {
                    viewModel.resultBitmap.postValue(null)
                }
            } catch (e: OutOfMemoryError) {
                // The identity check keeps the caller's own bitmap from being recycled, so only
                // copies or scaled versions made here are freed.
                if (srcBitmap !== bitmap) srcBitmap?.recycle()
                maskBitmap?.recycle()
                if (!released) ImageMattingUtils.release(initError)
                System.gc()
                Logger2.log(logTag, "loadAIModeImg: error=${e.message}")
                EventLogger.logEvent(AnalyticsEvent.AICut_Fail, "OutOfMemoryError")
                viewModel.resultBitmap.postValue(null)
            }
        }
    }
}
