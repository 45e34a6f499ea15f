/*
 * Wraps the layout R.layout.c3 in a typed holder for its ConstraintLayout root and six required
 * descendants found by id. Callers use inflate to build and bind in one step, or call bind on a
 * root they inflated themselves; both end in the same lookup sequence. bind checks each id in
 * turn, remembers the current one, and throws NullPointerException naming the first one that is
 * absent. A holder is created only when every view exists and has the expected class.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

public final class FragmentStickerPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same id R.id.iz as ivBack in FragmentMultiFaceChooseBinding and
   * FragmentSwapSaveDoneBinding, but here the view must be an AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivStickerPreview;

  @NonNull
  public final LinearLayoutCompat llTopBar;

  @NonNull
  public final NestedScrollView nsvStickerPreview;

  @NonNull
  public final ProgressBar progressLoad;

  @NonNull
  public final FontTextView tvStickerGroupName;

  private FragmentStickerPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivStickerPreview,
      @NonNull LinearLayoutCompat llTopBar, @NonNull NestedScrollView nsvStickerPreview,
      @NonNull ProgressBar progressLoad, @NonNull FontTextView tvStickerGroupName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivStickerPreview = ivStickerPreview;
    this.llTopBar = llTopBar;
    this.nsvStickerPreview = nsvStickerPreview;
    this.progressLoad = progressLoad;
    this.tvStickerGroupName = tvStickerGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStickerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no layout params from a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStickerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so bind always
    // receives the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.c3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStickerPreviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set
    // to the failing value.
    missingId: {
      id = R.id.iz;
      AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ks;
      AppCompatImageView ivStickerPreview = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStickerPreview == null) {
        break missingId;
      }

      id = R.id.n_;
      LinearLayoutCompat llTopBar = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.q5;
      NestedScrollView nsvStickerPreview = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nsvStickerPreview == null) {
        break missingId;
      }

      id = R.id.r6;
      ProgressBar progressLoad = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressLoad == null) {
        break missingId;
      }

      // This is the last lookup. For example, with the first five ids present and R.id.yl absent,
      // the exception message names R.id.yl's resource entry.
      id = R.id.yl;
      FontTextView tvStickerGroupName = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStickerGroupName == null) {
        break missingId;
      }

      return new FragmentStickerPreviewBinding((ConstraintLayout) rootView, ivBack,
          ivStickerPreview, llTopBar, nsvStickerPreview, progressLoad, tvStickerGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
