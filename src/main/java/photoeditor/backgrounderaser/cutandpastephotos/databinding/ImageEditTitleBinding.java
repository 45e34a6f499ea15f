/*
 * Binds the views of the R.layout.cb layout into one object: a ConstraintLayout root with five
 * ImageViews, a LottieAnimationView, four LinearLayoutCompat groups and three FontTextView labels.
 * Callers either call inflate, which builds the layout and passes its root to bind, or pass an
 * existing root straight to bind. bind looks up all thirteen children in turn. It either returns a
 * binding whose public fields are set once and never reassigned, or throws an exception naming the
 * first id it could not find.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

public final class ImageEditTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final LottieAnimationView ivHelpJump;

  @NonNull
  public final ImageView ivRedo;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivUndo;

  @NonNull
  public final LinearLayoutCompat llDo;

  @NonNull
  public final LinearLayoutCompat llRedo;

  @NonNull
  public final LinearLayoutCompat llTitleRight;

  @NonNull
  public final LinearLayoutCompat llUndo;

  @NonNull
  public final FontTextView tvRedo;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvUndoNum;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before calling it.
   */
  private ImageEditTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivHelp, @NonNull LottieAnimationView ivHelpJump,
      @NonNull ImageView ivRedo, @NonNull ImageView ivSave, @NonNull ImageView ivUndo,
      @NonNull LinearLayoutCompat llDo, @NonNull LinearLayoutCompat llRedo,
      @NonNull LinearLayoutCompat llTitleRight, @NonNull LinearLayoutCompat llUndo,
      @NonNull FontTextView tvRedo, @NonNull FontTextView tvTitle,
      @NonNull FontTextView tvUndoNum) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHelp = ivHelp;
    this.ivHelpJump = ivHelpJump;
    this.ivRedo = ivRedo;
    this.ivSave = ivSave;
    this.ivUndo = ivUndo;
    this.llDo = llDo;
    this.llRedo = llRedo;
    this.llTitleRight = llTitleRight;
    this.llUndo = llUndo;
    this.tvRedo = tvRedo;
    this.tvTitle = tvTitle;
    this.tvUndoNum = tvUndoNum;
  }

  /**
   * Returns the exact root view given to bind, so the view the caller shows is the one the fields
   * were found in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root gets no layout params from
   * a parent and the caller must attach it.
   */
  @NonNull
  public static ImageEditTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageEditTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params and the
    // attach happens in the addView below. When attachToParent is true, parent must be non-null or
    // addView is called on null.
    View root = inflater.inflate(R.layout.cb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageEditTitleBinding bind(@NonNull View rootView) {
    // Holds the resource id of the lookup in progress, so the id still set when a break fires is
    // the one reported in the exception.
    int id;
    // Each break jumps past the return to the throw below. Lookups run in field order, so the
    // first missing view ends the search and later views are not checked.
    missingId: {
      id = R.id.j4;
      // findChildViewById searches the root's children, not the root itself. If a view with this
      // id has another type, the cast throws ClassCastException rather than taking the missing-id
      // path.
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.j4);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.jn;
      ImageView ivHelp = (ImageView) ViewBindings.findChildViewById(rootView, R.id.jn);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.jo;
      LottieAnimationView ivHelpJump = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.jo);
      if (ivHelpJump == null) {
        break missingId;
      }

      id = R.id.ka;
      ImageView ivRedo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ka);
      if (ivRedo == null) {
        break missingId;
      }

      id = R.id.kg;
      ImageView ivSave = (ImageView) ViewBindings.findChildViewById(rootView, R.id.kg);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.l_;
      ImageView ivUndo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.l_);
      if (ivUndo == null) {
        break missingId;
      }

      id = R.id.mf;
      LinearLayoutCompat llDo = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.mf);
      if (llDo == null) {
        break missingId;
      }

      id = R.id.ms;
      LinearLayoutCompat llRedo = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.ms);
      if (llRedo == null) {
        break missingId;
      }

      id = R.id.n8;
      LinearLayoutCompat llTitleRight = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.n8);
      if (llTitleRight == null) {
        break missingId;
      }

      id = R.id.na;
      LinearLayoutCompat llUndo = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.na);
      if (llUndo == null) {
        break missingId;
      }

      id = R.id.yb;
      FontTextView tvRedo = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.yb);
      if (tvRedo == null) {
        break missingId;
      }

      id = R.id.yt;
      FontTextView tvTitle = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.yt);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.yw;
      FontTextView tvUndoNum = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.yw);
      if (tvUndoNum == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of another type throws
      // ClassCastException even when every child was found.
      return new ImageEditTitleBinding((ConstraintLayout) rootView, ivClose, ivHelp, ivHelpJump,
          ivRedo, ivSave, ivUndo, llDo, llRedo, llTitleRight, llUndo, tvRedo, tvTitle, tvUndoNum);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
