/*
 * Binds a RelativeLayout root to an image, a TabLayout and a ViewPager2, storing each reference
 * once in the constructor, and getRoot returns the root. The tab strip and the pager are kept as
 * separate fields, and nothing here links them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding implements S1.a_2 {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public TabPagerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.root = rootView;
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
