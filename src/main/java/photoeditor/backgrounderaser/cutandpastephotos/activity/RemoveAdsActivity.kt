package photoeditor.backgrounderaser.cutandpastephotos.activity

import photoeditor.backgrounderaser.cutandpastephotos.activity.base.BaseVBActivity
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityDummyBinding
import photoeditor.backgrounderaser.cutandpastephotos.vm.NoViewModel

/** Hosts the remove-ads offer dialog; the screen finishes when the dialog goes. */
class RemoveAdsActivity : BaseVBActivity<ActivityDummyBinding, NoViewModel>()
