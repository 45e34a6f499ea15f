package app.concurrent;

import android.content.Context;

/**
 * What an ad placement tells its listener. Every event does nothing here; a listener overrides
 * the ones it cares about.
 */
public abstract class AdCallback {
    public void onLoadStarted(Context context) {
    }

    public void onAdLoading(Context context) {
    }

    public void onAdLoaded(Context context) {
    }

    public void onLoaded(Context context) {
    }

    public void onAdLoadFailed(String error) {
    }

    /** The same event as onAdLoadFailed, under the name the ad managers send it by. */
    public void onAdFailed(String error) {
        onAdLoadFailed(error);
    }

    public void onFailed(String error) {
    }

    public void onShowResult(boolean shown) {
    }

    public void onAdShowed() {
    }

    public void onAdShowFailed() {
    }

    public void onAdOpened(Context context) {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }

    public void onClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdClosed(Context context) {
    }

    public void onAdDismissed(boolean earnReward) {
    }

    public void onVisibilityChanged(boolean visible) {
    }
}
