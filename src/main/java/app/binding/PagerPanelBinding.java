/*
 * Holds a ConstraintLayout root, a FrameLayout container, a ViewPager2, a LinearLayoutCompat
 * panel, two FontTextView titles and four plain views. Its fields are final and assigned in the
 * constructor, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

public final class PagerPanelBinding implements ViewBinding {
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final LinearLayoutCompat panel;
    @NonNull
    public final FontTextView titleOne;

    @NonNull
    public final FontTextView titleTwo;


    /**
     * viewOne to viewFour are typed only as View, so widget-specific methods need a cast.
     */
    @NonNull
    public final View viewFour;


    @NonNull
    public final View viewThree;


    @NonNull
    public final View viewTwo;

    @NonNull
    public final View viewOne;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout container;

    /**
     * Parameter order, not field order, decides placement. viewOne through viewFour arrive in
     * ascending order as the ninth to twelfth arguments, while their field declarations run from
     * viewFour down. pager is the last argument.
     */
    public PagerPanelBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout container2, @NonNull ImageView imageOne, @NonNull ImageView imageTwo, @NonNull LinearLayoutCompat panelOne, @NonNull LinearLayoutCompat panel2, @NonNull FontTextView titleOne2, @NonNull FontTextView titleTwo2, @NonNull View viewOne2, @NonNull View viewTwo2, @NonNull View viewThree2, @NonNull View viewFour2, @NonNull ViewPager2 pager2) {
        this.root = root;
        this.container = container2;
        this.panel = panel2;
        this.titleOne = titleOne2;
        this.titleTwo = titleTwo2;
        this.viewOne = viewOne2;
        this.viewTwo = viewTwo2;
        this.viewThree = viewThree2;
        this.viewFour = viewFour2;
        this.pager = pager2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
