/*
 * Inflates a layout whose root is a RelativeLayout and binds two images and a FontTextView from
 * it, failing fast if any of them is absent. inflate looks up each child by id in turn and builds
 * the binding only when all three are found. Otherwise it throws, naming the id that was not
 * found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

public final class ImageTextBinding implements S1.a_2 {
    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final FontTextView titleText;

    @NonNull
    public final RelativeLayout root;

    public ImageTextBinding(@NonNull RelativeLayout rootView, @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull FontTextView titleText) {
        this.root = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.titleText = titleText;
    }

    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the inflated view detached, so the caller
        // must add getRoot to a container itself.
        View view = inflater.inflate(2131492992, null, false);
        // idx is updated before each lookup so that, when a lookup returns null, idx still holds
        // that lookup's id. For example, if the second image is absent, idx is 2131296652 and the
        // exception names that resource.
        int idx = 2131296651;
        ImageView idfirstImage = (ImageView) S1.b.a(2131296651, view);
        if (idfirstImage != null) {
            idx = 2131296652;
            ImageView idsecondImage = (ImageView) S1.b.a(2131296652, view);
            if (idsecondImage != null) {
                idx = 2131297524;
                FontTextView idtitleText = (FontTextView) S1.b.a(2131297524, view);
                if (idtitleText != null) {
                    // The cast assumes the layout's top-level view is a RelativeLayout; if it is
                    // not, a ClassCastException is thrown here.
                    return new ImageTextBinding((RelativeLayout) view, idfirstImage, idsecondImage, idtitleText);
                }
            }
        }
        // Reached only when a lookup returned null. The message appends the resource name of idx.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(idx)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
