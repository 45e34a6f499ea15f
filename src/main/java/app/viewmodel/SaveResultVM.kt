/*
 * Holds the content-URI string that SaveWatermarkedImage posts after a successful save.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData

class SaveResultVM internal constructor(app: Application) : BaseViewModel(app) {
    val pathLiveData = MutableLiveData<String>()
}
