/*
 * Binds layout R.layout.ew: a FrameLayout root with one FontTextView tvOptName. inflate inflates
 * the layout and forwards it to bind. bind looks up R.id.y6 and either returns a binding or throws
 * a NullPointerException naming that id, so tvOptName is never null in a returned instance.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

public final class TextOptItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FontTextView tvOptName;

    private TextOptItemBinding(@NonNull FrameLayout rootView, @NonNull FontTextView tvOptName) {
        this.rootView = rootView;
        this.tvOptName = tvOptName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextOptItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextOptItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // parent only supplies layout params; attachToParent true requires a non-null parent for
        // addView below.
        View root = inflater.inflate(R.layout.ew, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextOptItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            // With a single lookup, this is the only id the error path can report.
            id = R.id.y6;
            FontTextView tvOptName = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOptName == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout.
            return new TextOptItemBinding((FrameLayout) rootView, tvOptName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
