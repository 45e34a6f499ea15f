/*
 * Wraps layout R.layout.er, whose ConstraintLayout root holds five required children: a
 * LottieAnimationView ivPlaceholder, two AppCompatImageViews, a ConstraintLayout layoutStickerIcon
 * and a plain View viewIndic. Both inflate overloads inflate the layout and hand the root to bind.
 * bind looks up each child by id in a fixed order and builds the instance only when all five are
 * present. The first id that is not found stops the search, and its resource name goes into a
 * NullPointerException, so ids later in the list are never checked.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import photoeditor.backgrounderaser.cutandpastephotos.R;

public final class StickerIconItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView ivPlaceholder;

    @NonNull
    public final AppCompatImageView ivStickerIcon;

    @NonNull
    public final AppCompatImageView ivStickerIconPro;

    @NonNull
    public final ConstraintLayout layoutStickerIcon;

    /**
     * Held as a plain View, so bind needs no cast and accepts any view type under R.id.zd.
     */
    @NonNull
    public final View viewIndic;

    private StickerIconItemBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull LottieAnimationView ivPlaceholder, @NonNull AppCompatImageView ivStickerIcon,
                                   @NonNull AppCompatImageView ivStickerIconPro,
                                   @NonNull ConstraintLayout layoutStickerIcon, @NonNull View viewIndic) {
        this.rootView = rootView;
        this.ivPlaceholder = ivPlaceholder;
        this.ivStickerIcon = ivStickerIcon;
        this.ivStickerIconPro = ivStickerIconPro;
        this.layoutStickerIcon = layoutStickerIcon;
        this.viewIndic = viewIndic;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StickerIconItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflated root gets no layout params from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StickerIconItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params; when attachToParent is
        // true, parent must be non-null for the addView call below.
        View root = inflater.inflate(R.layout.er, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StickerIconItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            // Checks run in the order k7, ko, kp, lk, zd; if several ids are absent, only the
            // first in this order is reported.
            id = R.id.k7;
            LottieAnimationView ivPlaceholder = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlaceholder == null) {
                break missingId;
            }

            id = R.id.ko;
            AppCompatImageView ivStickerIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivStickerIcon == null) {
                break missingId;
            }

            id = R.id.kp;
            AppCompatImageView ivStickerIconPro = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivStickerIconPro == null) {
                break missingId;
            }

            id = R.id.lk;
            // The cast assumes the view under R.id.lk is a ConstraintLayout; a view of another
            // type throws ClassCastException instead of the missing-view error.
            ConstraintLayout layoutStickerIcon = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutStickerIcon == null) {
                break missingId;
            }

            id = R.id.zd;
            View viewIndic = ViewBindings.findChildViewById(rootView, id);
            if (viewIndic == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast, but only after all five
            // lookups have succeeded.
            return new StickerIconItemBinding((ConstraintLayout) rootView, ivPlaceholder, ivStickerIcon,
                    ivStickerIconPro, layoutStickerIcon, viewIndic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
