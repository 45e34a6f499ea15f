/*
 * Relays a successful task result to a static handler chosen by kind, casting the stored holder
 * and, for non-zero kinds, casting the result to AppSetIdInfo.
 */
package app.dispatch2;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.inmobi.media.B1_2;

/**
 * Forwards OnSuccessListener#onSuccess by kind:
 *
 *   kind 0 -> B1_2.a(adapter, result)
 *   other  -> com.vungle.ads.internal.platform.a_2.b(holder, appSetIdInfo)
 */
public final class SuccessListener implements OnSuccessListener {
    public final int kind;
    public final Object holder;

    public SuccessListener(Object holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (kind) {
            // Kind 0 passes the result uncast, so any result type is accepted there.
            case 0: B1_2.a((ResultAdapter) holder, result); break;
            default: com.vungle.ads.internal.platform.a_2.b((com.vungle.ads.internal.platform.a_2) holder, (AppSetIdInfo) result); break;
        }
    }
}
