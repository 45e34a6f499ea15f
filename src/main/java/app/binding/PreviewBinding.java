/*
 * Keeps a RelativeLayout root with an icon ImageView and a PreviewView. The constructor stores the
 * three views and getRoot returns the root, so the binding only gathers references.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.editorview.PreviewView;

public final class PreviewBinding implements ViewBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final RelativeLayout root;

    /**
     * previewView is the third argument, after icon.
     */
    public PreviewBinding(@NonNull RelativeLayout root, @NonNull ImageView icon, @NonNull PreviewView previewView2) {
        this.root = root;
        this.icon = icon;
        this.previewView = previewView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
