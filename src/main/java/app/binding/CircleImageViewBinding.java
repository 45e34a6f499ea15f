/*
 * Creates a RelativeLayout-rooted layout from a resource and binds its circular image and divider.
 * inflate builds the hierarchy unattached, finds each required child by id in turn, and returns a
 * binding only when both exist. Otherwise it throws with the resource name of the first id not
 * found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.widget.roundimageview.CircleAnglesImageView;

public final class CircleImageViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CircleAnglesImageView circleImage;

    @NonNull
    public final View divider;

    public CircleImageViewBinding(@NonNull RelativeLayout rootView, @NonNull CircleAnglesImageView circleImage, @NonNull View divider) {
        this.rootView = rootView;
        this.circleImage = circleImage;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static CircleImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Passing false keeps the new views detached; a non-null parent only supplies layout
        // parameters, which leaves attaching to the caller.
        View root = inflater.inflate(2131492933, parent, false);

        // Look up the required child views; a missing one is reported by its resource name
        int id = 2131296677;
        CircleAnglesImageView circleImage = (CircleAnglesImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296677);
        if (circleImage != null) {
            id = 2131297570;
            View divider = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297570);
            if (divider != null) {
                return new CircleImageViewBinding((RelativeLayout) root, circleImage, divider);
            }
        }

        // Reached on a null lookup; id then holds that lookup's id, for example the divider's id
        // when only the image was found.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

}
