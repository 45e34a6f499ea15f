/*
 * Binds the choose_head_layout layout to five final child fields: a ConstraintLayout, an
 * ImageView, a RecyclerView, a FontTextView and a plain View. inflate creates the tree and hands
 * its root to bind. bind can also run alone on a tree inflated elsewhere. bind looks up the five
 * ids in a fixed order and throws on the first one missing, so a constructed binding has no null
 * fields.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

public final class ChooseHeadLayoutBinding implements ViewBinding {
  /**
   * Comes from an unchecked cast in bind, so the layout's outermost element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChooseHead;

  @NonNull
  public final ImageView ivChooseImg;

  @NonNull
  public final RecyclerView rvChooseImg;

  @NonNull
  public final FontTextView tvSubmit;

  /**
   * Typed as plain View, so bind applies no cast for it, and any element class with id view is
   * accepted.
   */
  @NonNull
  public final View view;

  private ChooseHeadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChooseHead, @NonNull ImageView ivChooseImg,
      @NonNull RecyclerView rvChooseImg, @NonNull FontTextView tvSubmit, @NonNull View view) {
    this.rootView = rootView;
    this.clChooseHead = clChooseHead;
    this.ivChooseImg = ivChooseImg;
    this.rvChooseImg = rvChooseImg;
    this.tvSubmit = tvSubmit;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes have no parent to produce layout params from,
   * and the caller must attach the view.
   */
  @NonNull
  public static ChooseHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed for attach; parent serves only to build layout params, and the branch
    // below does the attaching.
    View root = inflater.inflate(R.layout.choose_head_layout, parent, false);
    // Needs a non-null parent when attachToParent is true; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ChooseHeadLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out here, skipping the remaining lookups and the constructor; the
    // return is reached only when all five views are found.
    missingId: {
      id = R.id.cl_choose_head;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // if rootView is not a ViewGroup; a view of the wrong class throws ClassCastException on
      // this cast.
      ConstraintLayout clChooseHead = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clChooseHead == null) {
        break missingId;
      }

      id = R.id.iv_choose_img;
      ImageView ivChooseImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChooseImg == null) {
        break missingId;
      }

      id = R.id.rv_choose_img;
      // Example: if cl_choose_head and iv_choose_img are found but this returns null, id is
      // R.id.rv_choose_img at the break, and the exception names it.
      RecyclerView rvChooseImg = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvChooseImg == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      FontTextView tvSubmit = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast is needed, because the field type matches what findChildViewById returns.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ChooseHeadLayoutBinding((ConstraintLayout) rootView, clChooseHead, ivChooseImg,
          rvChooseImg, tvSubmit, view);
    }
    // getResourceName turns the failed numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
