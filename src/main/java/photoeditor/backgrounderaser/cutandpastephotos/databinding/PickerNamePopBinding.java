/*
 * Binds layout R.layout.eh: a ConstraintLayout root exposed twice, as getRoot() and as popView,
 * plus a required RecyclerView. Both inflate overloads end in bind, which throws naming R.id.sa if
 * the list is absent.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;

public final class PickerNamePopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout popView;

  @NonNull
  public final RecyclerView recyclerPickerName;

  private PickerNamePopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout popView, @NonNull RecyclerView recyclerPickerName) {
    this.rootView = rootView;
    this.popView = popView;
    this.recyclerPickerName = recyclerPickerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerNamePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerNamePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout params only; attaching is the explicit addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.eh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerNamePopBinding bind(@NonNull View rootView) {
    // Casting the root fails with ClassCastException unless it is a ConstraintLayout, and this
    // happens before any child lookup runs.
    ConstraintLayout popView = (ConstraintLayout) rootView;

    // Throws ClassCastException if a view with R.id.sa exists but is not a RecyclerView; null
    // means no such child was found.
    RecyclerView recyclerPickerName = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.sa);
    if (recyclerPickerName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.sa);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PickerNamePopBinding((ConstraintLayout) rootView, popView, recyclerPickerName);
  }
}
