/*
 * Builds a binding for a row layout holding a RadioButton and two FontTextViews under a
 * ConstraintLayout root. inflate creates the layout, looks up the three children by ID and hands
 * them to the constructor. The caller then reaches the row through getRoot and the typed fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

public final class RadioRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView subtitle;

  public RadioRowBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton radioButton,
      @NonNull FontTextView title, @NonNull FontTextView subtitle) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.title = title;
    this.subtitle = subtitle;
  }

  /**
   * Passing parent with attachToRoot false lets the inflater take layout params from parent
   * without adding the row to it, so the caller attaches the row later; parent may be null.
   */
  @NonNull
  public static RadioRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(2131493010, parent, false);
    int id;
    // Each failed lookup records its ID and breaks out of this labeled block, and only a full set
    // of views reaches the return inside it. Checks run in order: if the radio button is found but
    // title is missing, the error names title's ID and subtitle is never looked up.
    missingId: {
      RadioButton radioButton = ViewBindings.findChildViewById(root, 2131297216);
      if (radioButton == null) {
        id = 2131297216;
        break missingId;
      }

      FontTextView title = ViewBindings.findChildViewById(root, 2131297484);
      if (title == null) {
        id = 2131297484;
        break missingId;
      }

      FontTextView subtitle = ViewBindings.findChildViewById(root, 2131297434);
      if (subtitle == null) {
        id = 2131297434;
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new RadioRowBinding((ConstraintLayout) root, radioButton, title, subtitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception
    // message names the missing view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
