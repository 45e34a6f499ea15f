/*
 * Binds a ConstraintLayout root, a second ConstraintLayout and a RecyclerView as final fields set
 * by the constructor; getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerPairBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout separate from rootView, not the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView list;

  public RecyclerPairBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.container = container;
    this.list = list;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
