/*
 * Handles the click on the rate dialog's action: dismisses the dialog and marks the app as rated
 * in SettingsStore. A five-star rating then opens the store URL from RateConfig, and any lower
 * rating goes to Checks.openFeedback.
 */
package app.rate;

import app.ads.callbacks.ReferrerCallback;
import app.base.BaseActivity;
import app.datastore.SettingsStore;

import rating.RateConfig;

import androidx.datastore.preferences.core.Preferences;

import app.navigation.Checks;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

public final class StoreRateClickListener implements View.OnClickListener {

    public final RateViewHolder holder;
    public final Dialog dialog;
    public final BaseActivity activity;
    public final RateConfig config;

    public StoreRateClickListener(
            RateViewHolder holder,
            Dialog dialog,
            BaseActivity activity,
            RateConfig config,
            ReferrerCallback callback
    ) {
        this.holder = holder;
        this.dialog = dialog;
        this.activity = activity;
        this.config = config;
    }

    @Override
    public void onClick(View v) {
        RateViewHolder holder = this.holder;
        Dialog dialog = this.dialog;
        dialog.dismiss();
        int rating = holder.rating;
        final BaseActivity activity = this.activity;
        // Only rating 5 passes this check; e.g. 4 skips to the feedback branch, and 0 also lands
        // there.
        if (rating > 4) {
            SettingsStore.INSTANCE.setValue(
                    (Preferences.Key) SettingsStore.Keys.ratedKey.getValue(),
                    Boolean.TRUE
            );
            String storeUrl = config.storeUrl;
            try {
                // The first attempt targets the com.android.vending package; if starting it
                // throws, for example because no activity matches, the fallback opens the same URL
                // without a package and with FLAG_ACTIVITY_NEW_TASK.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(storeUrl));
                if (!TextUtils.isEmpty("com.android.vending")) {
                    intent.setPackage("com.android.vending");
                }
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(storeUrl));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                } catch (Exception e1) {
                    // A failing fallback is only printed, so the click ends without opening
                    // anything.
                    e1.printStackTrace();
                }
            }
            if (dialog.isShowing()) {
                dialog.dismiss();
                return;
            }
            return;
        }
        // Ratings below 5 are stored as rated too, so both branches set the same flag.
        SettingsStore.INSTANCE.setValue(
                (Preferences.Key) SettingsStore.Keys.ratedKey.getValue(),
                Boolean.TRUE
        );
        Checks.openFeedback(activity);
    }
}
