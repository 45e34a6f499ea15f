/*
 * Lifecycle callbacks that record the activity most recently created, started or resumed for
 * ToastDismissHandler. That handler removes its overlay through this activity's window manager.
 * When any activity pauses, a showing toast is dismissed. The recorded activity is cleared only
 * when that same activity is destroyed.
 */
package app.toast;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;

@TargetApi(Build.VERSION_CODES.KITKAT)
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
	public final ToastDismissHandler handler;
	public Activity currentActivity;

	public ActivityTracker(@NonNull ToastDismissHandler handler) {
		this.handler = handler;
	}

	public void onActivityCreated(Activity activity, Bundle bundle) {
		currentActivity = activity;
	}

	public void onActivityDestroyed(Activity activity) {
		// Identity check: destroying some other activity leaves the tracked one in place.
		if (currentActivity == activity) {
			currentActivity = null;
		}
	}

	public void onActivityPaused(Activity activity) {
		// Dismissing on pause removes the overlay before the window it was added through can go
		// away.
		if (handler.isShowing) {
			handler.dismiss();
		}
	}

	public void onActivityResumed(Activity activity) {
		currentActivity = activity;
	}

	public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
	}

	public void onActivityStarted(Activity activity) {
		currentActivity = activity;
	}

	public void onActivityStopped(Activity activity) {
	}
}
