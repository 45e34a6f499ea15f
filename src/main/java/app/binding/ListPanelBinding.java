/*
 * Holds a ConstraintLayout root with an ImageView, a FrameLayout and a RecyclerView, all passed to
 * the constructor and kept in final fields; getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout frame;

  /**
   * Only the reference is kept; the caller sets the adapter and layout manager on this list.
   */
  @NonNull
  public final RecyclerView list;

  public ListPanelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull FrameLayout frame, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.image = image;
    this.frame = frame;
    this.list = list;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
