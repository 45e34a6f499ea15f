/*
 * Holds 33 child views of a layout whose root is a ConstraintLayout. They include a
 * RealtimeBlurView, a ChooseHeadView, a GenerateResultView, a Lottie animation, many image, frame
 * and layout views, a TabLayout and a ViewPager2. The constructor assigns each field once, and
 * getRoot returns the root. Nothing in the class wires any of these views to one another.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import photoeditor.backgrounderaser.cutandpastephotos.widget.ChooseHeadView;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;
import photoeditor.backgrounderaser.cutandpastephotos.widget.GenerateResultView;
import photoeditor.backgrounderaser.cutandpastephotos.widget.RealtimeBlurView;
import photoeditor.backgrounderaser.cutandpastephotos.widget.roundimageview.CircleAnglesImageView;

public final class ResultPagerBinding implements S1.a_2 {
    /**
     * contentLayout, overlayLayout, bottomLayout and emptyLayout are ConstraintLayouts like the
     * root. The root is the first constructor argument, and getRoot returns only that one.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RealtimeBlurView blurView;

    /**
     * Seven FrameLayout fields share one type, so only argument position separates them:
     * blurContainer, topFrame, middleFrame, bottomFrame, sideFrame, holderFrame and pagerFrame.
     */
    @NonNull
    public final FrameLayout blurContainer;

    @NonNull
    public final ChooseHeadView chooseHeadView;

    @NonNull
    public final FrameLayout topFrame;

    @NonNull
    public final FrameLayout middleFrame;

    @NonNull
    public final FrameLayout bottomFrame;

    @NonNull
    public final ConstraintLayout overlayLayout;

    /**
     * Nine plain ImageView fields run from previewImage to stickerThree, with other types between
     * them, and all nine are assigned purely by position.
     */
    @NonNull
    public final ImageView previewImage;

    @NonNull
    public final ImageView thumbnailImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final GenerateResultView resultView;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final ImageView badgeImage;

    /**
     * avatarOne and avatarTwo are CircleAnglesImageView, a separate declared type from the plain
     * ImageView fields around them.
     */
    @NonNull
    public final CircleAnglesImageView avatarOne;

    @NonNull
    public final CircleAnglesImageView avatarTwo;

    @NonNull
    public final ImageView arrowLeft;

    @NonNull
    public final ImageView arrowRight;

    @NonNull
    public final ImageView stickerOne;

    @NonNull
    public final ImageView stickerTwo;

    @NonNull
    public final ImageView stickerThree;

    @NonNull
    public final LinearLayoutCompat footerLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final FrameLayout sideFrame;

    @NonNull
    public final RelativeLayout leftPanel;

    @NonNull
    public final RelativeLayout rightPanel;

    @NonNull
    public final ConstraintLayout emptyLayout;

    @NonNull
    public final FrameLayout holderFrame;

    /**
     * tabLayout and viewPager are held as separate fields; this class does not attach one to the
     * other.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final FontTextView labelOne;

    @NonNull
    public final FontTextView labelTwo;

    @NonNull
    public final FrameLayout pagerFrame;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final ConstraintLayout root;

    /**
     * With 34 positional arguments, a swap among same-typed views still compiles. For example,
     * passing arrowRight where arrowLeft is expected leaves each field pointing at the other view.
     * Check the call against this parameter list whenever the set of views changes.
     */
    public ResultPagerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout, @NonNull RealtimeBlurView blurView, @NonNull FrameLayout blurContainer, @NonNull ChooseHeadView chooseHeadView, @NonNull FrameLayout topFrame, @NonNull FrameLayout middleFrame, @NonNull FrameLayout bottomFrame, @NonNull ConstraintLayout overlayLayout, @NonNull ImageView previewImage, @NonNull ImageView thumbnailImage, @NonNull ImageView iconImage, @NonNull GenerateResultView resultView, @NonNull LottieAnimationView loadingAnimation, @NonNull ImageView badgeImage, @NonNull CircleAnglesImageView avatarOne, @NonNull CircleAnglesImageView avatarTwo, @NonNull ImageView arrowLeft, @NonNull ImageView arrowRight, @NonNull ImageView stickerOne, @NonNull ImageView stickerTwo, @NonNull ImageView stickerThree, @NonNull LinearLayoutCompat footerLayout, @NonNull ConstraintLayout bottomLayout, @NonNull FrameLayout sideFrame, @NonNull RelativeLayout leftPanel, @NonNull RelativeLayout rightPanel, @NonNull ConstraintLayout emptyLayout, @NonNull FrameLayout holderFrame, @NonNull TabLayout tabLayout, @NonNull FontTextView labelOne, @NonNull FontTextView labelTwo, @NonNull FrameLayout pagerFrame, @NonNull ViewPager2 viewPager) {
        this.root = rootView;
        this.contentLayout = contentLayout;
        this.blurView = blurView;
        this.blurContainer = blurContainer;
        this.chooseHeadView = chooseHeadView;
        this.topFrame = topFrame;
        this.middleFrame = middleFrame;
        this.bottomFrame = bottomFrame;
        this.overlayLayout = overlayLayout;
        this.previewImage = previewImage;
        this.thumbnailImage = thumbnailImage;
        this.iconImage = iconImage;
        this.resultView = resultView;
        this.loadingAnimation = loadingAnimation;
        this.badgeImage = badgeImage;
        this.avatarOne = avatarOne;
        this.avatarTwo = avatarTwo;
        this.arrowLeft = arrowLeft;
        this.arrowRight = arrowRight;
        this.stickerOne = stickerOne;
        this.stickerTwo = stickerTwo;
        this.stickerThree = stickerThree;
        this.footerLayout = footerLayout;
        this.bottomLayout = bottomLayout;
        this.sideFrame = sideFrame;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.emptyLayout = emptyLayout;
        this.holderFrame = holderFrame;
        this.tabLayout = tabLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.pagerFrame = pagerFrame;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the ConstraintLayout passed as the first constructor argument, not
        // contentLayout.
        return this.root;
    }
}
