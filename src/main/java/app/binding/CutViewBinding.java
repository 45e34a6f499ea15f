/*
 * Keeps references to an AICutView, a FrameLayout container and a preview image under a
 * ConstraintLayout root. The constructor only assigns its four arguments and getRoot returns the
 * root, so this class never looks these views up itself.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.widget.AICutView;

public final class CutViewBinding implements ViewBinding {
    @NonNull
    public final AICutView cutView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView preview;

    @NonNull
    public final ConstraintLayout root;

    public CutViewBinding(@NonNull ConstraintLayout root, @NonNull AICutView cutView, @NonNull FrameLayout container, @NonNull ImageView preview) {
        this.root = root;
        this.cutView = cutView;
        this.container = container;
        this.preview = preview;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
