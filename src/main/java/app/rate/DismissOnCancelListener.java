/*
 * Dialog cancel listener that dismisses the cancelled dialog, so cancelling also runs the dismiss
 * path.
 */
package app.rate;

import android.content.DialogInterface;

public final class DismissOnCancelListener implements DialogInterface.OnCancelListener {

    public DismissOnCancelListener() {
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
