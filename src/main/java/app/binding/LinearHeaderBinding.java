/*
 * Binds an existing LinearLayout that serves as a header, together with one required child view
 * named divider. bind throws when that child cannot be obtained, so a returned binding always has
 * all three fields set.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final View divider;

    public LinearHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headerLayout, @NonNull View divider) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearHeaderBinding bind(@NonNull View rootView) {
        // The root itself serves as headerLayout; this cast throws ClassCastException if the given
        // view is not a LinearLayout.
        LinearLayout headerLayout = (LinearLayout) rootView;

        int id = 2131297423;
        View divider = S1.b.a(id, rootView);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // rootView and headerLayout receive the same object.
        return new LinearHeaderBinding(headerLayout, headerLayout, divider);
    }

}
