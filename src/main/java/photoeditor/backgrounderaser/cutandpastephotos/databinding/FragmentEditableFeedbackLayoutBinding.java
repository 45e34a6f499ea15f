/*
 * Gives typed access to a feedback form layout: a LinearLayout root with two TextViews and an
 * EditText. inflate produces the views and delegates to bind. bind resolves pz, vp and vq in order
 * and throws a NullPointerException naming the first one that is absent. The caller reads the
 * EditText and attaches click handling through the exposed fields.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;

public final class FragmentEditableFeedbackLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notNowBtn;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final EditText suggestFeedbackEt;

  private FragmentEditableFeedbackLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notNowBtn, @NonNull TextView submitBtn,
      @NonNull EditText suggestFeedbackEt) {
    this.rootView = rootView;
    this.notNowBtn = notNowBtn;
    this.submitBtn = submitBtn;
    this.suggestFeedbackEt = suggestFeedbackEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditableFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditableFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment, if requested, happens only in the addView below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditableFeedbackLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the current lookup, so a break reports exactly that view. For
    // example, if vp is missing, pz has already been found and vq is never checked.
    missingId: {
      id = R.id.pz;
      TextView notNowBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notNowBtn == null) {
        break missingId;
      }

      id = R.id.vp;
      TextView submitBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.vq;
      EditText suggestFeedbackEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (suggestFeedbackEt == null) {
        break missingId;
      }

      // The root must be a plain LinearLayout for this cast to succeed.
      return new FragmentEditableFeedbackLayoutBinding((LinearLayout) rootView, notNowBtn,
          submitBtn, suggestFeedbackEt);
    }
    // The failing ID is shown by resource name, not by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
