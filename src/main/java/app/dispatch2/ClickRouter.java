/*
 * Handles a view click with one of four actions chosen by kind: two static forwards, closing the
 * cutout fragment's options popup before showing its status, or emptying the input bar's text
 * before telling the bar. The clicked view is used only by the first two kinds.
 */
package app.dispatch2;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import app.cutout.ImageCutoutFragment;

import com.inmobi.media.Xg;
import com.mbridge.msdk.config.dynamic.baseview.ComponentTextView;

import input.InputBar;

/**
 * Routes {@link android.view.View.OnClickListener#onClick(android.view.View)} by kind:
 *
 * kind 0  Xg.a(function, view)
 * kind 1  ComponentTextView.a(view, clicked)
 * kind 2  dismisses the fragment's options popup, then shows the cutout status
 * other   clears the input bar's text and notifies the bar
 */
public final class ClickRouter implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (kind) {
            case 0: Xg.a((functions.Function1) target, view); break;
            case 1: ComponentTextView.a((ComponentTextView) target, view); break;
            // The popup may be absent; showCutoutStatus runs either way, after any dismissal.
            case 2: {
                ImageCutoutFragment outer = (ImageCutoutFragment) target;
                PopupWindow popup = outer.optPopup;
                if (popup != null) {
                    popup.dismiss();
                }
                outer.showCutoutStatus();
                break;
            }
            default: {
                InputBar bar = (InputBar) target;
                EditText input = bar.input;
                // With no EditText the branch does nothing, so onTextCleared fires only when an
                // input exists.
                if (input != null) {
                    Editable editable = input.getText();
                    // A null Editable skips clear, but onTextCleared is still called.
                    if (editable != null) {
                        editable.clear();
                    }
                    bar.onTextCleared();
                }
                break;
            }
        }
    }
}
