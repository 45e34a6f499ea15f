/*
 * Binds R.layout.cv, a ConstraintLayout row holding a RecyclerView, a title text view and an image
 * view, and exposes each as a typed final field. inflate loads the layout and passes its root to
 * bind. bind checks R.id.s8, R.id.yn and R.id.yz in that order and throws on the first one that is
 * missing.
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

public final class MainPageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This binding only finds the list; it sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerModel;

  @NonNull
  public final FontTextView tvStyleName;

  /**
   * An ImageView found under R.id.yz, the last view bind checks.
   */
  @NonNull
  public final ImageView tvViewAll;

  private MainPageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerModel, @NonNull FontTextView tvStyleName,
      @NonNull ImageView tvViewAll) {
    this.rootView = rootView;
    this.recyclerModel = recyclerModel;
    this.tvStyleName = tvStyleName;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The no-parent form: the root is left detached with default LayoutParams.
   */
  @NonNull
  public static MainPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams here; attaching happens below, so bind always receives
    // the ConstraintLayout root.
    View root = inflater.inflate(R.layout.cv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing list stops binding here, before the two remaining ids are checked.
      id = R.id.s8;
      RecyclerView recyclerModel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerModel == null) {
        break missingId;
      }

      id = R.id.yn;
      FontTextView tvStyleName = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleName == null) {
        break missingId;
      }

      id = R.id.yz;
      ImageView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The cast runs after all three lookups, so a missing child is reported before a wrong root
      // type.
      return new MainPageItemBinding((ConstraintLayout) rootView, recyclerModel, tvStyleName,
          tvViewAll);
    }
    // The message names the first of s8, yn and yz that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
