/*
 * Keeps a LinearLayoutCompat row's RadioButton and FontTextView in final fields so callers can set
 * the button and its label without searching the hierarchy.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

public final class RadioFontBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final FontTextView fontText;

    public RadioFontBinding(@NonNull LinearLayoutCompat rootView, @NonNull RadioButton radioButton, @NonNull FontTextView fontText) {
        this.rootView = rootView;
        this.radioButton = radioButton;
        this.fontText = fontText;
    }

    /**
     * Returns the row layout itself, typed as View.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
