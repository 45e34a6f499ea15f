/*
 * Passes each window visibility change, with the stored target, to Jo.a. The int is the new
 * visibility value, such as View.VISIBLE or View.GONE.
 */
package app.dispatch2;

import android.view.ViewTreeObserver;

import com.inmobi.media.Jo;

import visibility.VisibilityTarget;

/**
 * Forwards View window visibility changes to Jo.a(target, visibility).
 */
public final class WindowVisibilityListener
        implements android.view.ViewTreeObserver.OnWindowVisibilityChangeListener {
    public final VisibilityTarget view;
    public WindowVisibilityListener(VisibilityTarget view) { this.view = view; }
    @Override public final void onWindowVisibilityChanged(int v) {
        Jo.a(view, v);
    }
}
