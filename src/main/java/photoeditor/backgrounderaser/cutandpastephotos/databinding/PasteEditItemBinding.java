/*
 * Binds layout R.layout.ef: a LinearLayoutCompat root with an ImageView and a FontTextView.
 * Inflating goes through bind, which fetches the two children in order, ivPasteEdit then
 * tvPasteEdit. It throws a NullPointerException naming the first one it cannot find, so a returned
 * binding always has both fields set.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

public final class PasteEditItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivPasteEdit;

  @NonNull
  public final FontTextView tvPasteEdit;

  private PasteEditItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivPasteEdit, @NonNull FontTextView tvPasteEdit) {
    this.rootView = rootView;
    this.ivPasteEdit = ivPasteEdit;
    this.tvPasteEdit = tvPasteEdit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PasteEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasteEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.ef, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasteEditItemBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so the error names the missing one
    int id;
    // A break skips the return and falls through to the error, with id still holding the failed
    // lookup. So if ivPasteEdit is absent, the message names R.id.k3 and tvPasteEdit is never
    // looked up.
    missingId: {
      id = R.id.k3;
      ImageView ivPasteEdit = (ImageView) ViewBindings.findChildViewById(rootView, R.id.k3);
      if (ivPasteEdit == null) {
        break missingId;
      }

      id = R.id.y7;
      FontTextView tvPasteEdit = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.y7);
      if (tvPasteEdit == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view is not a LinearLayoutCompat.
      return new PasteEditItemBinding((LinearLayoutCompat) rootView, ivPasteEdit, tvPasteEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
