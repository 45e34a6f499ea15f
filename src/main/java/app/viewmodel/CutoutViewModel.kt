/*
 * ViewModel built on BaseViewModel that keeps no observable state of its own.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData

class CutoutViewModel(app: Application) : BaseViewModel(app) {

    init {
        MutableLiveData<Any>()
    }
}
