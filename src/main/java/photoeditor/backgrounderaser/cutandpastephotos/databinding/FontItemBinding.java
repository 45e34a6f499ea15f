/*
 * Binds a font list item layout: a ConstraintLayout root with three AppCompatImageViews and a
 * ProgressBar, each exposed as a final field. Either inflate overload produces the tree and calls
 * bind. bind looks up ji, jj, jk and r4 in turn, reusing one id variable so that a failure reports
 * the ID being searched at that moment. A returned binding therefore has all four children
 * resolved from the same root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;

public final class FontItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFontDownload;

  @NonNull
  public final AppCompatImageView ivFontImg;

  @NonNull
  public final AppCompatImageView ivFontPro;

  @NonNull
  public final ProgressBar progressDownload;

  private FontItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFontDownload, @NonNull AppCompatImageView ivFontImg,
      @NonNull AppCompatImageView ivFontPro, @NonNull ProgressBar progressDownload) {
    this.rootView = rootView;
    this.ivFontDownload = ivFontDownload;
    this.ivFontImg = ivFontImg;
    this.ivFontPro = ivFontPro;
    this.progressDownload = progressDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, giving a standalone root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the root is added to it solely through the
    // following addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.bm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontItemBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this block skips the constructor and goes to the exception, so a partly
    // bound instance is never returned.
    missingId: {
      id = R.id.ji;
      AppCompatImageView ivFontDownload = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFontDownload == null) {
        break missingId;
      }

      id = R.id.jj;
      AppCompatImageView ivFontImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFontImg == null) {
        break missingId;
      }

      id = R.id.jk;
      AppCompatImageView ivFontPro = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFontPro == null) {
        break missingId;
      }

      // The only lookup in this file that expects a ProgressBar; if r4 were found but not a
      // ProgressBar, the cast would throw ClassCastException rather than the missing-view error.
      id = R.id.r4;
      ProgressBar progressDownload = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressDownload == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails.
      return new FontItemBinding((ConstraintLayout) rootView, ivFontDownload, ivFontImg, ivFontPro,
          progressDownload);
    }
    // Produces the package:type/name string for the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
