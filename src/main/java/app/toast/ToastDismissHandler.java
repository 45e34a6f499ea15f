/*
 * Main-thread Handler that removes the toast overlay view from the current activity's window.
 * Removal happens on any incoming message or on a direct dismiss call. Construction registers an
 * ActivityTracker with the application. The tracker supplies the activity and calls dismiss when
 * an activity pauses. isShowing guards removal, so repeated dismiss calls do nothing.
 */
package app.toast;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import photoeditor.backgrounderaser.cutandpastephotos.MyApp;

public final class ToastDismissHandler extends Handler {
    public final ToastContainer contentView;
    public final String packageName;
    public final ActivityTracker lifecycleCallbacks;
    public boolean isShowing;

    public ToastDismissHandler(@NonNull ToastContainer view, @NonNull MyApp application) {
        // The main looper makes delayed dismiss messages run on the UI thread, whichever thread
        // builds the handler.
        super(Looper.getMainLooper());
        this.contentView = view;
        this.packageName = application.getPackageName();
        this.lifecycleCallbacks = new ActivityTracker(this);
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        dismiss();
    }

    public final void dismiss() {
        // Drops pending messages whose what equals this handler's hash code, so a scheduled
        // dismiss cannot fire again after an explicit one.
        removeMessages(hashCode());
        if (isShowing) {
            // A view that is not attached to that window throws IllegalArgumentException; it is
            // swallowed so isShowing is still reset.
            try {
                final Activity activity = lifecycleCallbacks.currentActivity;
                if (activity != null) {
                    WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
                    if (windowManager != null) {
                        windowManager.removeViewImmediate(contentView.view);
                    }
                }
            } catch (IllegalArgumentException ignore) {
            }
            isShowing = false;
        }
    }
}
