/*
 * Holds a LinearLayoutCompat root with an icon, four LinearLayoutCompat tabs and two RadioButtons.
 * The constructor assigns each view once and getRoot returns the root, so the class sets no
 * listeners or state.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class TabRadioBinding implements ViewBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RadioButton radioOne;

    @NonNull
    public final RadioButton radioTwo;

    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final LinearLayoutCompat tabFour;

    @NonNull
    public final LinearLayoutCompat tabOne;

    @NonNull
    public final LinearLayoutCompat tabThree;

    @NonNull
    public final LinearLayoutCompat tabTwo;

    /**
     * The root and the four tabs all share the LinearLayoutCompat type, so only position tells
     * them apart. Root comes first, then tabOne to tabFour after the icon, with the radio buttons
     * last.
     */
    public TabRadioBinding(@NonNull LinearLayoutCompat root, @NonNull ImageView icon, @NonNull LinearLayoutCompat tabOne, @NonNull LinearLayoutCompat tabTwo, @NonNull LinearLayoutCompat tabThree, @NonNull LinearLayoutCompat tabFour, @NonNull RadioButton radioOne, @NonNull RadioButton radioTwo) {
        this.root = root;
        this.icon = icon;
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.tabThree = tabThree;
        this.tabFour = tabFour;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
