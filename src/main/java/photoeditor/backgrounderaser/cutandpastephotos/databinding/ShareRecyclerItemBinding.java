/*
 * Binds layout R.layout.eq to typed fields: an ImageView ivShare and a FontTextView tvShareName
 * under a LinearLayoutCompat root. Both inflate overloads inflate the layout and end in bind, and
 * bind can also be called on a view inflated elsewhere. bind resolves both children before the
 * private constructor runs, so a returned instance never holds a null field. A missing child ends
 * in a NullPointerException that names the absent id.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

public final class ShareRecyclerItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final FontTextView tvShareName;

    private ShareRecyclerItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivShare,
                                     @NonNull FontTextView tvShareName) {
        this.rootView = rootView;
        this.ivShare = ivShare;
        this.tvShareName = tvShareName;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means no parent supplies layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot is always false here, so parent only supplies layout params and attaching
        // is done by hand below; parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.eq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareRecyclerItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.kl;
            ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.yh;
            FontTextView tvShareName = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvShareName == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayoutCompat; any other root type throws
            // ClassCastException here, after both lookups have succeeded.
            return new ShareRecyclerItemBinding((LinearLayoutCompat) rootView, ivShare, tvShareName);
        }
        // Reached only through a break, with id holding the last id tried; if R.id.kl is found and
        // R.id.yh is not, the message names R.id.yh.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
