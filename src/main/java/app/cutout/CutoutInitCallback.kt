package app.cutout

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.view.View
import app.ads2.SplashAdProvider
import app.ads.callbacks.ImageUtils
import photoeditor.backgrounderaser.cutandpastephotos.databinding.FragmentImageCutoutBinding as EditorMainBinding
import app.datastore.SaleConfig
import app.datastore.SettingsStore
import app.toast.ToastUtils
import app.util2.AppUtils
import app.util3.Logger2
import app.navigation.Checks
import paths.AppPaths
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImageCutoutActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class CutoutInitCallback(
    val host: ImageCutoutFragment,
    val mode: Int,
) : Function1<Any?, Unit> {

    override fun invoke(result: Any?) {
        when (mode) {
            0 -> {
                val success = result as Boolean
                if (!success) {
                    Logger2.log(AppUtils.decodeText("", ""), AppUtils.decodeText("", ""))
                    ToastUtils.show(host.getString(2131821019))
                    if (host.hostActivity is ImageCutoutActivity) {
                        host.hostActivity.finish()
                    } else {
                        Checks.closePage(host.hostActivity)
                    }
                } else {
                    Logger2.log(AppUtils.decodeText("", ""), AppUtils.decodeText("", ""))
                    val binding = host.binding as EditorMainBinding
                    val cutoutView = binding.editView

                    if (ImageUtils.isValidBitmap(cutoutView.mOrgBitmap)) {
                        AppPaths.saveBitmap("Original", cutoutView.mOrgBitmap)
                        val orgBmp = cutoutView.mOrgBitmap!!
                        cutoutView.bitmapWidth = orgBmp.width
                        cutoutView.bitmapHeight = orgBmp.height

                        val firstScale = ((cutoutView.viewHeight - cutoutView.bottomOffset) / cutoutView.bitmapHeight).coerceAtMost(
                            cutoutView.viewWidth.toFloat() / cutoutView.bitmapWidth
                        )

                        cutoutView.initScale = firstScale * cutoutView.fitRatio

                        val canvasWidth = cutoutView.viewWidth.toFloat()
                        val canvasHeight = (cutoutView.viewHeight - cutoutView.bottomOffset).toFloat()
                        val bmpW = cutoutView.bitmapWidth.toFloat()
                        val bmpH = cutoutView.bitmapHeight.toFloat()
                        val scale = cutoutView.initScale

                        val matrix = cutoutView.drawMatrix
                        matrix.reset()
                        matrix.postScale(scale, scale)
                        matrix.postTranslate(
                            canvasWidth / 2.0f - bmpW * scale / 2.0f,
                            canvasHeight / 2.0f - bmpH * scale / 2.0f,
                        )
                        cutoutView.scaleMatrix.postScale(scale, scale)
                        cutoutView.savedMatrix = Matrix(matrix)
                        cutoutView.mImageRect.set(0f, 0f, bmpW * scale, bmpH * scale)
                        cutoutView.scaledRect.set(0f, 0f, bmpW * scale, bmpH * scale)
                        cutoutView.mImageRect.offset(
                            canvasWidth / 2.0f - bmpW * scale / 2.0f,
                            canvasHeight / 2.0f - bmpH * scale / 2.0f,
                        )

                        try {
                            cutoutView.mOverlayDrawingCache = Bitmap.createBitmap(
                                cutoutView.bitmapWidth, cutoutView.bitmapHeight,
                                Bitmap.Config.ARGB_8888
                            )
                            if (ImageUtils.isValidBitmap(cutoutView.mOverlayDrawingCache)) {
                                cutoutView.mOverlayDrawingCache?.let { cutoutView.bitmapCanvas = Canvas(it) }
                            }
                            if (ImageUtils.isValidBitmap(cutoutView.mOrgBitmap) && cutoutView.bitmapCanvas != null) {
                                cutoutView.bitmapCanvas!!.drawBitmap(cutoutView.mOrgBitmap!!, 0f, 0f, null)
                            }
                        } catch (e: OutOfMemoryError) {
                            cutoutView.mOverlayDrawingCache?.recycle()
                            System.gc()
                            Logger2.log("cutoutEditView", "initOrgBitmap: OutOfMemoryError")
                        }

                        val scaleFromScreen = (cutoutView.viewWidth.toFloat() / cutoutView.bitmapWidth.toFloat()).coerceAtMost(
                            (cutoutView.viewHeight - cutoutView.bottomOffset) / cutoutView.bitmapHeight
                        )
                        cutoutView.mScaleFactor = scaleFromScreen
                        cutoutView.orgScale = cutoutView.mScaleFactor
                        cutoutView.anchorPoint.set(
                            cutoutView.viewWidth * 0.67f,
                            cutoutView.viewHeight * 0.67f
                        )
                        cutoutView.postInvalidate()
                    } else {
                        Logger2.log("cutoutEditView", "initOrgBitmap: mOrgBitmap is unValid")
                    }

                    val showAd = !SettingsStore.initDefaults() && SettingsStore.getInt(
                        SettingsStore.Keys.counterKey(), 0
                    ) > 1 && SplashAdProvider.isReady()
                    if ((SaleConfig.enabled || !showAd)
                        && SettingsStore.getBoolean(SettingsStore.Keys.hintKey.value)
                        && !host.popupShown
                    ) {
                        binding.imageOpt.setShowAnimCircle(true)
                    }
                }

                val binding = host.binding as EditorMainBinding
                val controlVisible = binding.controls.visibility == View.VISIBLE
                val shouldHide = controlVisible || !host.firstLoad
                if (shouldHide) {
                    host.hideLoading()
                }
            }

            else -> {
                val bmp = result as Bitmap
                host.aiJob = host.lifecycleScope.launch {
                    CutoutBitmapCoroutine2(host, bmp).invokeSuspend()
                }
            }
        }
    }
}
