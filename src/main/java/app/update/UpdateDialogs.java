package app.update;

import android.app.Dialog;
import android.text.TextUtils;

import androidx.appcompat.app.AlertController;

import photoeditor.backgrounderaser.cutandpastephotos.activity.SplashActivity;

import crash.CrashReporter;

public final class UpdateDialogs {

    /**
     * Builds and shows the update dialog. Any failure is reported to CrashReporter instead of
     * propagating to the caller.
     */
    public static void showUpdateDialog(SplashActivity activity, String storeUrl, String title, String message, int version) {
        try {
            androidx.appcompat.app.b.a_2 builder = new androidx.appcompat.app.b.a_2(activity, 2131886084);
            AlertController.b alert = builder.a;
            // A null or empty title falls back to a string resource.
            if (TextUtils.isEmpty(title)) {
                alert.d = alert.a.getText(2131820660);
            } else {
                alert.d = title;
            }
            alert.f = message;
            StoreLinkClickListener storeListener = new StoreLinkClickListener(activity, version, storeUrl);
            alert.g = alert.a.getText(2131820661);
            alert.h = storeListener;
            LaterClickListener laterListener = new LaterClickListener(activity);
            alert.i = alert.a.getText(2131820656);
            alert.j = laterListener;
            Dialog dialog = builder.a();
            // Touching outside the dialog won't close it; the buttons still can.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } catch (Exception e) {
            CrashReporter.getInstance().getClass();
            CrashReporter.logException(e);
        }
    }
}
