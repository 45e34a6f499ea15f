/*
 * Binds the R.layout.cf layout, a ConstraintLayout root whose nineteen children include layout
 * groups, six RadioButtons, a RecyclerView, two SeekBarWithText controls, two labels and a plain
 * View. inflate builds the layout and passes its root to bind. bind looks each child up in field
 * order, and the first one that is absent stops it with an exception naming that id. On success,
 * every public field is non-null and final.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;
import photoeditor.backgrounderaser.cutandpastephotos.widget.SeekBarWithText;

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
   * rb0 to rb5 are six separate fields bound to six consecutive lookups, from R.id.rl through
   * R.id.rq.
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
   * A ConstraintLayout nested inside the root, distinct from the object getRoot returns.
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
   * Typed as plain View, so bind needs no cast for it and no ClassCastException can come from its
   * type.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private; bind calls it only after all nineteen lookups return non-null views, in the same
   * order as the fields.
   */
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

  /**
   * Passes a null parent and attachToParent false, leaving the root detached and without parent
   * layout params.
   */
  @NonNull
  public static ImageOptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageOptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params. The explicit
    // addView below needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageOptLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the throw at the end names the exact child that
    // was null.
    int id;
    // Every break skips the return and lands at the throw. For example, if R.id.mz is absent, id
    // is still R.id.mz when the block exits, and R.id.n0 and the later ids are never looked up.
    missingId: {
      id = R.id.bs;
      LinearLayout adLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.bs);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.li;
      FrameLayout layoutAdContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.li);
      if (layoutAdContainer == null) {
        break missingId;
      }

      id = R.id.mn;
      LinearLayoutCompat llOffset = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.mn);
      if (llOffset == null) {
        break missingId;
      }

      id = R.id.mz;
      LinearLayoutCompat llSize = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.mz);
      if (llSize == null) {
        break missingId;
      }

      id = R.id.n0;
      LinearLayout llSmoothNum = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.n0);
      if (llSmoothNum == null) {
        break missingId;
      }

      id = R.id.rl;
      // findChildViewById searches the root's children, not the root. A view with this id but a
      // different type makes the cast throw ClassCastException instead of reaching the missing-id
      // path.
      RadioButton rb0 = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rl);
      if (rb0 == null) {
        break missingId;
      }

      id = R.id.rm;
      RadioButton rb1 = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rm);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rn;
      RadioButton rb2 = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rn);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.ro;
      RadioButton rb3 = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.ro);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rp;
      RadioButton rb4 = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rp);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rq;
      RadioButton rb5 = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rq);
      if (rb5 == null) {
        break missingId;
      }

      id = R.id.s9;
      RecyclerView recyclerOpt = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.s9);
      if (recyclerOpt == null) {
        break missingId;
      }

      id = R.id.sz;
      RelativeLayout rlSmooth = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.sz);
      if (rlSmooth == null) {
        break missingId;
      }

      id = R.id.te;
      // Found by lookup like the other children, unlike a binding whose field is the root itself.
      ConstraintLayout scopeAdjust = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.te);
      if (scopeAdjust == null) {
        break missingId;
      }

      id = R.id.uc;
      SeekBarWithText seekOffset = (SeekBarWithText) ViewBindings.findChildViewById(rootView, R.id.uc);
      if (seekOffset == null) {
        break missingId;
      }

      id = R.id.ud;
      SeekBarWithText seekSize = (SeekBarWithText) ViewBindings.findChildViewById(rootView, R.id.ud);
      if (seekSize == null) {
        break missingId;
      }

      id = R.id.y3;
      FontTextView tvOffset = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.y3);
      if (tvOffset == null) {
        break missingId;
      }

      id = R.id.yj;
      FontTextView tvSize = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.yj);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.zg;
      // The result is used without a cast, so only absence, not type, can fail this step.
      View viewLine = ViewBindings.findChildViewById(rootView, R.id.zg);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all nineteen lookups have succeeded.
      // A root of another type throws at this point.
      return new ImageOptLayoutBinding((ConstraintLayout) rootView, adLayout, layoutAdContainer,
          llOffset, llSize, llSmoothNum, rb0, rb1, rb2, rb3, rb4, rb5, recyclerOpt, rlSmooth,
          scopeAdjust, seekOffset, seekSize, tvOffset, tvSize, viewLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
