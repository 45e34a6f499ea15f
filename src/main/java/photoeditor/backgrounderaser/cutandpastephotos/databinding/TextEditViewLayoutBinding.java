/*
 * Binds layout R.layout.ev, whose ConstraintLayout root holds fourteen required child views: a
 * FrameLayout, two ImageViews, two LinearLayoutCompats, a NestedScrollView, a RelativeLayout, two
 * FontTextViews, four plain Views and a ViewPager2. Instances come only from bind, called directly
 * or through either inflate overload. bind resolves all fourteen ids in declaration order before
 * calling the private constructor. One missing id aborts binding with a NullPointerException
 * naming that id, while a view of the wrong type fails at its cast instead.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

public final class TextEditViewLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flStraw;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivOk;

    @NonNull
    public final LinearLayoutCompat llFonts;

    @NonNull
    public final LinearLayoutCompat llStyles;

    @NonNull
    public final NestedScrollView nsvView;

    @NonNull
    public final RelativeLayout rlHead;

    @NonNull
    public final FontTextView tvFonts;

    @NonNull
    public final FontTextView tvStyles;

    /**
     * view, viewIndicFonts, viewIndicStyles and viewLine are typed as plain View, so bind accepts
     * any view type under their ids.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View viewIndicFonts;

    @NonNull
    public final View viewIndicStyles;

    @NonNull
    public final View viewLine;

    /**
     * The only ViewPager2 field; its cast in bind throws ClassCastException if R.id.zz names a
     * view of another type.
     */
    @NonNull
    public final ViewPager2 vpStyles;

    /**
     * Parameters follow the field order and the lookup order in bind. Many of them share a type
     * (four View, two ImageView, two LinearLayoutCompat, two FontTextView), so swapping two would
     * still compile; keep this signature and the call in bind aligned.
     */
    private TextEditViewLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flStraw,
                                      @NonNull ImageView ivClose, @NonNull ImageView ivOk,
                                      @NonNull LinearLayoutCompat llFonts, @NonNull LinearLayoutCompat llStyles,
                                      @NonNull NestedScrollView nsvView, @NonNull RelativeLayout rlHead,
                                      @NonNull FontTextView tvFonts, @NonNull FontTextView tvStyles,
                                      @NonNull View view, @NonNull View viewIndicFonts,
                                      @NonNull View viewIndicStyles, @NonNull View viewLine,
                                      @NonNull ViewPager2 vpStyles) {
        this.rootView = rootView;
        this.flStraw = flStraw;
        this.ivClose = ivClose;
        this.ivOk = ivOk;
        this.llFonts = llFonts;
        this.llStyles = llStyles;
        this.nsvView = nsvView;
        this.rlHead = rlHead;
        this.tvFonts = tvFonts;
        this.tvStyles = tvStyles;
        this.view = view;
        this.viewIndicFonts = viewIndicFonts;
        this.viewIndicStyles = viewIndicStyles;
        this.viewLine = viewLine;
        this.vpStyles = vpStyles;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextEditViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without parent layout params and unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextEditViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot stays false, so parent only supplies layout params; when attachToParent is
        // true, parent must be non-null for addView below.
        View root = inflater.inflate(R.layout.ev, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextEditViewLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            // Lookups run in the order h9, j4, k2, mi, n3, q6, sv, xr, yo, z9, ze, zf, zg, zz.
            // Only the first missing one is reported, so after adding it, the next missing id is
            // reported on the following run.
            id = R.id.h9;
            FrameLayout flStraw = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flStraw == null) {
                break missingId;
            }

            id = R.id.j4;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.k2;
            ImageView ivOk = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivOk == null) {
                break missingId;
            }

            id = R.id.mi;
            LinearLayoutCompat llFonts = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (llFonts == null) {
                break missingId;
            }

            id = R.id.n3;
            LinearLayoutCompat llStyles = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (llStyles == null) {
                break missingId;
            }

            id = R.id.q6;
            NestedScrollView nsvView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (nsvView == null) {
                break missingId;
            }

            id = R.id.sv;
            RelativeLayout rlHead = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlHead == null) {
                break missingId;
            }

            id = R.id.xr;
            FontTextView tvFonts = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFonts == null) {
                break missingId;
            }

            id = R.id.yo;
            FontTextView tvStyles = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStyles == null) {
                break missingId;
            }

            // The next four lookups have no cast; a null result is the only way they fail.
            id = R.id.z9;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.ze;
            View viewIndicFonts = ViewBindings.findChildViewById(rootView, id);
            if (viewIndicFonts == null) {
                break missingId;
            }

            id = R.id.zf;
            View viewIndicStyles = ViewBindings.findChildViewById(rootView, id);
            if (viewIndicStyles == null) {
                break missingId;
            }

            id = R.id.zg;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.zz;
            ViewPager2 vpStyles = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (vpStyles == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; this cast runs only after all fourteen lookups
            // succeed.
            return new TextEditViewLayoutBinding((ConstraintLayout) rootView, flStraw, ivClose, ivOk, llFonts,
                    llStyles, nsvView, rlHead, tvFonts, tvStyles, view, viewIndicFonts, viewIndicStyles, viewLine,
                    vpStyles);
        }
        // id still holds the last id assigned before the break; if everything through R.id.ze is
        // found and R.id.zf is not, the message names R.id.zf.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
