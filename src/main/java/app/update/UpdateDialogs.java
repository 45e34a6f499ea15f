/*
 * Builds and shows the app-update alert on the splash activity. The positive button gets a
 * StoreLinkClickListener holding the version and store URL, and the negative button a
 * LaterClickListener.
 */
package app.update;

import android.app.Dialog;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import photoeditor.backgrounderaser.cutandpastephotos.activity.SplashActivity;

import crash.CrashReporter;

public final class UpdateDialogs {

    public static Dialog showUpdateDialog(SplashActivity activity, String storeUrl, String title, String message, int version) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, 2131886084);
            // A null or empty title falls back to a string resource.
            if (TextUtils.isEmpty(title)) {
                builder.setTitle(2131820660);
            } else {
                builder.setTitle(title);
            }
            builder.setMessage(message);
            StoreLinkClickListener storeListener = new StoreLinkClickListener(activity, version, storeUrl);
            builder.setPositiveButton(2131820661, storeListener);
            LaterClickListener laterListener = new LaterClickListener(activity);
            builder.setNegativeButton(2131820656, laterListener);
            Dialog dialog = builder.create();
            // Touches outside the dialog don't cancel it, so the user has to pick a button.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            return dialog;
        } catch (Exception e) {
            CrashReporter.getInstance().getClass();
            CrashReporter.logException(e);
        }
        // Any failure while building or showing the dialog is reported to CrashReporter and yields
        // null, so callers must handle a null dialog.
        return null;
    }
}
