package app.dispatch2;

import android.view.View;

import com.inmobi.media.ce;
import com.mbridge.msdk.config.dynamic.baseview.ComponentInduceClickView;
import com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView;

/**
 * Forwards View.OnClickListener#onClick to a static handler chosen by kind:
 *
 *   kind 0 -> {@link ce#a(ce, View)}
 *   kind 1 -> {@link ComponentInduceClickView#a(ComponentInduceClickView, View)}
 *   other  -> {@link ComponentWebView#a(ComponentWebView, View)}
 */
public final class ClickRouteListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * The runtime type of target must match kind. A mismatch only shows up as a ClassCastException
     * on the first click.
     */
    public ClickRouteListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kinds other than 0 and 1 fall to the default branch, so they need a ComponentWebView
        // target.
        switch (kind) {
            case 0: ce.a((ce) target, view); break;
            case 1: ComponentInduceClickView.a((ComponentInduceClickView) target, view); break;
            default: ComponentWebView.a((ComponentWebView) target, view); break;
        }
    }
}
