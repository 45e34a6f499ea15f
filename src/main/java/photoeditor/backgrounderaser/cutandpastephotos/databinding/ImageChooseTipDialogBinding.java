package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.t_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

/**
 * Binding for a RelativeLayout root with nine required views, including a nested ConstraintLayout
 * called tipDialog. The root itself is not one of the nine and is reached through getRoot.
 */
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

  @NonNull
  public final ConstraintLayout tipDialog;

  @NonNull
  public final FontTextView tvBadPic;

  @NonNull
  public final FontTextView tvGoodPic;

  @NonNull
  public final FontTextView tvOk;

  /**
   * Called only by bind, after every lookup has succeeded, so no argument is null.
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

  /**
   * When attachToParent is true, parent must be non-null. The root is added before bind runs, so a
   * missing view throws while the root is already attached.
   */
  @NonNull
  public static ImageChooseTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ca, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageChooseTipDialogBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in a fixed order, and the first break ends the checks. For example, if
    // both llLeft and tvOk are absent, only llLeft is named.
    missingId: {
      id = R.ViewIds.jm;
      ImageView ivGoodPic = (ImageView) t_2.k(rootView, R.ViewIds.jm);
      if (ivGoodPic == null) {
        break missingId;
      }

      id = R.ViewIds.m9;
      LinearLayoutCompat llCenter = (LinearLayoutCompat) t_2.k(rootView, R.ViewIds.m9);
      if (llCenter == null) {
        break missingId;
      }

      id = R.ViewIds.ml;
      LinearLayoutCompat llLeft = (LinearLayoutCompat) t_2.k(rootView, R.ViewIds.ml);
      if (llLeft == null) {
        break missingId;
      }

      id = R.ViewIds.mt;
      LinearLayoutCompat llRight = (LinearLayoutCompat) t_2.k(rootView, R.ViewIds.mt);
      if (llRight == null) {
        break missingId;
      }

      id = R.ViewIds.mv;
      LinearLayoutCompat llSample = (LinearLayoutCompat) t_2.k(rootView, R.ViewIds.mv);
      if (llSample == null) {
        break missingId;
      }

      // tipDialog is a child found by id like the others. It is a different view from the
      // RelativeLayout root returned by getRoot.
      id = R.ViewIds.wr;
      ConstraintLayout tipDialog = (ConstraintLayout) t_2.k(rootView, R.ViewIds.wr);
      if (tipDialog == null) {
        break missingId;
      }

      id = R.ViewIds.xe;
      FontTextView tvBadPic = (FontTextView) t_2.k(rootView, R.ViewIds.xe);
      if (tvBadPic == null) {
        break missingId;
      }

      id = R.ViewIds.xu;
      FontTextView tvGoodPic = (FontTextView) t_2.k(rootView, R.ViewIds.xu);
      if (tvGoodPic == null) {
        break missingId;
      }

      id = R.ViewIds.y4;
      FontTextView tvOk = (FontTextView) t_2.k(rootView, R.ViewIds.y4);
      if (tvOk == null) {
        break missingId;
      }

      return new ImageChooseTipDialogBinding((RelativeLayout) rootView, ivGoodPic, llCenter, llLeft,
          llRight, llSample, tipDialog, tvBadPic, tvGoodPic, tvOk);
    }
    // Gets the resource name for the id of the failed lookup so the message can name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
