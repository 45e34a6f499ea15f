package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds two RecyclerViews under a ConstraintLayout root.
 */
public final class DualListBinding implements ViewBinding {
    @NonNull
    public final RecyclerView list;

    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final ConstraintLayout root;

    /**
     * list and secondList share one type, so swapping them compiles. The third argument always
     * becomes secondList.
     */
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
}
