package app.cutout

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.bean.TextFontsBean
import app.viewmodel.BaseViewModel

class ResultsViewModel(app: Application) : BaseViewModel(app) {
    val items = MutableLiveData<List<TextFontsBean>>()
}
