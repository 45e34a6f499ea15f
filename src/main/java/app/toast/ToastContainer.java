/*
 * Shows a toast by adding its view as a window of the current activity instead of through the
 * system toast. The dismiss handler supplies that activity, the package name and the showing flag.
 * show calls the handler's dismiss before adding the view, then queues a delayed message on the
 * handler.
 */
package app.toast;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.WindowManager;

import photoeditor.backgrounderaser.cutandpastephotos.MyApp;

/**
 * A toast drawn in the current activity's window, for systems that no longer show custom toast
 * views. It stays for the toast's duration, then the dismiss handler removes it.
 */
public final class ToastContainer extends CustomToast {
    public View view;
    public final ToastDismissHandler dismissHandler;

    public ToastContainer(MyApp application) {
        super(application);
        dismissHandler = new ToastDismissHandler(this, application);
    }

    @Override
    public void setView(View view) {
        super.setView(view);
        // Kept here because show adds this view to the activity's window itself.
        this.view = view;
    }

    @Override
    public void show() {
        Activity activity = dismissHandler.lifecycleCallbacks.currentActivity;
        // Nothing is shown without a view and a live activity to host it.
        if (view == null || activity == null || activity.isFinishing()) {
            return;
        }
        // This is the same call that cancel makes, done before the new window is added.
        dismissHandler.dismiss();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        // With these flags the window never takes focus or touches, so input goes to the activity
        // beneath it.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        params.gravity = getGravity();
        params.x = getXOffset();
        params.y = getYOffset();
        params.packageName = dismissHandler.packageName;
        try {
            WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            windowManager.addView(view, params);
            dismissHandler.isShowing = true;
            // The message code is the handler's hash code, and the delay is 3500 ms for
            // LENGTH_LONG and 2000 ms for any other duration. If addView throws, the flag is not
            // set and no message is queued.
            dismissHandler.sendEmptyMessageDelayed(dismissHandler.hashCode(), getDuration() == LENGTH_LONG ? 3500 : 2000);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cancel() {
        dismissHandler.dismiss();
    }
}
