/*
 * Binds the R.layout.cd layout: a LinearLayoutCompat root with an AnimCircleView, a CheckBox, an
 * AppCompatImageView and a FontTextView. inflate creates the layout and passes its root to bind.
 * bind finds the four children in order and either builds the binding or throws, naming the first
 * id that was absent.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.widget.AnimCircleView;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

public final class ImageOptAiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AnimCircleView aiAnim;

  @NonNull
  public final CheckBox cbOpt;

  @NonNull
  public final AppCompatImageView ivNew;

  @NonNull
  public final FontTextView tvOptName;

  /**
   * Private, so bind is the only way to create an instance, and it passes only non-null views.
   */
  private ImageOptAiItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AnimCircleView aiAnim, @NonNull CheckBox cbOpt, @NonNull AppCompatImageView ivNew,
      @NonNull FontTextView tvOptName) {
    this.rootView = rootView;
    this.aiAnim = aiAnim;
    this.cbOpt = cbOpt;
    this.ivNew = ivNew;
    this.tvOptName = tvOptName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageOptAiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageOptAiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because the inflater is never told to attach.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageOptAiItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById looks among the root's children. A view found under this id with another
      // type makes the cast throw ClassCastException.
      id = R.id.c2;
      AnimCircleView aiAnim = (AnimCircleView) ViewBindings.findChildViewById(rootView, R.id.c2);
      if (aiAnim == null) {
        break missingId;
      }

      id = R.id.dr;
      // Uses the same R.id.dr and R.id.y6 ids for cbOpt and tvOptName as ImageOptItemBinding does.
      CheckBox cbOpt = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.dr);
      if (cbOpt == null) {
        break missingId;
      }

      id = R.id.jz;
      AppCompatImageView ivNew = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.jz);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.y6;
      FontTextView tvOptName = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.y6);
      if (tvOptName == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws even after all four children
      // were found.
      return new ImageOptAiItemBinding((LinearLayoutCompat) rootView, aiAnim, cbOpt, ivNew,
          tvOptName);
    }
    // Reached only by a break; id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
