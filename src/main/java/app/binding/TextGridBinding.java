/*
 * Binds a ConstraintLayout root with a FontTextView title, an AppCompatImageView icon and four
 * FontTextView labels; the constructor stores all seven and getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

public final class TextGridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FontTextView label1;

  @NonNull
  public final FontTextView label2;

  @NonNull
  public final FontTextView label3;

  @NonNull
  public final FontTextView label4;

  /**
   * title and label1 to label4 share the FontTextView type, so five of the arguments can be
   * misordered without a compile error; keep the call in field order.
   */
  public TextGridBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView title,
      @NonNull AppCompatImageView icon, @NonNull FontTextView label1, @NonNull FontTextView label2,
      @NonNull FontTextView label3, @NonNull FontTextView label4) {
    this.rootView = rootView;
    this.title = title;
    this.icon = icon;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
