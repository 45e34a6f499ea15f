/*
 * Binds layout R.layout.es: a RelativeLayout root holding a LottieAnimationView ivPlaceholder and
 * an AppCompatImageView ivSticker. inflate inflates the layout and passes the root to bind, which
 * also works on a view inflated elsewhere. bind checks R.id.k7 and then R.id.kn. It returns an
 * instance only if both resolve, and otherwise throws a NullPointerException naming the first
 * missing id.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import photoeditor.backgrounderaser.cutandpastephotos.R;

public final class StickerItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LottieAnimationView ivPlaceholder;

    @NonNull
    public final AppCompatImageView ivSticker;

    private StickerItemBinding(@NonNull RelativeLayout rootView,
                               @NonNull LottieAnimationView ivPlaceholder, @NonNull AppCompatImageView ivSticker) {
        this.rootView = rootView;
        this.ivPlaceholder = ivPlaceholder;
        this.ivSticker = ivSticker;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StickerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // parent only supplies layout params here; attaching happens below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.es, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StickerItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            // R.id.k7 is also the placeholder id looked up by the sticker icon item binding; each
            // binding searches only under its own root.
            id = R.id.k7;
            LottieAnimationView ivPlaceholder = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlaceholder == null) {
                break missingId;
            }

            id = R.id.kn;
            AppCompatImageView ivSticker = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSticker == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails this cast with ClassCastException, even
            // though both children were found.
            return new StickerItemBinding((RelativeLayout) rootView, ivPlaceholder, ivSticker);
        }
        // Only a break reaches here; if R.id.k7 resolves and R.id.kn does not, id is R.id.kn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
