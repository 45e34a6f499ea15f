/*
 * Implements a key-event interface from the Flutter editing plugin package, with one boolean
 * method that takes a KeyEvent.
 */
package app.compat;

import android.view.KeyEvent;

import androidx.annotation.NonNull;

public final class KeyEventInterceptor implements io.flutter.plugin.editing.a_2.a_3 {
    @Override
    public final boolean a(@NonNull KeyEvent event) {
        throw null;
    }
}
