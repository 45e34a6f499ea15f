/*
 * Positive button of the update dialog: saves the offered version under update_version, opens
 * storeUrl in a new task, then resets update_later_count to 0.
 */
package app.update;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import photoeditor.backgrounderaser.cutandpastephotos.activity.SplashActivity;

import app.config.AdConfigHelper;

public final class StoreLinkClickListener implements DialogInterface.OnClickListener {

    public final SplashActivity activity;
    public final int version;
    public final String storeUrl;

    public StoreLinkClickListener(SplashActivity activity, int version, String storeUrl) {
        this.activity = activity;
        this.version = version;
        this.storeUrl = storeUrl;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The version is saved before any launch attempt, so it is recorded whatever the launch
        // does.
        AdConfigHelper.getPreferences(activity).edit().putInt("update_version", version).apply();
        String url = storeUrl;
        // The first intent is limited to com.android.vending; if starting it throws, the catch
        // repeats it with no package set.
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setPackage("com.android.vending");
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
        // Reached only after one of the two launches returns normally.
        AdConfigHelper.getPreferences(activity).edit().putInt("update_later_count", 0).apply();
    }
}
