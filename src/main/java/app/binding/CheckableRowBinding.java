/*
 * Keeps final references to a row's LinearLayoutCompat root, its CheckBox and its FontTextView
 * label, set once in the constructor and never reassigned.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

import S1.ViewBinding;

public final class CheckableRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FontTextView labelText;

  public CheckableRowBinding(@NonNull LinearLayoutCompat rootView, @NonNull CheckBox checkBox,
      @NonNull FontTextView labelText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.labelText = labelText;
  }

  /**
   * Hands back the row root widened to View; the CheckBox and the label stay reachable only
   * through their public fields.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
