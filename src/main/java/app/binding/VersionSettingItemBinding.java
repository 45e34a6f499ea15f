/*
 * Keeps the version row's root LinearLayoutCompat and its single title text in final fields set by
 * the constructor; getRoot returns the root so the row can be placed in its parent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

/**
 * The settings version row (R.layout.version_setting_item): one text.
 */
public final class VersionSettingItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final FontTextView titleText;

    public VersionSettingItemBinding(@NonNull LinearLayoutCompat root, @NonNull FontTextView titleText) {
        this.root = root;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
