/*
 * Keeps a settings group header's views in final fields: the constructor stores the root layout
 * and its label, and getRoot returns that root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

/**
 * A settings group header (R.layout.item_setting_grop): one label.
 */
public final class ItemSettingGropBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FontTextView label;

    public ItemSettingGropBinding(@NonNull ConstraintLayout root, @NonNull FontTextView label) {
        this.root = root;
        this.label = label;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The root goes out as a plain View, so callers attach it without knowing its layout type.
        return this.root;
    }
}
