/*
 * Binds a FrameLayout root to a BottomSlideView, a LinearLayoutCompat panel, two RecyclerViews and
 * an overlay view. Each field is final and set once in the constructor, so replacing a list or the
 * overlay means building a new binding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.widget.BottomSlideView;

public final class BottomPanelBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat panel;
    @NonNull
    public final RecyclerView listOne;

    @NonNull
    public final RecyclerView listTwo;

    @NonNull
    public final View overlay;


    @NonNull
    public final FrameLayout root;

    @NonNull
    public final BottomSlideView slideView;

    /**
     * The order is slide view, panel, first list, second list, overlay; the two lists share a
     * type, so swapping them would compile but bind the wrong list.
     */
    public BottomPanelBinding(@NonNull FrameLayout root2, @NonNull BottomSlideView slideView2, @NonNull LinearLayoutCompat panel2, @NonNull RecyclerView listOne2, @NonNull RecyclerView listTwo2, @NonNull View overlay2) {
        this.root = root2;
        this.slideView = slideView2;
        this.panel = panel2;
        this.listOne = listOne2;
        this.listTwo = listTwo2;
        this.overlay = overlay2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
