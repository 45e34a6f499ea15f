package app.navigation

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import photoeditor.backgrounderaser.cutandpastephotos.databinding.FragmentEditableFeedbackLayoutBinding

/** The same helper under the name some callers use. */
typealias FragmentNavigator = Checks

/**
 * Fragment navigation inside an activity. Fragments are tagged with their class name, which is
 * also the back stack entry name when they are added to the back stack.
 */
object Checks {
    /** Adds a new cls fragment with args to containerId and returns it. */
    fun addFragment(
        activity: FragmentActivity,
        cls: Class<out Fragment>,
        args: Bundle?,
        containerId: Int,
        addToBackStack: Boolean,
        allowStateLoss: Boolean
    ): Fragment {
        val fragment = newFragment(activity, cls, args)
        commit(activity.supportFragmentManager.beginTransaction().add(containerId, fragment, cls.name), cls, addToBackStack, allowStateLoss)
        return fragment
    }

    /** Shows the cls fragment if the activity has one, else adds a new one as addFragment does. */
    fun showFragment(
        activity: FragmentActivity,
        cls: Class<out Fragment>,
        args: Bundle?,
        containerId: Int,
        addToBackStack: Boolean = false,
        allowStateLoss: Boolean = false
    ): Fragment? {
        val existing = activity.supportFragmentManager.findFragmentByTag(cls.name)
            ?: return addFragment(activity, cls, args, containerId, addToBackStack, allowStateLoss)
        if (existing.isHidden) {
            commit(activity.supportFragmentManager.beginTransaction().show(existing), cls, false, allowStateLoss)
        }
        return existing
    }

    /** Replaces what containerId holds with a new cls fragment. */
    fun openFragment(
        activity: FragmentActivity,
        cls: Class<out Fragment>,
        args: Bundle?,
        containerId: Int,
        addToBackStack: Boolean = false
    ): Fragment {
        val fragment = newFragment(activity, cls, args)
        commit(activity.supportFragmentManager.beginTransaction().replace(containerId, fragment, cls.name), cls, addToBackStack, false)
        return fragment
    }

    /** Removes the activity's cls fragment, if it has one. */
    fun removeFragment(activity: FragmentActivity, cls: Class<out Fragment>) {
        val fm = activity.supportFragmentManager
        val fragment = fm.findFragmentByTag(cls.name) ?: fm.fragments.firstOrNull { cls.isInstance(it) } ?: return
        fm.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }

    fun popOptionsFragment(activity: FragmentActivity, cls: Class<out Fragment>) = removeFragment(activity, cls)

    /** Takes the last fragment transaction off the back stack. */
    fun removeFragment(activity: FragmentActivity) {
        val fm = activity.supportFragmentManager
        if (fm.backStackEntryCount > 0 && !fm.isStateSaved) fm.popBackStack()
    }

    fun check(activity: FragmentActivity) = removeFragment(activity)

    /** Leaves the current page: pops the back stack, or finishes the activity when it is empty. */
    fun handleBack(activity: FragmentActivity) {
        val fm = activity.supportFragmentManager
        if (fm.backStackEntryCount > 0) {
            if (!fm.isStateSaved) fm.popBackStack()
        } else {
            activity.finish()
        }
    }

    fun exit(activity: FragmentActivity) = handleBack(activity)

    fun closePage(activity: FragmentActivity) = handleBack(activity)

    fun checkPermissions(activity: FragmentActivity) = handleBack(activity)

    /** Returns to the home screen, closing the screens above it. */
    fun goToHome(activity: Activity) {
        val home = Intent().setClassName(activity, "photoeditor.backgrounderaser.cutandpastephotos.activity.MainActivity")
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(home)
        activity.finish()
    }

    /**
     * The feedback page: a dialog with a text field. Submit hands the text to a mail app, Not now
     * just closes it.
     */
    @JvmStatic
    fun openFeedback(activity: Activity) {
        val binding = FragmentEditableFeedbackLayoutBinding.inflate(activity.layoutInflater)
        val dialog = Dialog(activity)
        dialog.setContentView(binding.root)
        binding.notNowBtn.setOnClickListener { dialog.dismiss() }
        binding.submitBtn.setOnClickListener {
            dialog.dismiss()
            val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_TEXT, binding.suggestFeedbackEt.text.toString())
            try {
                activity.startActivity(mail)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
        dialog.show()
        // as wide as the rate dialog it comes from (RateDialogUtils), so the text field has room
        dialog.window?.setLayout((activity.resources.displayMetrics.widthPixels * 0.788f).toInt(), android.view.WindowManager.LayoutParams.WRAP_CONTENT)
    }

    private fun newFragment(activity: FragmentActivity, cls: Class<out Fragment>, args: Bundle?): Fragment {
        val fragment = activity.supportFragmentManager.fragmentFactory.instantiate(activity.classLoader, cls.name)
        fragment.arguments = args
        return fragment
    }

    private fun commit(transaction: FragmentTransaction, cls: Class<out Fragment>, addToBackStack: Boolean, allowStateLoss: Boolean) {
        if (addToBackStack) transaction.addToBackStack(cls.name)
        if (allowStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
    }
}
