package app.dispatch2;

import android.view.View;

import dialog.ControllerDialogFragment;
import dialog.ViewHolderItem;
import dialog.listener.DialogCallback;

/**
 * Routes {@link android.view.View.OnClickListener#onClick(android.view.View)} by kind:
 *
 * <ol>
 *   <li>other - passes the clicked view and the dialog to the controller's callback, if set</li>
 * </ol>
 */
public final class ImageClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Object image;

    /** Holder is a ViewHolderItem and image a View. */
    public ImageClickListener(int kind, Object holder, Object image) {
        this.kind = kind;
        this.holder = holder;
        this.image = image;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (kind) {
            default: {
                ViewHolderItem wrapper = (ViewHolderItem) holder;
                ControllerDialogFragment dialog = wrapper.fragment;
                DialogCallback cb = dialog.getController().getExtraCallback();
                // With no callback set the click is dropped without effect.
                if (cb != null) {
                    // The stored image object, not the View given to onClick, is what reaches the
                    // callback.
                    cb.onViewClick((android.view.View) image, dialog);
                }
                break;
            }
        }
    }
}
