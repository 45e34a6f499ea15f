/*
 * Binds layout R.layout.ej: a ConstraintLayout root with two AppCompatEditText fields, a
 * LinearLayoutCompat and two FontTextViews. Callers inflate through either overload or call bind
 * on an existing view. bind fetches the five children in declaration order and throws at the first
 * absent one, naming it, so a returned binding has every field non-null.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

public final class RatioDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etLeft;

  @NonNull
  public final AppCompatEditText etRight;

  @NonNull
  public final LinearLayoutCompat llEdit;

  @NonNull
  public final FontTextView tvErrorTip;

  @NonNull
  public final FontTextView tvRatioTitle;

  private RatioDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etLeft, @NonNull AppCompatEditText etRight,
      @NonNull LinearLayoutCompat llEdit, @NonNull FontTextView tvErrorTip,
      @NonNull FontTextView tvRatioTitle) {
    this.rootView = rootView;
    this.etLeft = etLeft;
    this.etRight = etRight;
    this.llEdit = llEdit;
    this.tvErrorTip = tvErrorTip;
    this.tvRatioTitle = tvRatioTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatioDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build layout params from;
    // use the three-argument form to supply one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatioDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always receives the inflated root itself. With
    // attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.ej, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatioDialogLayoutBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so the error names the missing one
    int id;
    // Five lookups run in order: etLeft, etRight, llEdit, tvErrorTip, tvRatioTitle. If the first
    // three succeed and R.id.xo is absent, the break leaves id at R.id.xo and the message names
    // it. tvRatioTitle is then never looked up.
    missingId: {
      id = R.id.go;
      // The cast throws ClassCastException if a view exists under R.id.go but is not an
      // AppCompatEditText; only a null result takes the break.
      AppCompatEditText etLeft = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.go);
      if (etLeft == null) {
        break missingId;
      }

      id = R.id.gp;
      AppCompatEditText etRight = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.gp);
      if (etRight == null) {
        break missingId;
      }

      id = R.id.mg;
      LinearLayoutCompat llEdit = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.mg);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.xo;
      FontTextView tvErrorTip = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.xo);
      if (tvErrorTip == null) {
        break missingId;
      }

      id = R.id.ya;
      FontTextView tvRatioTitle = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.ya);
      if (tvRatioTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed.
      return new RatioDialogLayoutBinding((ConstraintLayout) rootView, etLeft, etRight, llEdit,
          tvErrorTip, tvRatioTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
