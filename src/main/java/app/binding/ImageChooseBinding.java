/*
 * Binds the photo picker layout. inflate builds it and bind wraps the root, whose private
 * constructor fetches every view by id once into final fields. The header is kept in a nested
 * holder instead of a plain field, and the confirm button's aliases share its object. Each tab is
 * a LinearLayoutCompat with its own TextView and indicator View, except tabExtra, which has
 * neither. A missing id throws NullPointerException before the binding is returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;

import photoeditor.backgrounderaser.cutandpastephotos.R;

/**
 * The photo picker's views (R.layout.fragment_image_choose): top bar, the three tabs, the confirm button
 * and the pager. The confirm button is also read as actionButton and anchorView.
 */
public final class ImageChooseBinding implements ViewBinding {
    /** The header above the top bar (R.id.layout_header). */
    public static final class IncludeHeader {
        /**
         * Holds only the header's LinearLayout; none of the header's children is looked up.
         */
        @NonNull
        public final LinearLayout layoutHeader;

        /**
         * Package-private; this binding builds it from the view found under root by
         * R.id.layout_header.
         */
        IncludeHeader(@NonNull LinearLayout layoutHeader) {
            this.layoutHeader = layoutHeader;
        }
    }

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final IncludeHeader includeHeader;
    @NonNull
    public final ConstraintLayout layoutTop;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final HorizontalScrollView scrollTabs;
    @NonNull
    public final ConstraintLayout layoutContent;
    @NonNull
    public final ConstraintLayout layoutTabs;
    @NonNull
    public final LinearLayoutCompat tabGallery;
    @NonNull
    public final TextView tvGallery;
    @NonNull
    public final View indicatorGallery;
    @NonNull
    public final LinearLayoutCompat tabBackground;
    @NonNull
    public final TextView tvBackground;
    @NonNull
    public final View indicatorBackground;
    @NonNull
    public final LinearLayoutCompat tabOnline;
    @NonNull
    public final TextView tvOnline;
    @NonNull
    public final View indicatorOnline;
    @NonNull
    public final LinearLayoutCompat tabExtra;
    @NonNull
    public final View viewLine1;
    @NonNull
    public final View viewLine2;
    @NonNull
    public final View viewLine3;
    @NonNull
    public final View viewLine4;
    @NonNull
    public final ImageView ivTip;
    @NonNull
    public final LottieAnimationView lottieConfirm;
    @NonNull
    public final LottieAnimationView actionButton;
    @NonNull
    public final LottieAnimationView anchorView;
    @NonNull
    public final ViewPager viewPager;

    private ImageChooseBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        // The header is looked up first, so a layout without it fails here before any other view
        // is checked.
        this.includeHeader = new IncludeHeader(find(rootView, R.id.layout_header));
        this.layoutTop = find(rootView, R.id.layout_top);
        this.ivBack = find(rootView, R.id.iv_back);
        this.ivClose = find(rootView, R.id.iv_close);
        this.scrollTabs = find(rootView, R.id.scroll_tabs);
        this.layoutContent = find(rootView, R.id.layout_content);
        this.layoutTabs = find(rootView, R.id.layout_tabs);
        // The gallery, background and online tabs each bind three ids in the same order: tab
        // container, label, then indicator.
        this.tabGallery = find(rootView, R.id.tab_gallery);
        this.tvGallery = find(rootView, R.id.tv_gallery);
        this.indicatorGallery = find(rootView, R.id.indicator_gallery);
        this.tabBackground = find(rootView, R.id.tab_background);
        this.tvBackground = find(rootView, R.id.tv_background);
        this.indicatorBackground = find(rootView, R.id.indicator_background);
        this.tabOnline = find(rootView, R.id.tab_online);
        this.tvOnline = find(rootView, R.id.tv_online);
        this.indicatorOnline = find(rootView, R.id.indicator_online);
        this.tabExtra = find(rootView, R.id.tab_extra);
        // The four divider lines are bound only as plain Views, with no type beyond View required.
        this.viewLine1 = find(rootView, R.id.view_line1);
        this.viewLine2 = find(rootView, R.id.view_line2);
        this.viewLine3 = find(rootView, R.id.view_line3);
        this.viewLine4 = find(rootView, R.id.view_line4);
        this.ivTip = find(rootView, R.id.iv_tip);
        this.lottieConfirm = find(rootView, R.id.lottie_confirm);
        // actionButton and anchorView are the lottieConfirm object itself, so playing the
        // animation through one plays it for all three names.
        this.actionButton = lottieConfirm;
        this.anchorView = lottieConfirm;
        this.viewPager = find(rootView, R.id.view_pager);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is never attached during inflation; with attachToParent true, the parent, which
        // must then be non-null, receives the root through addView.
        View root = inflater.inflate(R.layout.fragment_image_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageChooseBinding bind(@NonNull View rootView) {
        // The root must be a ConstraintLayout, or the cast throws ClassCastException.
        return new ImageChooseBinding((ConstraintLayout) rootView);
    }

    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // The exception names the missing view by its full resource name, e.g. the entry
            // ending id/view_pager.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
