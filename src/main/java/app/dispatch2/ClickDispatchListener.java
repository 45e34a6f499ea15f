package app.dispatch2;

import android.view.View;

import com.inmobi.media.ce;
import com.mbridge.msdk.config.dynamic.baseview.ComponentLinearLayout;

/**
 * Forwards View.OnClickListener#onClick to a static handler chosen by kind:
 *
 *   kind 0 -> {@link ce#b(ce, View)}
 *   kind 1 -> {@link com.vungle.ads.internal.ui.view.k_2#a(com.vungle.ads.internal.ui.view.k_2, android.view.View)}
 *   other  -> {@link ComponentLinearLayout#a(ComponentLinearLayout, View)}
 */
public final class ClickDispatchListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * The runtime type of target must match kind. A mismatch only shows up as a ClassCastException
     * on the first click.
     */
    public ClickDispatchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kinds other than 0 and 1 fall to the default branch, so they need a
        // ComponentLinearLayout target.
        switch (kind) {
            case 0: ce.b((ce) target, view); break;
            case 1: com.vungle.ads.internal.ui.view.k_2.a((com.vungle.ads.internal.ui.view.k_2) target, view); break;
            default: ComponentLinearLayout.a((ComponentLinearLayout) target, view); break;
        }
    }
}
