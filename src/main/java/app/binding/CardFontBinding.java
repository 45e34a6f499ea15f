/*
 * Holds final references to a card layout's views, a RelativeLayout root with a CardView and a
 * FontTextView, so callers reach them without repeated lookups.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

public final class CardFontBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final FontTextView fontText;

    public CardFontBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView, @NonNull FontTextView fontText) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.fontText = fontText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
