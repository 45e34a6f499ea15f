/*
 * Binds layout R.layout.ez, a ConstraintLayout root holding an ImageView ivTips and four
 * FontTextViews: tvAgain, tvAgainDesc, tvCancel and tvNoTip. bind looks up five ids in the order
 * l9, xb, xc, xh, y2 and throws a NullPointerException naming the first one missing. tipDialog is
 * not looked up by id; it is the root view itself, so tipDialog and getRoot() return the same
 * object. Both inflate overloads end in bind, so every instance goes through these checks.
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
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

public final class WaitErrorDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivTips;

    /**
     * Refers to the same ConstraintLayout as rootView, so a change made through either field, such
     * as to visibility, applies to both.
     */
    @NonNull
    public final ConstraintLayout tipDialog;

    @NonNull
    public final FontTextView tvAgain;

    @NonNull
    public final FontTextView tvAgainDesc;

    @NonNull
    public final FontTextView tvCancel;

    @NonNull
    public final FontTextView tvNoTip;

    /**
     * Parameters follow the field order; the four FontTextViews share a type, so a swapped
     * argument would still compile.
     */
    private WaitErrorDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTips,
                                   @NonNull ConstraintLayout tipDialog, @NonNull FontTextView tvAgain,
                                   @NonNull FontTextView tvAgainDesc, @NonNull FontTextView tvCancel,
                                   @NonNull FontTextView tvNoTip) {
        this.rootView = rootView;
        this.ivTips = ivTips;
        this.tipDialog = tipDialog;
        this.tvAgain = tvAgain;
        this.tvAgainDesc = tvAgainDesc;
        this.tvCancel = tvCancel;
        this.tvNoTip = tvNoTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WaitErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no parent layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WaitErrorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // parent only lends layout params; attaching happens below and needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.ez, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WaitErrorDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.l9;
            ImageView ivTips = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTips == null) {
                break missingId;
            }

            // tipDialog is the root itself rather than a child found by id, so id is left
            // unchanged. A root that is not a ConstraintLayout throws ClassCastException here,
            // before the remaining four lookups run.
            ConstraintLayout tipDialog = (ConstraintLayout) rootView;

            id = R.id.xb;
            FontTextView tvAgain = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAgain == null) {
                break missingId;
            }

            id = R.id.xc;
            FontTextView tvAgainDesc = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAgainDesc == null) {
                break missingId;
            }

            id = R.id.xh;
            FontTextView tvCancel = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.y2;
            FontTextView tvNoTip = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNoTip == null) {
                break missingId;
            }

            // The root object is passed twice, once as rootView and once as tipDialog.
            return new WaitErrorDialogBinding((ConstraintLayout) rootView, ivTips, tipDialog, tvAgain, tvAgainDesc,
                    tvCancel, tvNoTip);
        }
        // Only a break reaches here; if l9 and xb resolve but xc does not, id is R.id.xc and the
        // message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
