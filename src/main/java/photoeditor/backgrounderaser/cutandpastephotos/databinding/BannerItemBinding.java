/*
 * Binds the banner_item layout, a ConstraintLayout root holding a CircleAnglesImageView and a
 * LottieAnimationView, to final fields. inflate creates the tree and delegates to bind. bind finds
 * both views by id, in that order, and throws if either is missing.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.widget.roundimageview.CircleAnglesImageView;

public final class BannerItemBinding implements ViewBinding {
  /**
   * Set from an unchecked cast in bind, so the layout's outermost element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleAnglesImageView bannerImage;

  @NonNull
  public final LottieAnimationView ivPlaceholder;

  private BannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleAnglesImageView bannerImage, @NonNull LottieAnimationView ivPlaceholder) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.ivPlaceholder = ivPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes produce no layout params and the view
   * stays detached until the caller adds it.
   */
  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; parent, when given, only supplies layout params, and addView
    // below does any attaching.
    View root = inflater.inflate(R.layout.banner_item, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemBinding bind(@NonNull View rootView) {
    int id;
    // Example: if banner_image is found but iv_placeholder is not, the break leaves id at
    // R.id.iv_placeholder, and the exception names it.
    missingId: {
      id = R.id.banner_image;
      // Searches only the children of rootView; a view with this id but another class throws
      // ClassCastException here instead of the missing-view exception.
      CircleAnglesImageView bannerImage = (CircleAnglesImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      LottieAnimationView ivPlaceholder = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      return new BannerItemBinding((ConstraintLayout) rootView, bannerImage, ivPlaceholder);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
