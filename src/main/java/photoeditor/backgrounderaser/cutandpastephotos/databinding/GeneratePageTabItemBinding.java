/*
 * Gives typed access to the single FontTextView of layout R.layout.c8, whose root is a
 * ConstraintLayout. Both inflate overloads inflate that layout without attaching it through the
 * inflater, add the root to the parent only when asked, and pass it to bind. bind looks up
 * tvStyleName and either builds the instance or throws a NullPointerException naming the missing
 * id.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

public final class GeneratePageTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tvStyleName;

  private GeneratePageTabItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvStyleName) {
    this.rootView = rootView;
    this.tvStyleName = tvStyleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneratePageTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneratePageTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's own root, which bind
    // expects. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.c8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneratePageTabItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.yn;
      FontTextView tvStyleName = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.yn);
      if (tvStyleName == null) {
        break missingId;
      }

      return new GeneratePageTabItemBinding((ConstraintLayout) rootView, tvStyleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
