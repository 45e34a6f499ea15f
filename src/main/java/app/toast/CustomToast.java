/*
 * Toast whose text is written into a TextView found inside the view set on it. setView must run
 * first, because setText writes to messageView, which stays null until then. The lookup tries the
 * view itself, then the view with the platform message id, then a depth-first search.
 */
package app.toast;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

public class CustomToast extends Toast {
	public TextView messageView;

	public CustomToast(Context context) {
		super(context);
	}

	@Override
	public final void setText(CharSequence text) {
		messageView.setText(text);
	}

	@Override
	public void setView(View view) {
		super.setView(view);
		this.messageView = findMessageView(view);
	}

	public static TextView findMessageView(View view) {
		if (view instanceof TextView) {
			return (TextView) view;
		}
		// The platform message id matches the default toast layout, where the TextView may sit
		// inside a container.
		if (view.findViewById(android.R.id.message) instanceof TextView) {
			return (TextView) view.findViewById(android.R.id.message);
		}
		if (view instanceof ViewGroup) {
			TextView textView = findTextView((ViewGroup) view);
			if (textView != null) {
				return textView;
			}
		}
		// A layout with no TextView anywhere is rejected here in setView, not on the first
		// setText.
		throw new IllegalArgumentException("The layout must contain a TextView");
	}

	// Depth-first search for the first TextView in the hierarchy
	public static TextView findTextView(ViewGroup container) {
		// Children are visited in index order with recursion, so a FrameLayout at index 0 holding
		// a TextView wins over a TextView at index 1.
		for (int i = 0; i < container.getChildCount(); i++) {
			View child = container.getChildAt(i);
			if (child instanceof TextView) {
				return (TextView) child;
			}
			if (child instanceof ViewGroup) {
				TextView messageView = findTextView((ViewGroup) child);
				if (messageView != null) {
					return messageView;
				}
			}
		}
		// Null means this subtree had no match, so the caller's loop goes on to later siblings.
		return null;
	}
}
