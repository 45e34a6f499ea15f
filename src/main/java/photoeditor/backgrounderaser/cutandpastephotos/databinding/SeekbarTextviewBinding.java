/*
 * Binds layout R.layout.el: a LinearLayout root with a SeekBar and a FontTextView. The inflate
 * overloads pass the new view to bind, which fetches seekbar and then seekbarTextview. It throws
 * naming the first one absent, and the binding is built only when both exist.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

public final class SeekbarTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final FontTextView seekbarTextview;

  private SeekbarTextviewBinding(@NonNull LinearLayout rootView, @NonNull SeekBar seekbar,
      @NonNull FontTextView seekbarTextview) {
    this.rootView = rootView;
    this.seekbar = seekbar;
    this.seekbarTextview = seekbarTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekbarTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekbarTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result the layout root for bind; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.el, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekbarTextviewBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so the error names the missing one
    int id;
    // A break carries id out. For example, a missing seekbar leaves id at R.id.uf, and the text
    // view is never looked up.
    missingId: {
      id = R.id.uf;
      SeekBar seekbar = (SeekBar) ViewBindings.findChildViewById(rootView, R.id.uf);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.ug;
      FontTextView seekbarTextview = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.ug);
      if (seekbarTextview == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the view is a LinearLayout.
      return new SeekbarTextviewBinding((LinearLayout) rootView, seekbar, seekbarTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
