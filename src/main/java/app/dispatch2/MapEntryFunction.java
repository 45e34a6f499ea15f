package app.dispatch2;

import com.inmobi.media.Ue;

import java.util.Map;

/**
 * Single-argument function over a Map.Entry:
 *
 *   Ue.a(entry) -> static {@link Ue#a(java.util.Map.Entry)}
 */
public final class MapEntryFunction implements functions.Function1 {
    @Override
    public final Object invoke(Object val) {
        // val must be a Map.Entry, or the cast throws ClassCastException.
        return Ue.a((Map.Entry) val);
    }
}
