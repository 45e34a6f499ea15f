package photoeditor.backgrounderaser.cutandpastephotos.activity

import android.os.Bundle
import app.cutout.LanguageFragment
import app.navigation.Checks
import photoeditor.backgrounderaser.cutandpastephotos.activity.base.BaseVBActivity
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityLanguageBinding
import photoeditor.backgrounderaser.cutandpastephotos.vm.NoViewModel

/** The first-run language choice: LanguageFragment in languageContainer. */
class LanguageActivity : BaseVBActivity<ActivityLanguageBinding, NoViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            Checks.addFragment(this, LanguageFragment::class.java, null, vb.languageContainer.id, false, false)
        }
    }
}
