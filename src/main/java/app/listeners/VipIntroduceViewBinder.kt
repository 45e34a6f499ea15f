package app.listeners

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.callbacks.TextHighlighter
import callback.ViewBinder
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
        val details = proManager.productDetailsMap.get(G8.t_2.f("", ""))
        val rootView: View = holder.view

        // every required view of the dialog layout must be present, else report the first missing id
        var missingId = 2131296454
        if (S1.b.a<ConstraintLayout>(2131296454, rootView) != null) {
            missingId = 2131296660
            if (S1.b.a<ImageView>(2131296660, rootView) != null) {
                missingId = 2131296708
                if (S1.b.a<ImageView>(2131296708, rootView) != null) {
                    missingId = 2131297255
                    if (S1.b.a<RelativeLayout>(2131297255, rootView) != null) {
                        missingId = 2131297448
                        if (S1.b.a<FontTextView>(2131297448, rootView) != null) {
                            missingId = 2131297472
                            val txtMainTitle = S1.b.a<FontTextView>(2131297472, rootView)
                            if (txtMainTitle != null) {
                                missingId = 2131297525
                                val txtDetails = S1.b.a<FontTextView>(2131297525, rootView)
                                if (txtDetails != null) {
                                    rootView as ConstraintLayout

                                    val trialDays = (details?.trialDays ?: 7)

                                    val title = activity.getString(2131821114, trialDays)
                                    txtMainTitle.text = title

                                    TextHighlighter.highlightWord(
                                        txtMainTitle,
                                        title,
                                        null,
                                        activity.getColor(2131099726),
                                        activity.getColor(2131099738),
                                        36
                                    )

                                    txtDetails.text = activity.getString(2131821119, trialDays, details?.price ?: G8.t_2.f("", ""))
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
