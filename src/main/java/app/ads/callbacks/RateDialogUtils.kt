/*
 * Builds and shows the in-app rating dialog for an activity. A RateConfig is filled from the
 * device language, the app's manifest flags, the store link and config flags. That config decides
 * whether the dialog appears and which layout it uses, and it is handed to the star and
 * action-button listeners. A RateViewHolder gathers the inflated views that the listeners and
 * posted runnables share. Any exception while building is printed and swallowed, so a failure
 * before show() leaves no dialog.
 */
package app.ads.callbacks

import android.app.Dialog
import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import app.base.BaseActivity2
import photoeditor.backgrounderaser.cutandpastephotos.R
import app.rate.DispatchRunnable
import app.rate.DismissOnCancelListener
import app.rate.NavigationBarDismissListener
import app.rate.RateViewHolder
import app.rate.RunnableDispatcher
import app.rate.StoreRateClickListener
import rating.RateConfig
import photoeditor.backgrounderaser.cutandpastephotos.rate.view.StarRating
import photoeditor.backgrounderaser.cutandpastephotos.rate.view.StarCheckView
import app.config.AdConfigHelper
import androidx.core.view.WindowInsetsControllerCompat
import java.util.ArrayList
import java.util.Locale

object RateDialogUtils {

    @JvmStatic
    fun showRateDialog(activity: BaseActivity2) {
        // Every field gets a default before the locale lookup, so a failure there still leaves a
        // usable config.
        var cfg = RateConfig()

        cfg.isRtlLanguage = false
        cfg.unlockFullVersion = false
        cfg.storeUrl = ""
        cfg.allowIndonesia = false

        try {
            val loc = activity.resources.configuration.locale
            val lang = loc.language.lowercase(Locale.getDefault())
            // ar, iw, fa and ur are Arabic, Hebrew under its older code, Persian and Urdu; a
            // Persian device, for example, sets isRtlLanguage to true.
            cfg.isRtlLanguage = lang == "ar" || lang == "iw" || lang == "fa" || lang == "ur"
        } catch (th: Throwable) {
            th.printStackTrace()
            cfg.isRtlLanguage = false
        }

        // This is true when the app's manifest declares RTL support. Together with an RTL
        // language, it selects the mirrored standard layout instead of the dedicated RTL layout.
        cfg.unlockFullVersion = (activity.applicationInfo.flags and ApplicationInfo.FLAG_SUPPORTS_RTL) == ApplicationInfo.FLAG_SUPPORTS_RTL
        // The store link ends with this app's own package name.
        cfg.storeUrl = "https://play.google.com/store/apps/details?id=" + activity.packageName

        // allowIndonesia stays false unless this config flag is on.
        if (AdConfigHelper.getConfigFlag(activity, null, "Rate-allowIndonesia")) {
            cfg.allowIndonesia = true
        }
        // Unset, a tap outside still closes the dialog
        val cancelOnTouchOutside = AdConfigHelper.getRemoteConfigString("Rate-CancelOnTouchOutside", "").isEmpty() ||
            AdConfigHelper.getConfigFlag(activity, null, "Rate-CancelOnTouchOutside")

        // This single instance is shared by the star listener, the action-button listener and the
        // dismiss listener.
        val navigationBarHelper = ReferrerCallback(activity)
        val vh = RateViewHolder()
        vh.rating = 0

        try {
            // Both the default locale and the resources locale are checked, and a match on either
            // returns before any dialog is built, unless allowIndonesia is set.
            if (!cfg.allowIndonesia) {
                if (RateViewHolder.isIndonesianLocale(Locale.getDefault())) {
                    return
                }
                val systemConfig = activity.resources.configuration
                if (systemConfig != null && RateViewHolder.isIndonesianLocale(systemConfig.locale)) {
                    return
                }
            }

            val rateDialog = Dialog(activity, R.style.Rate)
            val contentView: View
            // Only an RTL language without the manifest RTL flag gets the RTL layout. Otherwise
            // the standard layout is used, and for RTL languages its icon and button icon are
            // mirrored with a negative horizontal scale.
            if (cfg.isRtlLanguage && !cfg.unlockFullVersion) {
                contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_rtl_rate_vertical, null as ViewGroup?)
            } else {
                contentView = LayoutInflater.from(activity).inflate(R.layout.rate_vertical_layout, null as ViewGroup?)
                if (cfg.isRtlLanguage) {
                    contentView.findViewById<ImageView>(R.id.icon).scaleX = -1.0f
                    contentView.findViewById<View>(R.id.jump_button_icon).scaleX = -1.0f
                }
            }

            val ivCancel: ImageView = contentView.findViewById(R.id.iv_cancel)
            ivCancel.setOnClickListener { rateDialog.dismiss() }
            contentView.findViewById<TextView?>(R.id.tips)

            vh.actionButtonContainer = contentView.findViewById(R.id.jump_button_background)
            vh.actionButton = contentView.findViewById(R.id.jump_button)
            contentView.findViewById<TextView?>(R.id.tips)

            // The action button and its container start disabled at half opacity, and this method
            // never enables them.
            vh.actionButton.isEnabled = false
            vh.actionButton.alpha = 0.5f
            vh.actionButtonContainer.alpha = 0.5f
            // The label is upper-cased with the default locale, so its casing follows the device
            // language.
            vh.actionButton.text = activity.getString(R.string.rate_success).uppercase(Locale.getDefault())

            contentView.findViewById<TextView>(R.id.title)
                .setText(activity.getString(R.string.remember, activity.getString(R.string.app_name)))

            val loadingText: TextView = contentView.findViewById(R.id.loading_tips)
            vh.star1 = contentView.findViewById(R.id.iv_star_1)
            vh.star2 = contentView.findViewById(R.id.iv_star_2)
            vh.star3 = contentView.findViewById(R.id.iv_star_3)
            vh.star4 = contentView.findViewById(R.id.iv_star_4)
            vh.star5 = contentView.findViewById(R.id.iv_star_5)
            vh.starContainer = contentView.findViewById(R.id.ll_star_container)
            vh.icon = contentView.findViewById(R.id.icon)

            // One listener serves all five stars and carries the config and the shared helper.
            val starClick = vh.StarClickListener(cfg, navigationBarHelper)

            vh.star1.setOnClickListener(starClick)
            vh.star2.setOnClickListener(starClick)
            vh.star3.setOnClickListener(starClick)
            vh.star4.setOnClickListener(starClick)
            vh.star5.setOnClickListener(starClick)

            rateDialog.setContentView(contentView)

            val dialogWindow = rateDialog.window
            if (dialogWindow != null) {
                val windowController = WindowInsetsControllerCompat(dialogWindow, dialogWindow.decorView)
                // A swipe brings the hidden system bars back only for a moment.
                windowController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                windowController.hide(7)
            }

            val starLocation = IntArray(2)
            // Posting to the container delays the runnable until the view is attached, which comes
            // after setContentView; the two-element array goes with it.
            vh.starContainer.post(DispatchRunnable(vh, starLocation, activity, 0))

            // A cancel, including an outside tap when allowed, calls this listener and then leads
            // to dismissal and the dismiss listener.
            rateDialog.setOnCancelListener(DismissOnCancelListener())

            vh.actionButton.setOnClickListener(
                StoreRateClickListener(vh, rateDialog, activity, cfg, navigationBarHelper)
            )

            rateDialog.setOnDismissListener(NavigationBarDismissListener(navigationBarHelper))

            rateDialog.setCanceledOnTouchOutside(cancelOnTouchOutside)
            rateDialog.show()

            // The size is set after show(): 78.8% of the screen width and wrap-content height
            // (-2). A 1080-pixel screen gives 1080 * 0.788 = 851.04, truncated to 851.
            val windowAttrs = rateDialog.window
            if (windowAttrs != null) {
                // Assigning the current attributes back re-applies them to the window.
                windowAttrs.setAttributes(windowAttrs.getAttributes())
                val appContext = activity.applicationContext
                val windowManager = appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val metrics = DisplayMetrics()
                val defaultDisplay = windowManager.defaultDisplay
                defaultDisplay.getMetrics(metrics)
                val screenWidth = metrics.widthPixels
                windowAttrs.setLayout((screenWidth.toFloat() * 0.788f).toInt(), -2)
            }

            val starViews = ArrayList<StarCheckView>()
            // For the RTL layout the list runs from star5 to star1, so its first entry is star5;
            // otherwise it runs from star1 to star5.
            if (cfg.isRtlLanguage && !cfg.unlockFullVersion) {
                starViews.add(vh.star5)
                starViews.add(vh.star4)
                starViews.add(vh.star3)
                starViews.add(vh.star2)
                starViews.add(vh.star1)
            } else {
                starViews.add(vh.star1)
                starViews.add(vh.star2)
                starViews.add(vh.star3)
                starViews.add(vh.star4)
                starViews.add(vh.star5)
            }
            vh.starRating = StarRating(starViews)
            // RunnableDispatcher runs 1200 ms later, when the dialog is already showing.
            contentView.postDelayed(RunnableDispatcher(vh, 0), 1200L)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}

/** The action button's container under the name the dialog sets it by. */
private var RateViewHolder.actionButtonContainer: android.widget.LinearLayout
    get() = buttonContainer
    set(value) {
        // Writes through to buttonContainer, so both names refer to one field.
        buttonContainer = value
    }
