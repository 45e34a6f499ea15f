/*
 * Pairs a RelativeLayout root with a single FontTextView label. The constructor only stores them,
 * and getRoot returns the RelativeLayout, so the label is reached through its field.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

public final class LabelItemBinding implements ViewBinding {
    @NonNull
    public final FontTextView label;

    @NonNull
    public final RelativeLayout root;

    public LabelItemBinding(@NonNull RelativeLayout root, @NonNull FontTextView label) {
        this.root = root;
        this.label = label;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
