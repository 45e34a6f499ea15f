/*
 * Binds a ConstraintLayout root and one FontTextView label, both stored once by the constructor;
 * getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

public final class TextOnlyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView label;

  /**
   * No text is set here; the label keeps what the layout gave it until a caller changes it.
   */
  public TextOnlyBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
