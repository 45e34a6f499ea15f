/*
 * Binds a panel layout whose ConstraintLayout root contains two nested ConstraintLayouts, two
 * ImageViews, a RecyclerView and a plain View. inflate loads R.layout.cl and passes the root to
 * bind. bind looks up the six children by id in field order and builds the binding only when all
 * of them are present. Otherwise it throws a NullPointerException naming the first missing id's
 * resource.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;

public final class LayerViewLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clHead;

    @NonNull
    public final ConstraintLayout clLayer;

    @NonNull
    public final ImageView ivLayer;

    @NonNull
    public final ImageView ivOk;

    @NonNull
    public final RecyclerView recyclerLayer;

    /**
     * Typed as a plain View, so bind applies no cast to it and any view type is accepted.
     */
    @NonNull
    public final View view;

    private LayerViewLayoutBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ConstraintLayout clHead, @NonNull ConstraintLayout clLayer,
                                   @NonNull ImageView ivLayer, @NonNull ImageView ivOk,
                                   @NonNull RecyclerView recyclerLayer, @NonNull View view) {
        this.rootView = rootView;
        this.clHead = clHead;
        this.clLayer = clLayer;
        this.ivLayer = ivLayer;
        this.ivOk = ivOk;
        this.recyclerLayer = recyclerLayer;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayerViewLayoutBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up, so that after a break the error message can name it.
        int id;
        // Leaving this block early means the view with the current id is missing.
        missingId: {
            id = R.id.e_;
            // clHead and clLayer are children found by id. Unlike layerView in LayerItemBinding,
            // neither of them is the root.
            ConstraintLayout clHead = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clHead == null) {
                break missingId;
            }

            id = R.id.ea;
            ConstraintLayout clLayer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clLayer == null) {
                break missingId;
            }

            // Uses the same R.id.ju as ivLayer in LayerItemBinding, but here the view is cast only
            // to ImageView.
            id = R.id.ju;
            ImageView ivLayer = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLayer == null) {
                break missingId;
            }

            id = R.id.k2;
            ImageView ivOk = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivOk == null) {
                break missingId;
            }

            id = R.id.s7;
            // bind only finds this RecyclerView; nothing here sets an adapter or a layout manager.
            RecyclerView recyclerLayer = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerLayer == null) {
                break missingId;
            }

            id = R.id.z9;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            return new LayerViewLayoutBinding((ConstraintLayout) rootView, clHead, clLayer, ivLayer,
                    ivOk, recyclerLayer, view);
        }
        // Runs only after a break. For example, if clHead, clLayer and ivLayer were found but ivOk
        // is absent, id still holds R.id.k2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root, not the parent, which
        // bind requires.
        View root = inflater.inflate(R.layout.cl, parent, false);
        // A true flag with a null parent ends in a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
