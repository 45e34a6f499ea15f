package app.viewmodel

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.y_2

/**
 * Holds a bitmap and a path as separate observable values. Nothing here sets them.
 */
class BitmapViewModel(app: Application) : BaseViewModel(app) {
    val bitmapLiveData = y_2<Bitmap?>()
    val pathLiveData = y_2<String?>()

}
