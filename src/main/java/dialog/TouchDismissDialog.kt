/*
 * A dialog that hides the soft keyboard when a press lands outside its window, then lets Dialog's
 * own touch handling run. Its three listener setters each store the listener in a private field
 * and register a wrapper that holds it weakly.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import compat.ContextColors
import java.lang.ref.WeakReference
import app.ads.callbacks.AppContext

/**
 * Listeners passed to the setters are kept by the dialog itself and reached from the wrappers
 * weakly, so a wrapper that outlives the dialog never keeps them alive.
 */
class TouchDismissDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    // Hides the soft keyboard when a touch lands outside the dialog window.
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only the initial press is checked; moves and releases go straight to super.
        if (event.action == MotionEvent.ACTION_DOWN) {
            // With no window or decor view, the rect stays empty and contains() is false for every
            // point, so any press counts as outside.
            val anyWindow: Rect = Rect().also { outRect ->
                this.window?.run {
                    decorView?.run {
                        getHitRect(outRect)
                    }
                }
            }

            if (!anyWindow.contains(event.x.toInt(), event.y.toInt())) {

                window?.run {

                    // The keyboard is hidden only when some view in the window holds focus, using
                    // that view's window token. A null InputMethodManager skips the call.
                    currentFocus?.run {
                        val vkbMgr: InputMethodManager? =
                            ContextColors.getSystemService(
                                AppContext.get(),
                                InputMethodManager::class.java
                            )

                        vkbMgr?.hideSoftInputFromWindow(windowToken, 0)
                    }
                }
            }
        }

        // Always defers to Dialog's own handling, so hiding the keyboard never consumes the event.
        return super.onTouchEvent(event)
    }

    /**
     * Forwards onShow only when the dialog argument and the still-reachable listener are both
     * non-null. A null listener makes it do nothing.
     */
    class ShowListenerWrapper(listener: DialogInterface.OnShowListener?) : DialogInterface.OnShowListener {
        val listenerRef = WeakReference(listener)

        override fun onShow(di: DialogInterface?) {
            di?.run {
                listenerRef.get()?.run {
                    onShow(di)
                }
            }
        }
    }

    class CancelListenerWrapper(listener: DialogInterface.OnCancelListener?) : DialogInterface.OnCancelListener {
        val listenerRef = WeakReference(listener)

        override fun onCancel(di: DialogInterface?) {
            di?.run {
                listenerRef.get()?.run {
                    onCancel(di)
                }
            }
        }
    }

    class DismissListenerWrapper(listener: DialogInterface.OnDismissListener?) : DialogInterface.OnDismissListener {
        val listenerRef = WeakReference(listener)

        override fun onDismiss(di: DialogInterface?) {
            di?.run {
                listenerRef.get()?.run {
                    onDismiss(di)
                }
            }
        }
    }

    override fun setOnShowListener(listener: DialogInterface.OnShowListener?) {
        // The field is the strong reference that keeps the listener reachable for the wrapper's
        // WeakReference while the dialog lives.
        showListener = listener
        super.setOnShowListener(ShowListenerWrapper(listener))
    }

    override fun setOnCancelListener(listener: DialogInterface.OnCancelListener?) {
        cancelListener = listener
        super.setOnCancelListener(CancelListenerWrapper(listener))
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        dismissListener = listener
        super.setOnDismissListener(DismissListenerWrapper(listener))
    }

    /**
     * These are written by the setters above and never read in this class.
     */
    private var showListener: DialogInterface.OnShowListener? = null
    private var cancelListener: DialogInterface.OnCancelListener? = null
    private var dismissListener: DialogInterface.OnDismissListener? = null

}
