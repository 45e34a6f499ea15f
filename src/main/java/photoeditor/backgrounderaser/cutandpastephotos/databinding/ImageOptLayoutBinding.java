package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.activity.t_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.R.ViewIds;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;
import photoeditor.backgrounderaser.cutandpastephotos.widget.SeekBarWithText;

/**
 * Option panel binding with twenty required views: ad containers, six radio buttons, a list, two
 * seek bars with labels, and a divider.
 */
public final class ImageOptLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final FrameLayout layoutAdContainer;

  @NonNull
  public final LinearLayoutCompat llOffset;

  @NonNull
  public final LinearLayoutCompat llSize;

  @NonNull
  public final LinearLayout llSmoothNum;

  /**
   * rb0 through rb5 are six separate required fields. If the layout lacks any one of them, bind
   * throws, so this class fixes the count at six.
   */
  @NonNull
  public final RadioButton rb0;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RecyclerView recyclerOpt;

  @NonNull
  public final RelativeLayout rlSmooth;

  /**
   * Found by its own ID inside the root. Unlike ImageNoFaceDialogBinding, the root is not reused
   * for this field.
   */
  @NonNull
  public final ConstraintLayout scopeAdjust;

  @NonNull
  public final SeekBarWithText seekOffset;

  @NonNull
  public final SeekBarWithText seekSize;

  @NonNull
  public final FontTextView tvOffset;

  @NonNull
  public final FontTextView tvSize;

  /**
   * Typed as plain View, so any widget carrying this ID passes bind.
   */
  @NonNull
  public final View viewLine;

  private ImageOptLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adLayout,
      @NonNull FrameLayout layoutAdContainer, @NonNull LinearLayoutCompat llOffset,
      @NonNull LinearLayoutCompat llSize, @NonNull LinearLayout llSmoothNum,
      @NonNull RadioButton rb0, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioButton rb3, @NonNull RadioButton rb4, @NonNull RadioButton rb5,
      @NonNull RecyclerView recyclerOpt, @NonNull RelativeLayout rlSmooth,
      @NonNull ConstraintLayout scopeAdjust, @NonNull SeekBarWithText seekOffset,
      @NonNull SeekBarWithText seekSize, @NonNull FontTextView tvOffset,
      @NonNull FontTextView tvSize, @NonNull View viewLine) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.layoutAdContainer = layoutAdContainer;
    this.llOffset = llOffset;
    this.llSize = llSize;
    this.llSmoothNum = llSmoothNum;
    this.rb0 = rb0;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.recyclerOpt = recyclerOpt;
    this.rlSmooth = rlSmooth;
    this.scopeAdjust = scopeAdjust;
    this.seekOffset = seekOffset;
    this.seekSize = seekSize;
    this.tvOffset = tvOffset;
    this.tvSize = tvSize;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageOptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageOptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false, then adding the view by hand, keeps root as the inflated panel. Passing true
    // would return the parent instead.
    View root = inflater.inflate(R.layout.cf, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageOptLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.bs;
      LinearLayout adLayout = (LinearLayout) t_2.k(rootView, ViewIds.bs);
      if (adLayout == null) {
        break missingId;
      }

      id = ViewIds.li;
      FrameLayout layoutAdContainer = (FrameLayout) t_2.k(rootView, ViewIds.li);
      if (layoutAdContainer == null) {
        break missingId;
      }

      id = ViewIds.mn;
      LinearLayoutCompat llOffset = (LinearLayoutCompat) t_2.k(rootView, ViewIds.mn);
      if (llOffset == null) {
        break missingId;
      }

      id = ViewIds.mz;
      LinearLayoutCompat llSize = (LinearLayoutCompat) t_2.k(rootView, ViewIds.mz);
      if (llSize == null) {
        break missingId;
      }

      id = ViewIds.n0;
      LinearLayout llSmoothNum = (LinearLayout) t_2.k(rootView, ViewIds.n0);
      if (llSmoothNum == null) {
        break missingId;
      }

      id = ViewIds.rl;
      RadioButton rb0 = (RadioButton) t_2.k(rootView, ViewIds.rl);
      if (rb0 == null) {
        break missingId;
      }

      id = ViewIds.rm;
      RadioButton rb1 = (RadioButton) t_2.k(rootView, ViewIds.rm);
      if (rb1 == null) {
        break missingId;
      }

      id = ViewIds.rn;
      RadioButton rb2 = (RadioButton) t_2.k(rootView, ViewIds.rn);
      if (rb2 == null) {
        break missingId;
      }

      id = ViewIds.ro;
      RadioButton rb3 = (RadioButton) t_2.k(rootView, ViewIds.ro);
      if (rb3 == null) {
        break missingId;
      }

      id = ViewIds.rp;
      RadioButton rb4 = (RadioButton) t_2.k(rootView, ViewIds.rp);
      if (rb4 == null) {
        break missingId;
      }

      id = ViewIds.rq;
      RadioButton rb5 = (RadioButton) t_2.k(rootView, ViewIds.rq);
      if (rb5 == null) {
        break missingId;
      }

      id = ViewIds.s9;
      RecyclerView recyclerOpt = (RecyclerView) t_2.k(rootView, ViewIds.s9);
      if (recyclerOpt == null) {
        break missingId;
      }

      id = ViewIds.sz;
      RelativeLayout rlSmooth = (RelativeLayout) t_2.k(rootView, ViewIds.sz);
      if (rlSmooth == null) {
        break missingId;
      }

      id = ViewIds.te;
      ConstraintLayout scopeAdjust = (ConstraintLayout) t_2.k(rootView, ViewIds.te);
      if (scopeAdjust == null) {
        break missingId;
      }

      id = ViewIds.uc;
      SeekBarWithText seekOffset = (SeekBarWithText) t_2.k(rootView, ViewIds.uc);
      if (seekOffset == null) {
        break missingId;
      }

      id = ViewIds.ud;
      SeekBarWithText seekSize = (SeekBarWithText) t_2.k(rootView, ViewIds.ud);
      if (seekSize == null) {
        break missingId;
      }

      id = ViewIds.y3;
      FontTextView tvOffset = (FontTextView) t_2.k(rootView, ViewIds.y3);
      if (tvOffset == null) {
        break missingId;
      }

      id = ViewIds.yj;
      FontTextView tvSize = (FontTextView) t_2.k(rootView, ViewIds.yj);
      if (tvSize == null) {
        break missingId;
      }

      id = ViewIds.zg;
      // No cast here, unlike every other step, so only a null result can fail it.
      View viewLine = t_2.k(rootView, ViewIds.zg);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any child whose type differs from its field throws
      // ClassCastException at its own cast before this line.
      return new ImageOptLayoutBinding((ConstraintLayout) rootView, adLayout, layoutAdContainer,
          llOffset, llSize, llSmoothNum, rb0, rb1, rb2, rb3, rb4, rb5, recyclerOpt, rlSmooth,
          scopeAdjust, seekOffset, seekSize, tvOffset, tvSize, viewLine);
    }
    // Reached only through a break, with id holding the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
