package app.rate;

import app.ads.callbacks.ReferrerCallback;
import base.NavigationBarActivity;

import android.content.DialogInterface;

public final class NavigationBarDismissListener implements DialogInterface.OnDismissListener {

    public final ReferrerCallback host;

    public NavigationBarDismissListener(ReferrerCallback host) {
        this.host = host;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // host.target must be a NavigationBarActivity, otherwise this cast throws
        // ClassCastException.
        NavigationBarActivity activity = (NavigationBarActivity) host.target;
        activity.hideNavigationBar(activity.getWindow());
    }
}
