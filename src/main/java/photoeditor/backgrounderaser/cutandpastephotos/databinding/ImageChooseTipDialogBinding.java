/*
 * Binds nine child views of layout R.layout.ca under a RelativeLayout root: one ImageView, four
 * LinearLayoutCompat containers, a ConstraintLayout and three FontTextViews. A caller gets it
 * through inflate, which inflates the layout, optionally adds the root to the given parent and
 * delegates to bind, or by calling bind on a view already inflated from that layout. bind resolves
 * each id in field order. If every view is present it constructs the binding; otherwise it throws
 * a NullPointerException that names the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

public final class ImageChooseTipDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoodPic;

  @NonNull
  public final LinearLayoutCompat llCenter;

  @NonNull
  public final LinearLayoutCompat llLeft;

  @NonNull
  public final LinearLayoutCompat llRight;

  @NonNull
  public final LinearLayoutCompat llSample;

  /**
   * A ConstraintLayout found beneath the RelativeLayout root; it is a separate view from the one
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout tipDialog;

  @NonNull
  public final FontTextView tvBadPic;

  @NonNull
  public final FontTextView tvGoodPic;

  @NonNull
  public final FontTextView tvOk;

  /**
   * Private, so instances only come from bind after all nine views have been found; the
   * constructor only stores them.
   */
  private ImageChooseTipDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGoodPic, @NonNull LinearLayoutCompat llCenter,
      @NonNull LinearLayoutCompat llLeft, @NonNull LinearLayoutCompat llRight,
      @NonNull LinearLayoutCompat llSample, @NonNull ConstraintLayout tipDialog,
      @NonNull FontTextView tvBadPic, @NonNull FontTextView tvGoodPic, @NonNull FontTextView tvOk) {
    this.rootView = rootView;
    this.ivGoodPic = ivGoodPic;
    this.llCenter = llCenter;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.llSample = llSample;
    this.tipDialog = tipDialog;
    this.tvBadPic = tvBadPic;
    this.tvGoodPic = tvGoodPic;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageChooseTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageChooseTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root for bind. If attachToParent
    // is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.ca, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageChooseTipDialogBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the throw below with id still set to that lookup's id; for
    // example, a missing tvOk leaves id at R.id.y4 after the eight earlier views were found.
    missingId: {
      id = R.id.jm;
      ImageView ivGoodPic = (ImageView) ViewBindings.findChildViewById(rootView, R.id.jm);
      if (ivGoodPic == null) {
        break missingId;
      }

      id = R.id.m9;
      LinearLayoutCompat llCenter = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.m9);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ml;
      LinearLayoutCompat llLeft = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.ml);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.mt;
      LinearLayoutCompat llRight = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.mt);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.mv;
      LinearLayoutCompat llSample = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.mv);
      if (llSample == null) {
        break missingId;
      }

      id = R.id.wr;
      ConstraintLayout tipDialog = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.wr);
      if (tipDialog == null) {
        break missingId;
      }

      id = R.id.xe;
      FontTextView tvBadPic = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.xe);
      if (tvBadPic == null) {
        break missingId;
      }

      id = R.id.xu;
      FontTextView tvGoodPic = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.xu);
      if (tvGoodPic == null) {
        break missingId;
      }

      id = R.id.y4;
      FontTextView tvOk = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.y4);
      if (tvOk == null) {
        break missingId;
      }

      // Built only after all nine lookups have succeeded; the root cast needs a RelativeLayout, or
      // it throws a ClassCastException.
      return new ImageChooseTipDialogBinding((RelativeLayout) rootView, ivGoodPic, llCenter, llLeft,
          llRight, llSample, tipDialog, tvBadPic, tvGoodPic, tvOk);
    }
    // getResourceName expands the numeric id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
