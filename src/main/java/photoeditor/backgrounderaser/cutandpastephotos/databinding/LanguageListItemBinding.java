/*
 * Binds a list-item layout whose ConstraintLayout root holds an ImageView, a RadioButton and the
 * app's FontTextView, all of them required. The inflate overloads load R.layout.ci and delegate to
 * bind. bind looks up ivFlag, rbLanguage and tvLanguage in that order and builds the binding only
 * when all three exist. Otherwise it throws a NullPointerException carrying the resource name of
 * the first id it did not find.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

public final class LanguageListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivFlag;

    @NonNull
    public final RadioButton rbLanguage;

    @NonNull
    public final FontTextView tvLanguage;

    /**
     * Private, so instances come only from bind and every field is already known to be non-null.
     */
    private LanguageListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFlag,
                                    @NonNull RadioButton rbLanguage, @NonNull FontTextView tvLanguage) {
        this.rootView = rootView;
        this.ivFlag = ivFlag;
        this.rbLanguage = rbLanguage;
        this.tvLanguage = tvLanguage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LanguageListItemBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; after a break it identifies which view was
        // absent.
        int id;
        // Leaving this block early means the view with the current id is missing.
        missingId: {
            id = R.id.jh;
            ImageView ivFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivFlag == null) {
                break missingId;
            }
            id = R.id.rx;
            RadioButton rbLanguage = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (rbLanguage == null) {
                break missingId;
            }
            id = R.id.xz;
            // The cast requires the view under this id to be a FontTextView or a subclass of it;
            // any other type throws ClassCastException.
            FontTextView tvLanguage = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLanguage == null) {
                break missingId;
            }

            return new LanguageListItemBinding((ConstraintLayout) rootView, ivFlag, rbLanguage,
                    tvLanguage);
        }
        // For example, if the layout lacked the view for R.id.rx, the block breaks with id equal
        // to R.id.rx and the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LanguageListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LanguageListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. It is attached to separately below, and
        // only when asked.
        View root = inflater.inflate(R.layout.ci, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
