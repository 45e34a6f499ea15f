package photoeditor.backgrounderaser.cutandpastephotos.activity

import photoeditor.backgrounderaser.cutandpastephotos.activity.base.BaseVBActivity
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityLanguageBinding
import photoeditor.backgrounderaser.cutandpastephotos.vm.NoViewModel

/** The first-run language choice: LanguageFragment in languageContainer. */
class LanguageActivity : BaseVBActivity<ActivityLanguageBinding, NoViewModel>()
