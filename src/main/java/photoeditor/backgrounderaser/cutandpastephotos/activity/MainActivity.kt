package photoeditor.backgrounderaser.cutandpastephotos.activity

import app.viewmodel.MainViewModel
import photoeditor.backgrounderaser.cutandpastephotos.activity.base.BaseVBActivity
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityMainBinding

/** Home: the banners, the Cut and Add-background entries, the face-swap and template feeds. */
class MainActivity : BaseVBActivity<ActivityMainBinding, MainViewModel>()
