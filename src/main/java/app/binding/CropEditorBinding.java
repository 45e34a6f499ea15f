/*
 * Gathers the views of a LinearLayoutCompat-rooted layout: a CropEditorView, two images and a
 * RelativeLayout of controls. It performs no inflation; the constructor records the given views
 * and getRoot returns the root as a View.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.editorview.crop.CropEditorView;

public final class CropEditorBinding implements ViewBinding {
    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final RelativeLayout controls;
    @NonNull
    public final CropEditorView cropView;

    @NonNull
    public final LinearLayoutCompat root;

    /**
     * imageOne and imageTwo share a type and are told apart only by argument position.
     */
    public CropEditorBinding(@NonNull LinearLayoutCompat root2, @NonNull CropEditorView cropView2, @NonNull ImageView imageOne2, @NonNull ImageView imageTwo2, @NonNull RelativeLayout controls2) {
        this.root = root2;
        this.cropView = cropView2;
        this.imageOne = imageOne2;
        this.imageTwo = imageTwo2;
        this.controls = controls2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
