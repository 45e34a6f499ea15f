/*
 * Binds a small layout whose ConstraintLayout root holds two required views, viewStart and
 * viewEnd. inflate loads R.layout.ch and passes the root to bind, which checks both ids and throws
 * a NullPointerException naming the first one it cannot find.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;

public final class ImgItemLineBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View viewEnd;

    @NonNull
    public final View viewStart;

    private ImgItemLineBinding(@NonNull ConstraintLayout rootView, @NonNull View viewEnd,
                               @NonNull View viewStart) {
        this.rootView = rootView;
        this.viewEnd = viewEnd;
        this.viewStart = viewStart;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ImgItemLineBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the error path can still read the last id tried.
        int id;
        // Leaving this block early means the view with the current id is missing.
        missingId: {
            // viewEnd is checked before viewStart. If both are missing, the message names only
            // R.id.zb's resource.
            id = R.id.zb;
            View viewEnd = ViewBindings.findChildViewById(rootView, id);
            if (viewEnd == null) {
                break missingId;
            }
            id = R.id.zk;
            View viewStart = ViewBindings.findChildViewById(rootView, id);
            if (viewStart == null) {
                break missingId;
            }

            // The root is cast only here, after both lookups, so a wrong root type shows up as
            // ClassCastException only once both children have been found.
            return new ImgItemLineBinding((ConstraintLayout) rootView, viewEnd, viewStart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ImgItemLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImgItemLineBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the call returns the layout root itself, which bind requires.
        // Attaching is left to the following step.
        View root = inflater.inflate(R.layout.ch, parent, false);
        // Setting attachToParent to true with a null parent makes addView throw
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
