/*
 * Wraps the activity_help_anim layout, a ConstraintLayout root holding a card, a close button, a
 * LottieAnimationView, a title row and two FontTextViews. The inflate methods build the view tree
 * and pass it to bind. bind looks up the six children in order and returns a binding only if all
 * are found. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

public final class ActivityHelpAnimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CardView; its child views are not fields here, so callers reach them through this card or
   * the root.
   */
  @NonNull
  public final CardView cardZoom;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed to LottieAnimationView, so lottie_view must be declared with that class for the cast in
   * bind to succeed.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final FontTextView tvIntroduce;

  @NonNull
  public final FontTextView tvName;

  /**
   * Private; bind is the only caller, and it has checked each argument for null.
   */
  private ActivityHelpAnimBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardZoom,
      @NonNull ImageView ivClose, @NonNull LottieAnimationView lottieView,
      @NonNull RelativeLayout rlTitle, @NonNull FontTextView tvIntroduce,
      @NonNull FontTextView tvName) {
    this.rootView = rootView;
    this.cardZoom = cardZoom;
    this.ivClose = ivClose;
    this.lottieView = lottieView;
    this.rlTitle = rlTitle;
    this.tvIntroduce = tvIntroduce;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached, without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached by the addView below. That call
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_help_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpAnimBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it names the first absent view. Views after
    // that one are never looked up.
    missingId: {
      id = R.id.card_zoom;
      CardView cardZoom = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardZoom == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      // Views are searched below the root, not the root itself. A view of another type throws a
      // ClassCastException rather than reaching the missing-id path.
      LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      FontTextView tvIntroduce = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting the root throws if the layout's top view is not a ConstraintLayout.
      return new ActivityHelpAnimBinding((ConstraintLayout) rootView, cardZoom, ivClose, lottieView,
          rlTitle, tvIntroduce, tvName);
    }
    // For example, with tv_introduce absent, id is R.id.tv_introduce. The message then reads
    // "Missing required view with ID: <package>:id/tv_introduce".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
