/*
 * Holds final references to a panel's views: a ConstraintLayout root, two LinearLayoutCompat rows,
 * six RadioButtons, a RecyclerView, two SeekBarWithText widgets, a label, a divider and further
 * containers. The constructor stores each reference as passed, with no lookup or checks, and
 * getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;
import photoeditor.backgrounderaser.cutandpastephotos.widget.SeekBarWithText;

import S1.ViewBinding;

public final class SeekBarPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat leftRow;

  @NonNull
  public final LinearLayoutCompat rightRow;

  @NonNull
  public final LinearLayout contentPanel;

  /**
   * radioOne through radioSix are six separate fields, not a group object; nothing in this class
   * limits how many of them are checked.
   */
  @NonNull
  public final RadioButton radioOne;

  @NonNull
  public final RadioButton radioTwo;

  @NonNull
  public final RadioButton radioThree;

  @NonNull
  public final RadioButton radioFour;

  @NonNull
  public final RadioButton radioFive;

  @NonNull
  public final RadioButton radioSix;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RelativeLayout relativePanel;

  @NonNull
  public final ConstraintLayout constraintPanel;

  /**
   * seekBarOne and seekBarTwo share a type, so only the constructor's argument order decides which
   * widget each field holds.
   */
  @NonNull
  public final SeekBarWithText seekBarOne;

  @NonNull
  public final SeekBarWithText seekBarTwo;

  @NonNull
  public final FontTextView labelText;

  @NonNull
  public final View dividerView;

  /**
   * The six RadioButton parameters sit side by side, followed by the RecyclerView, two containers,
   * both SeekBarWithText widgets and the label. A swap within the radios or the seek bars compiles
   * and binds the wrong widget.
   */
  public SeekBarPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat leftRow, @NonNull LinearLayoutCompat rightRow,
      @NonNull LinearLayout contentPanel, @NonNull RadioButton radioOne,
      @NonNull RadioButton radioTwo, @NonNull RadioButton radioThree,
      @NonNull RadioButton radioFour, @NonNull RadioButton radioFive,
      @NonNull RadioButton radioSix, @NonNull RecyclerView listView,
      @NonNull RelativeLayout relativePanel, @NonNull ConstraintLayout constraintPanel,
      @NonNull SeekBarWithText seekBarOne, @NonNull SeekBarWithText seekBarTwo,
      @NonNull FontTextView labelText, @NonNull View dividerView) {
    this.rootView = rootView;
    this.leftRow = leftRow;
    this.rightRow = rightRow;
    this.contentPanel = contentPanel;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.radioThree = radioThree;
    this.radioFour = radioFour;
    this.radioFive = radioFive;
    this.radioSix = radioSix;
    this.listView = listView;
    this.relativePanel = relativePanel;
    this.constraintPanel = constraintPanel;
    this.seekBarOne = seekBarOne;
    this.seekBarTwo = seekBarTwo;
    this.labelText = labelText;
    this.dividerView = dividerView;
  }

  /**
   * Returns rootView rather than constraintPanel, the other ConstraintLayout field.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
