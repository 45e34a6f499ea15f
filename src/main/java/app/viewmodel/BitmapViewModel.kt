/*
 * Holds a nullable Bitmap and a nullable path in LiveData, with no logic of its own.
 */
package app.viewmodel

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData

class BitmapViewModel(app: Application) : BaseViewModel(app) {
    val bitmapLiveData = MutableLiveData<Bitmap?>()
    val pathLiveData = MutableLiveData<String?>()

}
