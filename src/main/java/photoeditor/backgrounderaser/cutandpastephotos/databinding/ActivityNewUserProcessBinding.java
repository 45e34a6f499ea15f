/*
 * Binds the views of a layout with two Lottie animations, two ConstraintLayout sections, start and
 * next images, a subtitle, two dividers and a ViewPager2 to final fields. inflate creates the tree
 * and calls bind, which looks up each ID in order and calls the private constructor only if all
 * are found. The first missing ID ends the search and is reported by name in a
 * NullPointerException.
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
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

public final class ActivityNewUserProcessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final ImageView ivStart;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final LottieAnimationView lottieView1;

    @NonNull
    public final ConstraintLayout process1;

    @NonNull
    public final ConstraintLayout process2;

    /** The guide pages, the text under them and the two page marks. */
    @NonNull
    public final FontTextView subtitle;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final ViewPager2 pager;

    /**
     * Private so that only bind, after its null checks, can build an instance; lottieView and
     * lottieView1 share a type, as do process1 and process2, so their argument order matters.
     */
    private ActivityNewUserProcessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNext,
            @NonNull ImageView ivStart, @NonNull LottieAnimationView lottieView,
            @NonNull LottieAnimationView lottieView1, @NonNull ConstraintLayout process1,
            @NonNull ConstraintLayout process2, @NonNull FontTextView subtitle, @NonNull View dividerTop,
            @NonNull View dividerBottom, @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.ivNext = ivNext;
        this.ivStart = ivStart;
        this.lottieView = lottieView;
        this.lottieView1 = lottieView1;
        this.process1 = process1;
        this.process2 = process2;
        this.subtitle = subtitle;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.pager = pager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewUserProcessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewUserProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout parameters only; attachToRoot is false so the returned view is
        // the layout's root, which bind expects.
        View root = inflater.inflate(R.layout.ad, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException before any lookup runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewUserProcessBinding bind(@NonNull View rootView) {
        // Keeps the last ID tried so the message after a break names the view that failed.
        int id;
        missingId: {
            id = R.id.k0;
            ImageView ivNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.km;
            ImageView ivStart = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivStart == null) {
                break missingId;
            }

            id = R.id.nk;
            LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }

            id = R.id.nl;
            LottieAnimationView lottieView1 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (lottieView1 == null) {
                break missingId;
            }

            id = R.id.qz;
            ConstraintLayout process1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (process1 == null) {
                break missingId;
            }

            id = R.id.r0;
            ConstraintLayout process2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (process2 == null) {
                break missingId;
            }

            // Example: if the subtitle view is missing, id is R.id.subtitle at the break, and the
            // divider and pager lookups are skipped.
            id = R.id.subtitle;
            FontTextView subtitle = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.divider_top;
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }

            id = R.id.divider_bottom;
            View dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }

            id = R.id.pager;
            // A view with this ID that is not a ViewPager2 throws ClassCastException here rather
            // than a missing-view error.
            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded; the root must be a ConstraintLayout or this
            // cast throws.
            return new ActivityNewUserProcessBinding((ConstraintLayout) rootView, ivNext, ivStart, lottieView,
                    lottieView1, process1, process2, subtitle, dividerTop, dividerBottom, pager);
        }
        // getResourceName throws Resources.NotFoundException for an ID these resources do not
        // know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
