/*
 * Exposes layout R.layout.et: a LinearLayoutCompat root with a LottieAnimationView ivPlaceholder,
 * two AppCompatImageViews ivSticker and ivStickerPro, and a FontTextView tvStickerName. Both
 * inflate overloads inflate the layout and forward the root to bind. bind resolves the four ids in
 * order and calls the private constructor only after all of them succeed, so callers can use every
 * field without null checks. The first failed lookup aborts binding with a NullPointerException
 * naming that id.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

public final class StickerStoreItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LottieAnimationView ivPlaceholder;

    @NonNull
    public final AppCompatImageView ivSticker;

    @NonNull
    public final AppCompatImageView ivStickerPro;

    @NonNull
    public final FontTextView tvStickerName;

    private StickerStoreItemBinding(@NonNull LinearLayoutCompat rootView,
                                    @NonNull LottieAnimationView ivPlaceholder, @NonNull AppCompatImageView ivSticker,
                                    @NonNull AppCompatImageView ivStickerPro, @NonNull FontTextView tvStickerName) {
        this.rootView = rootView;
        this.ivPlaceholder = ivPlaceholder;
        this.ivSticker = ivSticker;
        this.ivStickerPro = ivStickerPro;
        this.tvStickerName = tvStickerName;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static StickerStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StickerStoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToRoot is false, so parent only lends layout params; addView below requires parent
        // to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.et, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StickerStoreItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            // Ids are checked in this order. If ivSticker and ivStickerPro are both absent, only
            // R.id.kn is reported.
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

            // R.id.kt is required like the other ids: a layout without it cannot be bound at all,
            // even when the other three views exist.
            id = R.id.kt;
            AppCompatImageView ivStickerPro = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivStickerPro == null) {
                break missingId;
            }

            // The last lookup; if it fails, id is left as R.id.ym for the error message.
            id = R.id.ym;
            FontTextView tvStickerName = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStickerName == null) {
                break missingId;
            }

            // The cast needs a LinearLayoutCompat root; another root type throws
            // ClassCastException after all four lookups pass.
            return new StickerStoreItemBinding((LinearLayoutCompat) rootView, ivPlaceholder, ivSticker, ivStickerPro,
                    tvStickerName);
        }
        // Only a break reaches here; if k7 and kn resolve but kt does not, id is R.id.kt and the
        // message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
