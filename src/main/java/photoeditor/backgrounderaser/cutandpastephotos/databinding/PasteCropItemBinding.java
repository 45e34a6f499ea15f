/*
 * Binds layout R.layout.ee: a LinearLayoutCompat root holding a RadioButton and a FontTextView.
 * The inflate overloads inflate the layout and hand the view to bind. bind looks up each child in
 * turn and either builds the binding or throws, naming the first child it could not find.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

public final class PasteCropItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadioButton rbCrop;

  @NonNull
  public final FontTextView tvCrop;

  private PasteCropItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull RadioButton rbCrop,
      @NonNull FontTextView tvCrop) {
    this.rootView = rootView;
    this.rbCrop = rbCrop;
    this.tvCrop = tvCrop;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PasteCropItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes have no parent to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasteCropItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind always receives the layout root itself. Attaching, when
    // asked, is the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasteCropItemBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so the error names the missing one
    int id;
    // Any break leaves this block with id set to the lookup that failed. For example, if rbCrop is
    // found but tvCrop is not, id is R.id.xk and the exception names it.
    missingId: {
      id = R.id.rw;
      RadioButton rbCrop = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rw);
      if (rbCrop == null) {
        break missingId;
      }

      id = R.id.xk;
      FontTextView tvCrop = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.xk);
      if (tvCrop == null) {
        break missingId;
      }

      // Reached only when both children were found; the root cast throws ClassCastException if the
      // view is not a LinearLayoutCompat.
      return new PasteCropItemBinding((LinearLayoutCompat) rootView, rbCrop, tvCrop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
