/*
 * Holds typed references to the root ConstraintLayout and four child views of one dialog layout,
 * so callers read fields instead of calling findViewById again. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up each child by ID in a fixed order and either
 * returns a complete instance or throws, naming the first view it could not find. The four child
 * fields are final and set only by the private constructor, so any returned binding has all of
 * them non-null.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

public final class ExitEditPicDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView llAdLayout;

  @NonNull
  public final FontTextView tvCancel;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvDiscard;

  private ExitEditPicDialogBinding(@NonNull ConstraintLayout rootView, @NonNull CardView llAdLayout,
      @NonNull FontTextView tvCancel, @NonNull FontTextView tvContent,
      @NonNull FontTextView tvDiscard) {
    this.rootView = rootView;
    this.llAdLayout = llAdLayout;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvDiscard = tvDiscard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitEditPicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitEditPicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the new root goes through bind either way. When
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.bi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitEditPicDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the ID that failed. If
    // both m0 and xn were absent, m0 is reported because it is checked first.
    missingId: {
      id = R.id.m0;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, and returns null when nothing matches.
      CardView llAdLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (llAdLayout == null) {
        break missingId;
      }

      id = R.id.xh;
      FontTextView tvCancel = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.xj;
      FontTextView tvContent = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.xn;
      FontTextView tvDiscard = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscard == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a
      // ConstraintLayout.
      return new ExitEditPicDialogBinding((ConstraintLayout) rootView, llAdLayout, tvCancel,
          tvContent, tvDiscard);
    }
    // Turns the numeric ID into its package:type/name form so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
