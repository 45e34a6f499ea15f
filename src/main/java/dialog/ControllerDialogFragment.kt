/*
 * Backs every dialog hook with a DialogController. Builder collects settings in
 * DialogController.Options, build() copies them into a new fragment's controller, and
 * showInManager() adds the fragment under the controller's tag. The controller is written to the
 * saved state and read back in onCreate on recreation, where an activity implementing
 * OnDialogRestoredListener is told. On dismiss, a host BaseActivity hides its navigation bar
 * before the controller's dismiss listener runs.
 */
package dialog

import android.content.DialogInterface
import android.os.Bundle
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import app.ads.callbacks.ConfigUtils
import app.base.BaseActivity
import app.dispatch2.ImageClickListener
import dialog.listener.OnDialogRestoredListener

class ControllerDialogFragment : BaseDialogFragment() {
    /**
     * Starts as a plain DialogController; Builder.build() fills this same instance rather than
     * replacing it.
     */
    var controller: DialogController = DialogController()
    val stateKey = "Controller"

    /**
     * Returning 0 means onViewCreated never sets window animations for these dialogs.
     */
    override fun getThemeResId(): Int {
        return 0
    }

    override fun getCustomView(): View? {
        return controller.customView
    }

    override fun getLayoutRes(): Int {
        return controller.layoutRes
    }

    override fun getDimAmount(): Float {
        return controller.dimAmount
    }

    override fun getHeight(): Int {
        return controller.height
    }

    override fun getWidth(): Int {
        return controller.width
    }

    override fun getKeyListener(): DialogInterface.OnKeyListener? {
        return controller.keyListener
    }

    override fun isHideNavigationOnShow(): Boolean {
        return controller.hideNavigationOnShow
    }

    override fun getGravity(): Int {
        return controller.gravity
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return controller.cancelOnTouchOutside
    }

    fun showInManager() {
        // A fragment that is already added is left alone, so a second call cannot add it twice.
        if (isAdded) return
        try {
            // commitAllowingStateLoss lets the add go through even after the host's state is
            // saved. Any exception, including one from an unset fragmentManager, is swallowed and
            // nothing is shown.
            val transaction = controller.fragmentManager.beginTransaction()
            transaction.add(this, controller.tag)
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
        }

    }

    override fun bindViews(contentView: View?) {
        contentView?.let {
            val viewHolder = ViewHolderItem()
            viewHolder.contentView = it
            viewHolder.fragment = this
            viewHolder.viewCache = SparseArray<View>()
            val ids = controller.clickableIds
            // Each listed id that has a view under the content view is made clickable and gets an
            // ImageClickListener over the holder. Ids with no view are skipped.
            if (ids != null && ids.isNotEmpty()) {
                for (id in ids) {
                    viewHolder.getView(id)?.let { cv ->
                        if (!cv.isClickable) {
                            cv.isClickable = true
                        }
                        cv.setOnClickListener(
                            ImageClickListener(
                                1,
                                viewHolder,
                                cv
                            )
                        )
                    }
                }
            }
            // The binder runs after the click wiring, so a click listener it sets on one of these
            // views replaces the one set above.
            controller.viewBinder?.bind(viewHolder)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The navigation bar is hidden again before the caller's dismiss listener runs.
        activity?.let { it1 ->
            if (it1 is BaseActivity) {
                it1.hideNavigationBar()
            }
        }
        if (controller.dismissListener != null) {
            controller.dismissListener?.onDismiss(dialog)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only the layout, sizes, dim, gravity, tag, click ids and three flags go into the parcel.
        // Views, listeners, the binder and the fragment manager are not written.
        outState.putParcelable(stateKey, controller)
        super.onSaveInstanceState(outState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            controller = it.getSerializable(stateKey) as DialogController
            // The activity is notified only when the fragment is recreated from saved state.
            if (activity is OnDialogRestoredListener) {
                (activity as OnDialogRestoredListener).onDialogRestored()
            }
        }
    }

    class Builder(fragmentManager: FragmentManager) {

        val params: DialogController.Options = DialogController.Options()

        /**
         * These override the Options defaults of false and 0: dim 0.6, centred, tag "Dialog",
         * cancel on outside touch, hide navigation and default width on.
         */
        init {
            params.dimAmount = 0.6f
            params.gravity = Gravity.CENTER
            params.tag = "Dialog"
            params.cancelOnTouchOutside = true
            params.hideNavigationOnShow = true
            params.useDefaultWidth = true
            params.fragmentManager = fragmentManager
        }

        /**
         * Height is the sum of ConfigUtils' status bar height and the platform status_bar_height
         * dimen, which counts as 0 if absent. For example, 63 + 63 = 126 px.
         */
        fun applyStatusBarOffset() {
            var height = ConfigUtils.getStatusBarHeight()
            val c = ConfigUtils.getContext()
            val resourceId =
                c.resources.getIdentifier("status_bar_height", "dimen", "android")
            var result = 0
            // getIdentifier returns 0 when the dimen does not exist, so the second term then stays
            // 0.
            if (resourceId > 0) {
                result = c.resources.getDimensionPixelSize(resourceId)
            }
            height += result
            params.height = (height * 1f).toInt()
        }

        /**
         * Builds the dialog fragment.
         */
        fun build(): ControllerDialogFragment {
            // Set when either height or width is positive; it decides only whether the 600 px
            // default width applies.
            var hasWidth = false
            val dialogFragment = ControllerDialogFragment()
            val controller = dialogFragment.controller
            val params = params

            controller.fragmentManager = params.fragmentManager
            val resLayoutRes = params.layoutRes
            // A non-positive layout id or a null custom view leaves the controller's defaults of 0
            // and null in place.
            if (resLayoutRes > 0) {
                controller.layoutRes = resLayoutRes
            }
            val customView = params.customView
            if (customView != null) {
                controller.customView = customView
            }
            if (params.height > 0) {
                hasWidth = true
                controller.height = params.height
            }
            if (params.width > 0) {
                hasWidth = true
                controller.width = params.width
            }
            controller.dimAmount = params.dimAmount
            controller.gravity = params.gravity
            controller.tag = params.tag
            val clickIds = params.clickableIds
            if (clickIds != null) {
                controller.clickableIds = clickIds
            }
            controller.cancelOnTouchOutside = params.cancelOnTouchOutside
            controller.hideNavigationOnShow = params.hideNavigationOnShow
            controller.extraCallback = params.extraCallback
            controller.viewBinder = params.viewBinder
            controller.dismissListener = params.dismissListener
            controller.keyListener = params.keyListener
            controller.useDefaultWidth = params.useDefaultWidth

            // For example, after applyStatusBarOffset, height 126 and width 0 set hasWidth, so
            // width stays 0 and onStart turns it into MATCH_PARENT. With neither set, width
            // becomes 600 and height 0 maps to WRAP_CONTENT.
            if (!hasWidth && controller.useDefaultWidth) {
                // default width
                controller.width = 600
            }
            return dialogFragment
        }
    }
}
