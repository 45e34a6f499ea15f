/*
 * Binds the fragment_language layout into six typed fields under a ConstraintLayout root. inflate
 * builds the tree and passes its root to bind. bind looks up each required child in order and
 * either returns a complete binding or throws, naming the first missing ID. frameAd and llAdLayout
 * are both cast to FrameLayout, so each cast depends only on what the layout declares for that ID.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;

public final class FragmentLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameAd;

  @NonNull
  public final ImageView ivOk;

  /**
   * The layout must declare this ID as a FrameLayout or subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout llAdLayout;

  @NonNull
  public final RecyclerView recyclerLanguage;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind. frameAd and llAdLayout share a type, so their order
   * here and in bind's call must agree.
   */
  private FragmentLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameAd, @NonNull ImageView ivOk, @NonNull FrameLayout llAdLayout,
      @NonNull RecyclerView recyclerLanguage, @NonNull RelativeLayout rlTitleBar,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.frameAd = frameAd;
    this.ivOk = ivOk;
    this.llAdLayout = llAdLayout;
    this.recyclerLanguage = recyclerLanguage;
    this.rlTitleBar = rlTitleBar;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a true attachToParent adds the root below and so needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.frame_ad;
      FrameLayout frameAd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameAd == null) {
        break missingId;
      }

      id = R.id.iv_ok;
      ImageView ivOk = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.ll_ad_layout;
      FrameLayout llAdLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAdLayout == null) {
        break missingId;
      }

      id = R.id.recycler_language;
      RecyclerView recyclerLanguage = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerLanguage == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast is needed because the field is a plain View; any view type with this ID satisfies
      // it.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new FragmentLanguageBinding((ConstraintLayout) rootView, frameAd, ivOk, llAdLayout,
          recyclerLanguage, rlTitleBar, viewLine);
    }
    // id still holds the ID of the failing lookup. For example, if only recycler_language is
    // absent, frame_ad, iv_ok and ll_ad_layout succeed first and the message names
    // recycler_language.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
