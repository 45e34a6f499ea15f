/*
 * Keeps a geolocation permission callback and origin so a dialog button click can pass both, with
 * the dialog and the pressed button, to Nh.a.
 */
package app.dispatch2;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.Nh;

/**
 * Forwards the dialog click to
 * {@link Nh#a(android.webkit.GeolocationPermissions.Callback, String, android.content.DialogInterface, int)}.
 */
public final class GeoAllowListener implements android.content.DialogInterface.OnClickListener {
    public final GeolocationPermissions.Callback callback;
    public final String origin;
    public GeoAllowListener(String origin, GeolocationPermissions.Callback callback) {
        this.callback = callback; this.origin = origin;
    }
    /**
     * Every button reaches Nh.a; which identifies the pressed one.
     */
    @Override public final void onClick(android.content.DialogInterface dialog, int which) {
        Nh.a(callback, origin, dialog, which);
    }
}
