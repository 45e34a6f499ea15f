/*
 * Binds a LinearLayoutCompat root to an icon ImageView and a FontTextView title. All three
 * references are final and assigned once in the constructor, so the binding always reports the
 * views it was built with.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

public final class IconTitleBinding implements ViewBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final FontTextView title;

    @NonNull
    public final LinearLayoutCompat root;

    public IconTitleBinding(@NonNull LinearLayoutCompat root, @NonNull ImageView icon, @NonNull FontTextView title) {
        this.root = root;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
