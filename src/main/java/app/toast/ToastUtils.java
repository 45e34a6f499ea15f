/*
 * Static entry point that adds toast text to the queue handler and starts its display loop. The
 * toast, handler and options fields must be assigned elsewhere before any show call.
 * ensureInitialized checks only toast.
 */
package app.toast;

import android.content.res.Resources;

import crash.CrashReporter;

public final class ToastUtils {

	public static CrashReporter options;

	public static ToastQueueHandler handler;

	public static CustomToast toast;

	public static void ensureInitialized() {
		if (toast == null) {
			throw new IllegalStateException("ToastUtils has not been initialized");
		}
	}

	public static void showResource(int stringId) {
		ensureInitialized();
		try {
			ensureInitialized();
			// Resolves the text through the toast view's context; a missing id falls back to the
			// number as text, so 42 shows "42".
			CharSequence text = toast.getView().getContext().getResources().getText(stringId);
			show(text);
		} catch (Resources.NotFoundException e) {
			show(String.valueOf(stringId));
		}
	}

	public static void show(CharSequence message) {
		// The class lock serialises enqueueing from several threads, while the queue handler
		// consumes on its own looper.
		synchronized (ToastUtils.class) {
			ensureInitialized();
			// Fails fast when options were never set
			options.getClass();
			if (message != null) {
				// Empty text is ignored, just as null is.
				if (!"".equals(message.toString())) {
					ToastQueueHandler toastHandler = handler;
					// A message already queued is not added again; a full queue drops its oldest entry
					if (toastHandler.messageQueue.isEmpty() || !toastHandler.messageQueue.contains(message)) {
						if (!toastHandler.messageQueue.offer(message)) {
							toastHandler.messageQueue.poll();
							toastHandler.messageQueue.offer(message);
						}
					}
					// Only a call made while the loop is idle posts message 1, after 200 ms; later
					// calls only add to the queue that the running loop drains.
					if (!toastHandler.isScheduled) {
						toastHandler.isScheduled = true;
						toastHandler.sendEmptyMessageDelayed(1, 200L);
					}
				}
			}
		}
	}
}
