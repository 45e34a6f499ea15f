/*
 * Binds an item layout that has a FrameLayout, a CircleAnglesImageView, an ImageView and a
 * FontTextView under a ConstraintLayout root. Inflating R.layout.cj leads to bind, which fetches
 * the four children by id and also exposes the root itself as layerView. Any missing child stops
 * the binding with a NullPointerException naming its id's resource.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;
import photoeditor.backgrounderaser.cutandpastephotos.widget.roundimageview.CircleAnglesImageView;

public final class LayerItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flIv;

    @NonNull
    public final CircleAnglesImageView ivLayer;

    @NonNull
    public final ImageView ivLayerMove;

    /**
     * Same object as the private root. bind sets it from rootView, not from a lookup by id.
     */
    @NonNull
    public final ConstraintLayout layerView;

    @NonNull
    public final FontTextView tvLayerName;

    private LayerItemBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flIv,
                             @NonNull CircleAnglesImageView ivLayer, @NonNull ImageView ivLayerMove,
                             @NonNull ConstraintLayout layerView, @NonNull FontTextView tvLayerName) {
        this.rootView = rootView;
        this.flIv = flIv;
        this.ivLayer = ivLayer;
        this.ivLayerMove = ivLayerMove;
        this.layerView = layerView;
        this.tvLayerName = tvLayerName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayerItemBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so that a break reports the view that failed.
        int id;
        // Leaving this block early means the view with the current id is missing.
        missingId: {
            id = R.id.h6;
            FrameLayout flIv = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flIv == null) {
                break missingId;
            }
            id = R.id.ju;
            // Cast to the app's CircleAnglesImageView. A view of any other type under this id
            // raises ClassCastException.
            CircleAnglesImageView ivLayer = (CircleAnglesImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLayer == null) {
                break missingId;
            }
            id = R.id.jv;
            ImageView ivLayerMove = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLayerMove == null) {
                break missingId;
            }

            // Taken from rootView rather than looked up, so it needs no null check and leaves id
            // unchanged. Its position between the lookups does not affect which id an error
            // reports.
            ConstraintLayout layerView = (ConstraintLayout) rootView;

            id = R.id.y0;
            FontTextView tvLayerName = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLayerName == null) {
                break missingId;
            }

            // rootView is passed twice: once as the private root and once as layerView.
            return new LayerItemBinding((ConstraintLayout) rootView, flIv, ivLayer, ivLayerMove,
                    layerView, tvLayerName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayerItemBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the inflated layout root because attachToRoot is false; bind then casts that
        // root to ConstraintLayout.
        View root = inflater.inflate(R.layout.cj, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
