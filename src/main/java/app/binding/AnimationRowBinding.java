/*
 * Builds a binding for a RelativeLayout-rooted row holding a Lottie animation and an icon. inflate
 * inflates the layout detached and resolves each child id against the root through S1.b.a. It
 * constructs the binding only when both results are non-null; a null result throws a
 * NullPointerException naming that resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimationRowBinding implements ViewBinding {
    @NonNull
    public final LottieAnimationView animation;
    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final RelativeLayout rootView;

    public AnimationRowBinding(@NonNull RelativeLayout rootView, @NonNull LottieAnimationView animation, @NonNull AppCompatImageView icon) {
        this.rootView = rootView;
        this.animation = animation;
        this.icon = icon;
    }

    @NonNull
    public static AnimationRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Passing false keeps the row detached, so parent only supplies layout parameters and the
        // caller must add the root itself.
        View root = inflater.inflate(2131493147, parent, false);
        // Child lookups exclude the root view itself.
        LottieAnimationView animation = (LottieAnimationView) S1.b.a(2131296709, root);
        if (animation != null) {
            AppCompatImageView icon = (AppCompatImageView) S1.b.a(2131296731, root);
            if (icon != null) {
                return new AnimationRowBinding((RelativeLayout) root, animation, icon);
            }
            // Reached when the animation resolved but the icon did not; getResourceName turns the
            // id into its readable name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131296731)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131296709)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
