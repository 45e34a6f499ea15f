/*
 * Supplies the shared shell for the app's dialogs. onCreateDialog builds a title-less
 * TouchDismissDialog, and onCreateView takes the subclass's custom view or inflates its layout,
 * then hands it to bindViews. onViewCreated wires touch-outside cancelling, animations, the key
 * listener and the show listener, and onStart sizes and places the window. The lifecycle methods
 * are final, so subclasses shape the dialog only through the abstract and open hooks.
 */
package dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import app.util3.Logger2

abstract class BaseDialogFragment : DialogFragment() {
    /**
     * Class simple name plus this instance's hash code, so warnings from two dialogs of one class
     * can be told apart.
     */
    val logTag = "${this::class.java.simpleName}@${hashCode()}"

    /**
     * Uses the fragment's theme from getTheme(); getThemeResId() only picks window animations
     * later.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return TouchDismissDialog(requireContext(), getTheme()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    @StyleRes
    open fun getThemeResId(): Int {
        return 0
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var rootView = super.onCreateView(inflater, container, savedInstanceState)
        if (rootView == null) {
            // A custom view wins over a layout resource. With neither (layout id 0 or less),
            // rootView stays null and bindViews still runs with null.
            if (getCustomView() != null) {
                rootView = getCustomView()
            } else if (getLayoutRes() > 0) {
                rootView = inflater.inflate(getLayoutRes(), container, false)
            }
            bindViews(rootView)
        }
        if (rootView?.parent != null) {
            Logger2.warn(logTag, "DialogFragment View parent is not null")
        }

        // A custom view reused from an earlier show may still sit in its old parent, and the
        // dialog cannot add a view that already has one.
        rootView?.let { v ->
            v.parent?.let { parent ->
                if (parent is ViewGroup) {
                    parent.removeView(v)
                }
            }
        }
        return rootView
    }

    abstract fun getCustomView(): View?
    abstract fun getLayoutRes(): Int
    abstract fun bindViews(contentView: View?)
    open fun getWidth(): Int = WindowManager.LayoutParams.WRAP_CONTENT
    open fun getHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT
    open fun getDimAmount(): Float = 0.2f
    open fun getGravity(): Int = Gravity.CENTER
    open fun isCancelableOnTouchOutside(): Boolean = true

    final override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val layoutParams = it.attributes
            // Any non-positive width, including the default WRAP_CONTENT (-2), becomes
            // MATCH_PARENT. For example, 0 becomes MATCH_PARENT, while 600 stays 600.
            if (getWidth() > 0) {
                layoutParams.width = getWidth()
            } else {
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            }

            // Only heights above 0 are applied; anything else falls back to WRAP_CONTENT.
            if (getHeight() > 0) {
                layoutParams.height = getHeight()
            } else {
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            layoutParams.dimAmount = getDimAmount()
            layoutParams.gravity = getGravity()

            // The dim flag survives only when the host activity's window dim amount is exactly
            // 1.0. With no activity the comparison sees null, so the flag is cleared.
            if (activity?.window?.attributes?.dimAmount != 1.0f) {
                it.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
            it.attributes = layoutParams
        }
    }

    abstract fun getKeyListener(): DialogInterface.OnKeyListener?

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.let {
            it.setCanceledOnTouchOutside(isCancelableOnTouchOutside())
        }

        if (dialog?.window != null && getThemeResId() > 0) {
            dialog?.window?.setWindowAnimations(getThemeResId())
        }

        if (getKeyListener() != null && dialog != null) {
            dialog?.run {
                setOnKeyListener(getKeyListener())
            }
        }

        if (isHideNavigationOnShow() && dialog != null) {
            dialog?.run {
                window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            }

            // This goes through TouchDismissDialog.setOnShowListener, which keeps the listener in
            // the dialog and calls it through a weak wrapper.
            dialog?.let { it.setOnShowListener(EditableItem(it, this)) }
        }
    }

    abstract fun isHideNavigationOnShow(): Boolean
}
