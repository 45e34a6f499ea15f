/*
 * Callback contract reporting a text message or a CurrentActivityHolder result.
 */
package app.billing;

import util.CurrentActivityHolder;

public interface BillingListener {
    void onMessage(String message);

    void onResult(CurrentActivityHolder result);
}
