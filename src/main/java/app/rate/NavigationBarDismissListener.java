/*
 * When a dialog is dismissed, takes the host callback's target activity and hides its window's
 * navigation bar again.
 */
package app.rate;

import app.ads.callbacks.ReferrerCallback;
import app.base.BaseActivity;

import android.content.DialogInterface;

public final class NavigationBarDismissListener implements DialogInterface.OnDismissListener {

    public final ReferrerCallback host;

    /**
     * Keeps only the callback; its target is read at dismiss time, not at construction.
     */
    public NavigationBarDismissListener(ReferrerCallback host) {
        this.host = host;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // host.target must be a BaseActivity, otherwise this cast throws
        // ClassCastException.
        BaseActivity activity = (BaseActivity) host.getTarget();
        activity.hideNavigationBar(activity.getWindow());
    }
}
