/*
 * Writes a copy of an existing image to a new output location chosen by mode and API level,
 * stamping the watermark when required, then posts the content URI to SaveResultVM.pathLiveData.
 * run is not a suspend function and switches no dispatcher, so decoding and writing happen on the
 * caller's thread. Nothing is posted when decoding fails, the save returns false or memory runs
 * out.
 */
package app.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Build
import photoeditor.backgrounderaser.cutandpastephotos.R
import app.ads.callbacks.ImageUtils
import app.ads.callbacks.SaveUtils
import app.datastore.SettingsStore
import app.datastore.StoragePaths
import app.util3.FileUtils
import app.util3.UriUtils
import java.io.File

/**
 * Copies the image at [filePath] into the output location for [mode], drawing the watermark on it
 * when [SettingsStore.initDefaults] returns false.
 */
internal class SaveWatermarkedImage(
    private val viewModel: SaveResultVM,
    private val mode: Int,
    private val filePath: String,
) {

    fun run() {
        val filePath1: String
        var file: File
        var dir: String
        if (Build.VERSION.SDK_INT >= 30) {
            // On API 30 and above the output is a media-store entry named by mode: 0 gives Photo
            // cut, 3 gives Face Swap and any other value gives Photo paste.
            val name by when (mode) {
                0 -> lazy { "Photo cut" }
                3 -> lazy { "Face Swap" }
                else -> lazy { "Photo paste" }
            }
            filePath1 = SaveUtils.insertImageUri(viewModel.appContext, name).toString()
        }
        else if (mode == 3) {
            dir = StoragePaths.faceSwapDir
            file = File(dir)
            if (file.exists() && !file.isDirectory)
                file.delete()
            if (!file.exists()) {
                file.mkdirs()
            }
            filePath1 = FileUtils.createFileName(dir + "/Retouch_", ".png")
        } else {
            dir = StoragePaths.photoPasteDir
            file = File(dir)
            if (file.exists() && !file.isDirectory)
                file.delete()
            if (!file.exists()) {
                file.mkdirs()
            }
            filePath1 = FileUtils.createFileName(dir + "/Retouch_", ".png")
        }
        try {
            val bitmap = ImageUtils.decodeUriSafe(
                viewModel.appContext,
                UriUtils.pathToUri(filePath),
                BitmapFactory.Options()
            )
            val drawable: Bitmap? = BitmapFactory.decodeResource(viewModel.appContext.resources, R.drawable.watermark)
            // A mutable ARGB_8888 copy is made because Canvas can only draw onto a mutable bitmap.
            val copyBitmap: Bitmap? = bitmap?.copy(Bitmap.Config.ARGB_8888, true)
            if (ImageUtils.isValidBitmap(copyBitmap) && copyBitmap != null) {
                if (!SettingsStore.initDefaults() && ImageUtils.isValidBitmap(drawable)) {
                    val canvas: Canvas = Canvas(copyBitmap)
                    if (drawable != null) {
                        ImageUtils.drawRoundButton(
                            canvas, viewModel.appContext, drawable,
                            0f, copyBitmap.width.toFloat(), copyBitmap.height.toFloat()
                        )
                    }
                }
                val saved = SaveUtils.saveBitmap(viewModel.appContext, copyBitmap, filePath1)
                if (saved) {
                    // The output path is converted to a content URI string before observers
                    // receive it.
                    viewModel.pathLiveData.postValue(
                        UriUtils.toContentUri(viewModel.appContext, UriUtils.pathToUri(filePath1)).toString()
                    )
                }
            }
        } catch (err: OutOfMemoryError) {
            err.printStackTrace()
        }
    }
}
