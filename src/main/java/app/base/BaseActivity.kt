package app.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import app.ads.callbacks.LanguageUtils
import dialog.listener.DialogCallback
import app.listeners.VipDisCountDismissListener

/** The same base class under the name some callers use. */
typealias BaseActivity2 = BaseActivity

/**
 * Base of the app's screens: the loading dialog, the permission-denied dialog and the hidden
 * navigation bar. Screens with a binding and a view model extend BaseVBActivity.
 */
abstract class BaseActivity : AppCompatActivity() {
    @get:JvmName("tagValue")
    val TAG: String by lazy { createLazyValue(this) }

    fun getTAG(): String = TAG

    /** The loading dialog while it is shown, else null. */
    var mLoadingDialog: DialogFragment? = null

    val loadingDialog: DialogFragment?
        get() = mLoadingDialog

    /** The screen shows the app's language: the one chosen in the list, else the phone's where the list has it, else English. */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LanguageUtils.changeLanguage(newBase, LanguageUtils.getCurrentLanguageIndex()))
    }

    override fun onResume() {
        super.onResume()
        hideNavigationBar()
    }

    /**
     * Shows the loading dialog unless one is already shown or on its way. keyListener gets the dialog's key events;
     * cancelable lets back and outside touches close it.
     */
    fun showDialogLoading(keyListener: DialogInterface.OnKeyListener?, cancelable: Boolean, text: String? = null) {
        if (mLoadingDialog != null || isFinishing || supportFragmentManager.isStateSaved) return
        val dialog = LoadingDialog()
        dialog.keyListener = keyListener
        dialog.message = text
        dialog.isCancelable = cancelable
        mLoadingDialog = dialog
        dialog.show(supportFragmentManager, LoadingDialog::class.java.name)
    }

    fun hideDialogLoading() {
        mLoadingDialog?.dismissAllowingStateLoss()
        mLoadingDialog = null
    }

    /** Explains a denied permission; the confirm button runs action.onConfirm(), e.g. to open the app settings. */
    fun showNoPermissionDialog(action: DialogCallback, confirmContent: String, tipsContent: String) {
        AlertDialog.Builder(this)
            .setMessage(tipsContent)
            .setPositiveButton(confirmContent) { _, _ -> action.onConfirm() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    @JvmOverloads
    fun hideNavigationBar(window: Window = this.window) {
        WindowCompat.getInsetsController(window, window.decorView).run {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.navigationBars())
        }
    }

    /** A progress spinner with an optional line of text. */
    class LoadingDialog : AppCompatDialogFragment() {
        var keyListener: DialogInterface.OnKeyListener? = null
        var message: String? = null

        /** A spinner that Android puts back on a screen made again waits for nothing of that screen's: it goes. */
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (savedInstanceState != null) dismissAllowingStateLoss()
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            return super.onCreateDialog(savedInstanceState).apply { setOnKeyListener(keyListener) }
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val context = requireContext()
            val padding = (24 * resources.displayMetrics.density).toInt()
            return LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                setPadding(padding, padding, padding, padding)
                addView(ProgressBar(context))
                message?.let { addView(TextView(context).apply { text = it }) }
            }
        }

        override fun onDismiss(dialog: DialogInterface) {
            super.onDismiss(dialog)
            (activity as? BaseActivity)?.let { VipDisCountDismissListener(it, 1).onDismiss(dialog) }
        }
    }

    companion object {
        const val CLASS_FLAGS = 0

        /** The value behind TAG: the screen's class name. */
        @JvmStatic
        fun createLazyValue(activity: BaseActivity): String = activity.javaClass.simpleName

        /** Forgets the loading dialog once it is closed, and hides the navigation bar again. */
        @JvmStatic
        fun onLoadingDismiss(activity: BaseActivity, dialog: DialogInterface?) {
            if (activity.mLoadingDialog?.dialog === dialog) {
                activity.mLoadingDialog = null
            }
            activity.hideNavigationBar()
        }
    }
}
