package app.listeners

import android.app.Application
import app.viewmodel.BaseViewModel

class VipViewModelFactory(app: Application) : BaseViewModel(app)
