package photoeditor.backgrounderaser.cutandpastephotos.vm

import androidx.lifecycle.ViewModel

/** The view model of screens that need none. */
class NoViewModel : ViewModel()
