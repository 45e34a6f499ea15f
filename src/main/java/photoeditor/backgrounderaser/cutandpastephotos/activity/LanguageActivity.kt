/*
 * Shows the language chooser in languageContainer and, once that fragment is detached, starts the
 * onboarding guide and closes itself. A fragment lifecycle callback registered on the activity's
 * own fragment manager supplies that signal.
 */
package photoeditor.backgrounderaser.cutandpastephotos.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.cutout.LanguageFragment
import app.navigation.Checks
import photoeditor.backgrounderaser.cutandpastephotos.activity.base.BaseVBActivity
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityLanguageBinding
import photoeditor.backgrounderaser.cutandpastephotos.vm.NoViewModel

/** The first-run language choice: LanguageFragment in languageContainer. */
class LanguageActivity : BaseVBActivity<ActivityLanguageBinding, NoViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreation the fragment manager restores the chooser by itself, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            Checks.addFragment(this, LanguageFragment::class.java, null, vb.languageContainer.id, false, false)
        }
        // the language chosen (LanguageFragment takes itself off), the guide follows
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                // Other fragments are ignored. No new screen is started if this one is already
                // finishing or its state is saved.
                if (f !is LanguageFragment || isFinishing || fm.isStateSaved) return
                startActivity(Intent(this@LanguageActivity, NewUserProcessActivity::class.java))
                finish()
            }
        }, false)
    }
}
