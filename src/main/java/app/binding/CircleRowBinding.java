/*
 * Holds final references to a row made of a LinearLayoutCompat root, an AnimCircleView, a
 * CheckBox, an icon and a FontTextView label, all filled once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import photoeditor.backgrounderaser.cutandpastephotos.widget.AnimCircleView;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

import S1.ViewBinding;

public final class CircleRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AnimCircleView circleView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final FontTextView labelText;

  /**
   * Copies the five views into fields in parameter order; the root comes first and is the one
   * getRoot later returns.
   */
  public CircleRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AnimCircleView circleView, @NonNull CheckBox checkBox,
      @NonNull AppCompatImageView iconView, @NonNull FontTextView labelText) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.checkBox = checkBox;
    this.iconView = iconView;
    this.labelText = labelText;
  }

  /**
   * Returns the LinearLayoutCompat root typed as View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
