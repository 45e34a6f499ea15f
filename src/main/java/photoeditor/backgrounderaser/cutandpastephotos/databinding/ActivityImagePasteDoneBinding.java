/*
 * Binds the layout R.layout.aa, whose root is a LinearLayoutCompat, to six typed child views.
 * inflate creates the views and hands the root to bind, which looks up each child by id in a fixed
 * order and only then builds the instance, so every field is non-null once it exists; the first id
 * that cannot be found is named in a NullPointerException.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.widget.roundimageview.CircleAnglesImageView;

public final class ActivityImagePasteDoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView appAdLayoutCard;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final CircleAnglesImageView ivPasteImg;

  @NonNull
  public final RecyclerView recyclerShare;

  @NonNull
  public final RelativeLayout rlTitle;

  private ActivityImagePasteDoneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView appAdLayoutCard, @NonNull ImageView ivBack, @NonNull ImageView ivHome,
      @NonNull CircleAnglesImageView ivPasteImg, @NonNull RecyclerView recyclerShare,
      @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.appAdLayoutCard = appAdLayoutCard;
    this.ivBack = ivBack;
    this.ivHome = ivHome;
    this.ivPasteImg = ivPasteImg;
    this.recyclerShare = recyclerShare;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePasteDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePasteDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root, not parent; attaching
    // happens afterwards only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.aa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePasteDoneBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing; its id is reported below.
    int id;
    // id is updated before each lookup, in the order R.id.ce, R.id.iz, R.id.jp, R.id.k4, R.id.sc,
    // R.id.t2, so a break leaves it naming the first one that failed.
    missingId: {
      id = R.id.ce;
      CardView appAdLayoutCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (appAdLayoutCard == null) {
        break missingId;
      }

      id = R.id.iz;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.jp;
      ImageView ivHome = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.k4;
      // The view under R.id.k4 must be a CircleAnglesImageView or a subclass of it; otherwise this
      // cast throws ClassCastException rather than the missing-view error.
      CircleAnglesImageView ivPasteImg = (CircleAnglesImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPasteImg == null) {
        break missingId;
      }

      id = R.id.sc;
      RecyclerView recyclerShare = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerShare == null) {
        break missingId;
      }

      id = R.id.t2;
      RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; this cast runs only after all six children were
      // found.
      return new ActivityImagePasteDoneBinding((LinearLayoutCompat) rootView, appAdLayoutCard, ivBack,
          ivHome, ivPasteImg, recyclerShare, rlTitle);
    }
    // Converts the failing id to its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
