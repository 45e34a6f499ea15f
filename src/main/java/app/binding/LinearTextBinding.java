/*
 * Holds a LinearLayoutCompat root and a single FontTextView, both final and set once by the
 * constructor. getRoot returns the root layout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

public final class LinearTextBinding implements S1.a_2 {
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final FontTextView titleText;

    public LinearTextBinding(@NonNull LinearLayoutCompat rootView, @NonNull FontTextView titleText) {
        this.root = rootView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
