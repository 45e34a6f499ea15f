/*
 * Binds the views of one inflated layout to typed, final fields so callers can reach them without
 * repeated lookups. inflate builds the view tree from the layout resource, optionally adds it to a
 * parent, and hands the root to bind. bind finds each required child by ID in a fixed order, wraps
 * the included notch view in its own NotchViewBinding, and passes everything to the private
 * constructor. The first ID that is not found stops the search and becomes a NullPointerException
 * naming that resource. The tree is never searched again, so each field stays tied to the view
 * found at bind time.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.zhpan.bannerview.BannerViewPager;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * Kept private and reachable only through getRoot; it is the top-level view that bind casts to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout appAdLayoutBanner;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final BannerViewPager bannerView;

    @NonNull
    public final FrameLayout bottomDialogContainer;

    @NonNull
    public final RelativeLayout cardAddBg;

    @NonNull
    public final RelativeLayout cardCut;

    @NonNull
    public final ConstraintLayout clFaceSwap;

    @NonNull
    public final ConstraintLayout clTemplate;

    @NonNull
    public final FrameLayout frameLoadingContainer;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivClosePro;

    @NonNull
    public final ImageView ivCut;

    @NonNull
    public final ImageView ivEnterPro;

    @NonNull
    public final ImageView ivGoTop;

    @NonNull
    public final ImageView ivNew;

    @NonNull
    public final LottieAnimationView ivPro;

    @NonNull
    public final ImageView ivProShadow;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final FrameLayout layoutAdContainer;

    @NonNull
    public final LinearLayoutCompat llOpt;

    @NonNull
    public final LinearLayoutCompat llTab;

    /**
     * Holds the nested binding built from the included view, not the view itself, so the notch's
     * children are reached through this object.
     */
    @NonNull
    public final NotchViewBinding notch;

    @NonNull
    public final ConstraintLayout proLayout;

    @NonNull
    public final RelativeLayout rlBecomeVip;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final FontTextView tvAdd;

    @NonNull
    public final FontTextView tvFaceSwap;

    @NonNull
    public final FontTextView tvFreeDay;

    @NonNull
    public final FontTextView tvTemplate;

    @NonNull
    public final View view;

    @NonNull
    public final View viewFaceSwap;

    @NonNull
    public final View viewTemplate;

    @NonNull
    public final ViewPager2 vpMainPage;

    /**
     * Private so that instances come only from bind, which has already checked every view for
     * null; the constructor does no checks and only stores each reference once.
     */
    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout appAdLayoutBanner,
            @NonNull AppBarLayout appBar, @NonNull BannerViewPager bannerView,
            @NonNull FrameLayout bottomDialogContainer, @NonNull RelativeLayout cardAddBg,
            @NonNull RelativeLayout cardCut, @NonNull ConstraintLayout clFaceSwap, @NonNull ConstraintLayout clTemplate,
            @NonNull FrameLayout frameLoadingContainer, @NonNull ImageView ivAdd, @NonNull ImageView ivClosePro,
            @NonNull ImageView ivCut, @NonNull ImageView ivEnterPro, @NonNull ImageView ivGoTop,
            @NonNull ImageView ivNew, @NonNull LottieAnimationView ivPro, @NonNull ImageView ivProShadow,
            @NonNull ImageView ivSetting, @NonNull FrameLayout layoutAdContainer, @NonNull LinearLayoutCompat llOpt,
            @NonNull LinearLayoutCompat llTab, @NonNull NotchViewBinding notch, @NonNull ConstraintLayout proLayout,
            @NonNull RelativeLayout rlBecomeVip, @NonNull RelativeLayout rlTitle, @NonNull FontTextView tvAdd,
            @NonNull FontTextView tvFaceSwap, @NonNull FontTextView tvFreeDay, @NonNull FontTextView tvTemplate,
            @NonNull View view, @NonNull View viewFaceSwap, @NonNull View viewTemplate,
            @NonNull ViewPager2 vpMainPage) {
        this.rootView = rootView;
        this.appAdLayoutBanner = appAdLayoutBanner;
        this.appBar = appBar;
        this.bannerView = bannerView;
        this.bottomDialogContainer = bottomDialogContainer;
        this.cardAddBg = cardAddBg;
        this.cardCut = cardCut;
        this.clFaceSwap = clFaceSwap;
        this.clTemplate = clTemplate;
        this.frameLoadingContainer = frameLoadingContainer;
        this.ivAdd = ivAdd;
        this.ivClosePro = ivClosePro;
        this.ivCut = ivCut;
        this.ivEnterPro = ivEnterPro;
        this.ivGoTop = ivGoTop;
        this.ivNew = ivNew;
        this.ivPro = ivPro;
        this.ivProShadow = ivProShadow;
        this.ivSetting = ivSetting;
        this.layoutAdContainer = layoutAdContainer;
        this.llOpt = llOpt;
        this.llTab = llTab;
        this.notch = notch;
        this.proLayout = proLayout;
        this.rlBecomeVip = rlBecomeVip;
        this.rlTitle = rlTitle;
        this.tvAdd = tvAdd;
        this.tvFaceSwap = tvFaceSwap;
        this.tvFreeDay = tvFreeDay;
        this.tvTemplate = tvTemplate;
        this.view = view;
        this.viewFaceSwap = viewFaceSwap;
        this.viewTemplate = viewTemplate;
        this.vpMainPage = vpMainPage;
    }

    /**
     * Returns the root cast at bind time; callers must attach it to a window or parent themselves
     * when inflate was called without attachToParent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root gets no layout parameters from a container until the caller
     * attaches it somewhere.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout parameters from
        // the parent while still returning the layout's own root; with true it would return the
        // parent, and bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.ac, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException; the root is added before bind runs, so a missing view still throws
        // after the root is already in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that after any break it still holds the ID whose
        // lookup failed.
        int id;
        // Every lookup follows the same pattern: set id, search, break on null; the constructor
        // call at the end is reached only when none broke out.
        missingId: {
            id = R.id.cd;
            // The cast is not checked against the layout: a view with this ID but of another class
            // throws ClassCastException here instead of reaching the missing-view path.
            LinearLayout appAdLayoutBanner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (appAdLayoutBanner == null) {
                // Example: if the view with ID R.id.cd is absent, id still equals R.id.cd at this
                // break, every later lookup is skipped, and the exception names that resource.
                break missingId;
            }

            id = R.id.cf;
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.cp;
            BannerViewPager bannerView = (BannerViewPager) ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.d0;
            FrameLayout bottomDialogContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomDialogContainer == null) {
                break missingId;
            }

            id = R.id.dj;
            RelativeLayout cardAddBg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardAddBg == null) {
                break missingId;
            }

            id = R.id.dk;
            RelativeLayout cardCut = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardCut == null) {
                break missingId;
            }

            id = R.id.e9;
            ConstraintLayout clFaceSwap = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clFaceSwap == null) {
                break missingId;
            }

            id = R.id.ec;
            ConstraintLayout clTemplate = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clTemplate == null) {
                break missingId;
            }

            id = R.id.hi;
            FrameLayout frameLoadingContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frameLoadingContainer == null) {
                break missingId;
            }

            id = R.id.ip;
            ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.j7;
            ImageView ivClosePro = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClosePro == null) {
                break missingId;
            }

            id = R.id.j_;
            ImageView ivCut = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCut == null) {
                break missingId;
            }

            id = R.id.ja;
            ImageView ivEnterPro = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivEnterPro == null) {
                break missingId;
            }

            id = R.id.jl;
            ImageView ivGoTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivGoTop == null) {
                break missingId;
            }

            id = R.id.jz;
            ImageView ivNew = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNew == null) {
                break missingId;
            }

            id = R.id.k9;
            LottieAnimationView ivPro = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (ivPro == null) {
                break missingId;
            }

            id = R.id.k_;
            ImageView ivProShadow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivProShadow == null) {
                break missingId;
            }

            id = R.id.kj;
            ImageView ivSetting = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.li;
            FrameLayout layoutAdContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutAdContainer == null) {
                break missingId;
            }

            id = R.id.mo;
            LinearLayoutCompat llOpt = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (llOpt == null) {
                break missingId;
            }

            id = R.id.n4;
            LinearLayoutCompat llTab = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (llTab == null) {
                break missingId;
            }

            id = R.id.q0;
            // Looked up as a plain View because it is only used to build the nested binding on the
            // next step.
            View notch = ViewBindings.findChildViewById(rootView, id);
            if (notch == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so any exception it raises surfaces ahead of a
            // missing proLayout or any later view.
            NotchViewBinding binding_notch = NotchViewBinding.bind(notch);

            id = R.id.qy;
            ConstraintLayout proLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (proLayout == null) {
                break missingId;
            }

            id = R.id.sp;
            RelativeLayout rlBecomeVip = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlBecomeVip == null) {
                break missingId;
            }

            id = R.id.t2;
            RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.x_;
            FontTextView tvAdd = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.xp;
            FontTextView tvFaceSwap = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFaceSwap == null) {
                break missingId;
            }

            id = R.id.xs;
            FontTextView tvFreeDay = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFreeDay == null) {
                break missingId;
            }

            id = R.id.yq;
            FontTextView tvTemplate = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTemplate == null) {
                break missingId;
            }

            id = R.id.z9;
            // view, viewFaceSwap and viewTemplate need no cast, so any view class carrying these
            // IDs is accepted.
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.zc;
            View viewFaceSwap = ViewBindings.findChildViewById(rootView, id);
            if (viewFaceSwap == null) {
                break missingId;
            }

            id = R.id.zm;
            View viewTemplate = ViewBindings.findChildViewById(rootView, id);
            if (viewTemplate == null) {
                break missingId;
            }

            id = R.id.zx;
            ViewPager2 vpMainPage = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (vpMainPage == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top view is not a
            // ConstraintLayout; arguments must keep the constructor's order, since many share a
            // type and a swap would compile yet mix up fields.
            return new ActivityMainBinding((ConstraintLayout) rootView, appAdLayoutBanner, appBar, bannerView,
                    bottomDialogContainer, cardAddBg, cardCut, clFaceSwap, clTemplate, frameLoadingContainer, ivAdd,
                    ivClosePro, ivCut, ivEnterPro, ivGoTop, ivNew, ivPro, ivProShadow, ivSetting, layoutAdContainer,
                    llOpt, llTab, binding_notch, proLayout, rlBecomeVip, rlTitle, tvAdd, tvFaceSwap, tvFreeDay,
                    tvTemplate, view, viewFaceSwap, viewTemplate, vpMainPage);
        }
        // Turns the failed numeric ID into its full resource name for the message; getResourceName
        // throws Resources.NotFoundException if the ID is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here keeps the @NonNull return contract: bind never returns a binding with a
        // missing field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
