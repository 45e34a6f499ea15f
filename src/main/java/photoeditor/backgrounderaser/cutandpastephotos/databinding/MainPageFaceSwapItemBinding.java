/*
 * Binds the CardView item layout R.layout.cu. inflate loads it, and bind collects an image, a
 * placeholder animation and two text views from inside the card. The card itself is exposed twice,
 * as the private root and as bestModelItem, so both references point to the same object. Lookups
 * run in a fixed order, and the thrown exception names the first missing id.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;
import photoeditor.backgrounderaser.cutandpastephotos.widget.roundimageview.CircleAnglesImageView;

public final class MainPageFaceSwapItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, exposed publicly so callers can reach the card directly. bind
   * never looks it up by id.
   */
  @NonNull
  public final CardView bestModelItem;

  @NonNull
  public final CircleAnglesImageView ivFaceModel;

  /**
   * Bound from R.id.k7, the same id ModelItemBinding uses for its own ivPlaceholder.
   */
  @NonNull
  public final LottieAnimationView ivPlaceholder;

  /**
   * Bound from R.id.yn, the id MainPageItemBinding also uses for its tvStyleName.
   */
  @NonNull
  public final FontTextView tvStyleName;

  @NonNull
  public final FontTextView tvTry;

  private MainPageFaceSwapItemBinding(@NonNull CardView rootView,
      @NonNull CardView bestModelItem, @NonNull CircleAnglesImageView ivFaceModel,
      @NonNull LottieAnimationView ivPlaceholder, @NonNull FontTextView tvStyleName,
      @NonNull FontTextView tvTry) {
    this.rootView = rootView;
    this.bestModelItem = bestModelItem;
    this.ivFaceModel = ivFaceModel;
    this.ivPlaceholder = ivPlaceholder;
    this.tvStyleName = tvStyleName;
    this.tvTry = tvTry;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPageFaceSwapItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching lets parent supply the card's LayoutParams, and
   * still hands bind the card rather than the parent.
   */
  @NonNull
  public static MainPageFaceSwapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPageFaceSwapItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root that is not a CardView fails with ClassCastException before any
      // child lookup runs. The missing-view checks below fail with NullPointerException instead.
      CardView bestModelItem = (CardView) rootView;

      id = R.id.je;
      // findChildViewById searches below the card, so the card itself can never match any of these
      // ids.
      CircleAnglesImageView ivFaceModel = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceModel == null) {
        break missingId;
      }

      id = R.id.k7;
      LottieAnimationView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.yn;
      FontTextView tvStyleName = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleName == null) {
        break missingId;
      }

      id = R.id.yu;
      FontTextView tvTry = ViewBindings.findChildViewById(rootView, id);
      if (tvTry == null) {
        break missingId;
      }

      return new MainPageFaceSwapItemBinding((CardView) rootView, bestModelItem, ivFaceModel,
          ivPlaceholder, tvStyleName, tvTry);
    }
    // Names the first of je, k7, yn and yu that was not found, in that checking order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
