/*
 * Binds a ConstraintLayout holding two RecyclerViews. inflate inflates detached, optionally adds
 * the root to the parent, then delegates to bind. bind resolves both lists or throws a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import photoeditor.backgrounderaser.cutandpastephotos.R;

public final class DualListBinding implements ViewBinding {
    @NonNull
    public final RecyclerView list;

    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final ConstraintLayout root;

    public DualListBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView list, @NonNull RecyclerView secondList) {
        this.root = root;
        this.list = list;
        this.secondList = secondList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    /** Inflates R.layout.fragment_background_list: list is R.id.list, secondList is R.id.second_list. */
    @NonNull
    public static DualListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the root gets no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DualListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false and attaching happens afterwards through addView, so bind
        // receives the same root either way.
        View root = inflater.inflate(R.layout.fragment_background_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DualListBinding bind(@NonNull View rootView) {
        // id is set before each lookup so the exception names the id that failed; if list is found
        // but second_list is not, the message names second_list. rootView must be a
        // ConstraintLayout for the cast below.
        int id = R.id.list;
        RecyclerView list = ViewBindings.findChildViewById(rootView, id);
        if (list != null) {
            id = R.id.second_list;
            RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
            if (secondList != null) {
                return new DualListBinding((ConstraintLayout) rootView, list, secondList);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
