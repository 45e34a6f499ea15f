/*
 * Negative button of the update dialog: stores update_later_count as 1 in AdConfigHelper
 * preferences, written asynchronously by apply, then dismisses the dialog.
 */
package app.update;

import android.content.DialogInterface;

import photoeditor.backgrounderaser.cutandpastephotos.activity.SplashActivity;

import app.config.AdConfigHelper;

public final class LaterClickListener implements DialogInterface.OnClickListener {

    public final SplashActivity activity;

    public LaterClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The count is set to 1, not incremented.
        AdConfigHelper.getPreferences(activity).edit().putInt("update_later_count", 1).apply();
        dialog.dismiss();
    }
}
