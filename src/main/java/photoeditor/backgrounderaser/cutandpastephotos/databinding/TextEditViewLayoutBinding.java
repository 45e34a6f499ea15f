package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.t_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

/**
 * Binds R.layout.ev, which has fourteen required child views. The layout fails to bind if any one
 * of them is missing.
 */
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
     * The four View fields accept any view type, since their lookups carry no cast.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View viewIndicFonts;

    @NonNull
    public final View viewIndicStyles;

    @NonNull
    public final View viewLine;

    @NonNull
    public final ViewPager2 vpStyles;

    /**
     * The parameter order must match the call at the end of bind. Neighbouring parameters share
     * types (ImageView, LinearLayoutCompat, FontTextView, View), so a reorder would swap views
     * without any compile error.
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
        // Without a parent, the root gets no LayoutParams from its layout_ attributes, so callers
        // adding it later must supply their own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextEditViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Attach is always false here, so bind receives the inflated ConstraintLayout and not the
        // parent.
        View root = inflater.inflate(R.layout.ev, parent, false);
        // A true value requires a non-null parent; a null parent throws a NullPointerException on
        // addView.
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
            // The lookups run top to bottom and the first null stops the rest. Only one missing id
            // is ever reported, even when several views are absent.
            id = R.ViewIds.h9;
            FrameLayout flStraw = (FrameLayout) t_2.k(rootView, id);
            if (flStraw == null) {
                break missingId;
            }

            id = R.ViewIds.j4;
            ImageView ivClose = (ImageView) t_2.k(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.ViewIds.k2;
            ImageView ivOk = (ImageView) t_2.k(rootView, id);
            if (ivOk == null) {
                break missingId;
            }

            id = R.ViewIds.mi;
            LinearLayoutCompat llFonts = (LinearLayoutCompat) t_2.k(rootView, id);
            if (llFonts == null) {
                break missingId;
            }

            id = R.ViewIds.n3;
            LinearLayoutCompat llStyles = (LinearLayoutCompat) t_2.k(rootView, id);
            if (llStyles == null) {
                break missingId;
            }

            id = R.ViewIds.q6;
            NestedScrollView nsvView = (NestedScrollView) t_2.k(rootView, id);
            if (nsvView == null) {
                break missingId;
            }

            id = R.ViewIds.sv;
            RelativeLayout rlHead = (RelativeLayout) t_2.k(rootView, id);
            if (rlHead == null) {
                break missingId;
            }

            id = R.ViewIds.xr;
            FontTextView tvFonts = (FontTextView) t_2.k(rootView, id);
            if (tvFonts == null) {
                break missingId;
            }

            id = R.ViewIds.yo;
            FontTextView tvStyles = (FontTextView) t_2.k(rootView, id);
            if (tvStyles == null) {
                break missingId;
            }

            id = R.ViewIds.z9;
            View view = t_2.k(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.ViewIds.ze;
            View viewIndicFonts = t_2.k(rootView, id);
            if (viewIndicFonts == null) {
                break missingId;
            }

            id = R.ViewIds.zf;
            View viewIndicStyles = t_2.k(rootView, id);
            if (viewIndicStyles == null) {
                break missingId;
            }

            id = R.ViewIds.zg;
            View viewLine = t_2.k(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.ViewIds.zz;
            // A view under id zz that is not a ViewPager2 fails with a ClassCastException, not
            // with the missing-view message.
            ViewPager2 vpStyles = (ViewPager2) t_2.k(rootView, id);
            if (vpStyles == null) {
                break missingId;
            }

            // The root cast comes last, so a root that is not a ConstraintLayout is reported only
            // after every child has been found.
            return new TextEditViewLayoutBinding((ConstraintLayout) rootView, flStraw, ivClose, ivOk, llFonts,
                    llStyles, nsvView, rlHead, tvFonts, tvStyles, view, viewIndicFonts, viewIndicStyles, viewLine,
                    vpStyles);
        }
        // Resolves the numeric id to its resource name, so the message names the view rather than
        // a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
