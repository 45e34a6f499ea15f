/*
 * Passes every GoogleApiClient connection failure straight to ob.a, holding no state of its own.
 */
package app.dispatch2;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.inmobi.media.ob;

/**
 * Forwards GoogleApiClient connection failures to ob.a(result).
 */
public final class ConnectionFailedListener
        implements GoogleApiClient.OnConnectionFailedListener {
    public ConnectionFailedListener() {}
    @Override public final void onConnectionFailed(ConnectionResult result) {
        ob.a(result);
    }
}
