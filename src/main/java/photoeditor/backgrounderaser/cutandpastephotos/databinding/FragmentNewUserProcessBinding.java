/*
 * Holds typed references to the views of the fragment_new_user_process layout: a ConstraintLayout
 * root, a LottieAnimationView and a plain View. Callers either inflate the layout through inflate,
 * which passes the new root to bind, or call bind on a root that is already inflated. bind looks
 * up each child by id and builds the instance only when both children are found; otherwise it
 * throws.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import photoeditor.backgrounderaser.cutandpastephotos.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentNewUserProcessBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final View view;

    private FragmentNewUserProcessBinding(@NonNull ConstraintLayout root, @NonNull LottieAnimationView lottieView,
                                          @NonNull View view) {
        rootView = root;
        this.lottieView = lottieView;
        this.view = view;
    }

    @NonNull
    public static FragmentNewUserProcessBinding bind(@NonNull View rootView) {
        // missingId always holds the id currently being looked up, so the exception message names
        // the first child that was not found.
        int missingId = R.id.lottieView;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.lottieView);
        if (lottieAnimationView != null) {
            missingId = R.id.view;
            View viewFindChildViewById = ViewBindings.findChildViewById(rootView, R.id.view);
            if (viewFindChildViewById != null) {
                // The cast assumes the layout's root is a ConstraintLayout; any other root type
                // throws ClassCastException here.
                return new FragmentNewUserProcessBinding((ConstraintLayout) rootView, lottieAnimationView, viewFindChildViewById);
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static FragmentNewUserProcessBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent, the root's layout_ attributes from the XML have no parent to resolve
        // against and are not applied.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentNewUserProcessBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        FragmentNewUserProcessBinding fragmentNewUserProcessBindingBind;
        // The layout is inflated without attaching, so the parent only supplies layout params.
        // Attaching happens separately below; when attachToParent is true, viewGroup must be
        // non-null or addView throws NullPointerException.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_new_user_process, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        fragmentNewUserProcessBindingBind = bind(viewInflate);
        return fragmentNewUserProcessBindingBind;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
