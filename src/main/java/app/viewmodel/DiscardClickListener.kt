/*
 * Handles clicks inside the save or discard dialog. Any click first dismisses the dialog, and the
 * cancel icon does nothing more. The discard text either leaves cut mode, or wipes the shared
 * editor items and undo stacks and then finishes the activity. The mode flag and the type of the
 * host activity decide which analytics event is logged and where navigation goes.
 */
package app.viewmodel

import android.view.View
import app.ads.callbacks.BitmapCache
import app.analytics.EventLogger
import androidx.appcompat.app.AppCompatActivity
import app.bean.AnalyticsEvent
import app.editor.ItemHolder
import dialog.listener.DialogCallback
import app.navigation.Checks
import dialog.ControllerDialogFragment
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity

class DiscardClickListener(private val isCutMode: Boolean, private val activity: AppCompatActivity) : DialogCallback {
    public override fun onViewClick(view: View, dialogFragment: ControllerDialogFragment?) {
        if (dialogFragment != null) {
            dialogFragment.dismissAllowingStateLoss()
        }
        val viewId = view.id
        // Any view id other than these two stops right after the dismissal.
        if (viewId != R.id.iv_cancel_dialog_save) {
            if (viewId != R.id.tv_discard_dialog_save) {
                return
            } else if (isCutMode) {
                if (activity is ImagePasteActivity) {
                    EventLogger.logEvent(AnalyticsEvent.CutClick, "Discard")
                    Checks.goToHome(activity)
                } else {
                    activity.onBackPressed()
                }
            } else {
                if (activity is ImagePasteActivity) {
                    EventLogger.logEvent(AnalyticsEvent.PasteClick, "Discard")
                } else {
                    EventLogger.logEvent(AnalyticsEvent.CutClick, "Discard")
                }
                // Clears the held items and both action lists of the shared cache, so a later
                // editor session starts empty.
                ItemHolder.getInstance().clearItems()
                val cache: BitmapCache = BitmapCache.getInstance()
                cache.actionStack.clear()
                cache.lastActions.clear()
                activity.finish()
            }
        }
    }
}
