/*
 * Pairs a FrameLayout root with a FontTextView title. The constructor keeps both references
 * unchanged and getRoot returns the FrameLayout, so the title is reached only through its public
 * field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

public final class FrameTitleBinding implements ViewBinding {
    @NonNull
    public final FontTextView title;

    @NonNull
    public final FrameLayout root;

    public FrameTitleBinding(@NonNull FrameLayout root, @NonNull FontTextView title) {
        this.root = root;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
