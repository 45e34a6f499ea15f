package app.listeners

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.callbacks.TextHighlighter
import dialog.listener.ViewBinder
import dialog.ViewHolderItem
import photoeditor.backgrounderaser.cutandpastephotos.activity.VipIntroduceActivity
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView
import subscription.ProManager

class VipIntroduceViewBinder(private val activity: VipIntroduceActivity) : ViewBinder {
    override fun bind(holder: ViewHolderItem) {
        if (ProManager.instance == null) {
            synchronized(ProManager::class.java) {
                if (ProManager.instance == null) {
                    ProManager.instance = ProManager(activity)
                }
            }
        }
        val proManager = ProManager.instance!!
        val details = proManager.productDetailsMap.get(app.util2.AppUtils.decodeText("", ""))
        val rootView: View = holder.view

        // every required view of the dialog layout must be present, else report the first missing id
        var missingId = 2131296454
        if (androidx.viewbinding.ViewBindings.findChildViewById<ConstraintLayout>(rootView, 2131296454) != null) {
            missingId = 2131296660
            if (androidx.viewbinding.ViewBindings.findChildViewById<ImageView>(rootView, 2131296660) != null) {
                missingId = 2131296708
                if (androidx.viewbinding.ViewBindings.findChildViewById<ImageView>(rootView, 2131296708) != null) {
                    missingId = 2131297255
                    if (androidx.viewbinding.ViewBindings.findChildViewById<RelativeLayout>(rootView, 2131297255) != null) {
                        missingId = 2131297448
                        if (androidx.viewbinding.ViewBindings.findChildViewById<FontTextView>(rootView, 2131297448) != null) {
                            missingId = 2131297472
                            val txtMainTitle = androidx.viewbinding.ViewBindings.findChildViewById<FontTextView>(rootView, 2131297472)
                            if (txtMainTitle != null) {
                                missingId = 2131297525
                                val txtDetails = androidx.viewbinding.ViewBindings.findChildViewById<FontTextView>(rootView, 2131297525)
                                if (txtDetails != null) {
                                    rootView as ConstraintLayout

                                    val trialDays = (details?.trialDays ?: 7)

                                    val title = activity.getString(2131821114, trialDays)
                                    txtMainTitle.text = title

                                    TextHighlighter.highlightWord(
                                        txtMainTitle,
                                        title,
                                        title,
                                        activity.getColor(2131099726),
                                        activity.getColor(2131099738),
                                    )

                                    txtDetails.text = activity.getString(2131821119, trialDays, details?.price ?: app.util2.AppUtils.decodeText("", ""))
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
