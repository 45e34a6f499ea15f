/*
 * Provides typed access to a screen layout whose ConstraintLayout root holds an AICutView, a
 * CircleAnglesImageView, a FrameLayout and an ImageView. inflate creates the tree from the layout
 * resource and passes the root to bind. bind fetches c3, cw, hh and iz in that order, and throws a
 * NullPointerException naming the first one it cannot find. Only a binding with all four children
 * present is ever constructed.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.widget.AICutView;
import photoeditor.backgrounderaser.cutandpastephotos.widget.roundimageview.CircleAnglesImageView;

public final class FragmentAiCutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AICutView aiCutView;

  @NonNull
  public final CircleAnglesImageView bgView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBack;

  private FragmentAiCutBinding(@NonNull ConstraintLayout rootView, @NonNull AICutView aiCutView,
      @NonNull CircleAnglesImageView bgView, @NonNull FrameLayout frameLayout,
      @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.aiCutView = aiCutView;
    this.bgView = bgView;
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiCutBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when there is no container yet: the root is inflated detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Leaving attachment to the addView below means the returned binding's root is always the
    // inflated layout root. attachToParent true with no parent throws at addView.
    View root = inflater.inflate(R.layout.bn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiCutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the error path can name the failed view. For example, a
    // layout missing only hh reports hh after c3 and cw have succeeded.
    missingId: {
      id = R.id.c3;
      // The cast expects the view with this ID to be an AICutView; a different view type throws
      // ClassCastException instead of the missing-view error.
      AICutView aiCutView = (AICutView) ViewBindings.findChildViewById(rootView, id);
      if (aiCutView == null) {
        break missingId;
      }

      id = R.id.cw;
      CircleAnglesImageView bgView = (CircleAnglesImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.hh;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iz;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout.
      return new FragmentAiCutBinding((ConstraintLayout) rootView, aiCutView, bgView, frameLayout,
          ivBack);
    }
    // getResourceName turns the numeric ID into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
