/*
 * Keeps a LinearLayoutCompat root together with an icon ImageView and a FontTextView title,
 * assigning each once in the constructor. getRoot returns the root, and no view is inflated or
 * searched for here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

public final class ItemIconTitleBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final FontTextView title;

    public ItemIconTitleBinding(@NonNull LinearLayoutCompat root2, @NonNull ImageView icon2, @NonNull FontTextView title2) {
        this.root = root2;
        this.icon = icon2;
        this.title = title2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
