/*
 * Binds the process_item layout to typed fields: its ConstraintLayout root, a LottieAnimationView
 * and a plain View. inflate creates the view tree and passes it to bind, while bind also works on
 * any root inflated elsewhere. Child lookup follows a fixed order, lottieView then view, and the
 * first absent one aborts construction with an exception.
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

public final class ProcessItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final View view;

    private ProcessItemBinding(@NonNull ConstraintLayout root, @NonNull LottieAnimationView lottieView,
                               @NonNull View view) {
        rootView = root;
        this.lottieView = lottieView;
        this.view = view;
    }

    @NonNull
    public static ProcessItemBinding bind(@NonNull View rootView) {
        // This is set before each lookup, so the error reports whichever required id was missing
        // first.
        int missingId = R.id.lottieView;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.lottieView);
        if (lottieAnimationView != null) {
            missingId = R.id.view;
            View viewFindChildViewById = ViewBindings.findChildViewById(rootView, R.id.view);
            if (viewFindChildViewById != null) {
                // Both children were found. The root passed in is stored as a ConstraintLayout, so
                // a layout with a different root class fails on this cast.
                return new ProcessItemBinding((ConstraintLayout) rootView, lottieAnimationView, viewFindChildViewById);
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ProcessItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // This convenience overload neither attaches the view nor gives it a parent for layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ProcessItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        ProcessItemBinding processItemBindingBind;
        // Passing viewGroup with false lets the root's layout params be generated for that parent
        // without adding it yet. A true attachToParent with a null viewGroup fails at addView.
        View viewInflate = layoutInflater.inflate(R.layout.process_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        processItemBindingBind = bind(viewInflate);
        return processItemBindingBind;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
