package app.ads.callbacks

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import app.util3.Logger2

class PlayStoreClickListener(
    private val dialog: Dialog,
    private val activity: Activity,
    private val packageName: String
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        val packageNameURL = StringBuilder().append("https://play.google.com/store/apps/details?id=")
            .append(packageName).toString()
        try {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://market.android.com/details?id=$packageName")
                ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: Exception) {
            try {
                activity.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(packageNameURL))
                        .setPackage("com.android.vending")
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
                Logger2.logMessage("Utils", "download app2")
                try {
                    activity.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(packageNameURL))
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    Logger2.logWithPriority(6, "Utils", "download app3")
                }
            }
        }
    }
}
