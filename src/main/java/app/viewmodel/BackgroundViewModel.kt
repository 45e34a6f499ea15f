/*
 * Unzips a background archive on the IO dispatcher inside viewModelScope and reports the outcome
 * through unzipResult. The success flag is paired with the bean that was passed in, so observers
 * can tell which background finished.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bean.BackgroundBean
import app.bean.BackgroundDataBean
import app.util2.AppUtils
import app.util3.FileUtils
import app.util3.Logger2
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BackgroundViewModel(application: Application) :
    BaseViewModel(application) {
    val tag: String = "BackgroundVM"
    val backgrounds = MutableLiveData<List<BackgroundDataBean>>()
    /**
     * The first value is whatever AppUtils.unzipFile returned; the second is the bean passed to
     * unzipBackground, unchanged.
     */
    val unzipResult = MutableLiveData<Pair<Boolean, BackgroundBean>>()

    //解压背景
    fun unzipBackground(zipFile: File, unzipDir: File, backGroundBean: BackgroundBean) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // An existing target directory is cleared before extracting, so leftovers from an
                // earlier unzip are not merged with the new files.
                if (unzipDir.exists()) FileUtils.delete(unzipDir)
                Logger2.d(tag, "unZipBackground: ${unzipDir.name}")
                val unzipSuccess =
                    AppUtils.unzipFile(zipFile, unzipDir)
                unzipResult.postValue(Pair(unzipSuccess, backGroundBean))
            }
        }
    }

}
