/*
 * Runs a display loop over a bounded queue of messages, advancing with its own message codes.
 * isScheduled is true while the loop runs, so ToastUtils.show starts it only once. attachToast
 * must supply the toast before the first message arrives. messageQueue must also be assigned
 * elsewhere before then.
 */
package app.toast;

import app.ads.callbacks.SafeHandler;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.util.concurrent.ArrayBlockingQueue;

public final class ToastQueueHandler extends Handler {
	public volatile boolean isScheduled;
	public volatile ArrayBlockingQueue messageQueue;
	public CustomToast toast;

	public final void attachToast(CustomToast toast) {
		this.toast = toast;
		if (android.os.Build.VERSION.SDK_INT < 30) {
			// Before API 30, wrap the handler inside the toast's internal TN object
			try {
				// Reaches the private TN object inside Toast and its handler field through
				// reflection.
				Field tnField = Toast.class.getDeclaredField("mTN");
				tnField.setAccessible(true);
				Field hField = tnField.getType().getDeclaredField("mHandler");
				hField.setAccessible(true);
				Object tnObject = tnField.get(toast);
				Handler preHandler = (Handler) hField.get(tnObject);
				SafeHandler safeHandler = new SafeHandler(preHandler);
				// The toast's existing handler is wrapped in SafeHandler, and the wrapper is
				// written back into the TN field.
				hField.set(tnObject, safeHandler);
			} catch (Exception e) {
				// A failed reflective lookup is only logged, and the toast keeps its unwrapped
				// handler.
				e.printStackTrace();
			}
		}
	}

	// 1: show the head of the queue, 2: drop it after display, 3: clear and cancel
	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
			case 1: {
				// peek rather than poll keeps the shown message in the queue, so ToastUtils.show
				// still treats it as a duplicate while it is on screen.
				CharSequence message = (CharSequence) messageQueue.peek();
				if (message != null) {
					toast.setText(message);
					toast.show();
					// Messages over 20 characters stay 3000 ms and the rest 2000 ms, plus 200 ms;
					// a 25-character message advances after 3200 ms.
					sendEmptyMessageDelayed(2, ((message.length() > 20) ? 3000 : 2000) + 200);
				} else {
					// With an empty queue the loop stops, so the next show call posts message 1
					// again.
					isScheduled = false;
				}
				break;
			}
			case 2: {
				messageQueue.poll();
				if (!messageQueue.isEmpty()) {
					// The next message is shown at once, without the 200 ms start delay that
					// ToastUtils uses.
					sendEmptyMessage(1);
				} else {
					isScheduled = false;
				}
				break;
			}
			case 3: {
				isScheduled = false;
				messageQueue.clear();
				toast.cancel();
				break;
			}
		}
	}

	public ToastQueueHandler(Looper looper) {
		super(looper);
	}
}
