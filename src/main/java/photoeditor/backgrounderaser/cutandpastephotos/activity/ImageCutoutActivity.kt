package photoeditor.backgrounderaser.cutandpastephotos.activity

import photoeditor.backgrounderaser.cutandpastephotos.activity.base.BaseVBActivity
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityImageCutoutBinding
import photoeditor.backgrounderaser.cutandpastephotos.vm.NoViewModel

/** Cuts out the subject of the PhotoItem it is started with: ImageCutoutFragment in cutoutContainer. */
class ImageCutoutActivity : BaseVBActivity<ActivityImageCutoutBinding, NoViewModel>()
