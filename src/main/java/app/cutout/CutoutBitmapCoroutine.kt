package app.cutout

import android.graphics.Bitmap

suspend fun ImageCutoutFragment.cutoutBitmapCoroutine(bitmap: Bitmap) {
    viewBinding.editView.applyCutout(bitmap, 6)
}
