/*
 * Binds the buy_pro_success layout: a ConstraintLayout root with two FontTextView children,
 * tv_content and tv_ok. Callers go through inflate, which calls bind, or call bind on an existing
 * tree. bind fails with an exception naming the first id it cannot find.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

public final class BuyProSuccessBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout without a check, so the layout's top element
   * must have that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvOk;

  private BuyProSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvContent, @NonNull FontTextView tvOk) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes give it no layout params and the
   * view is not attached.
   */
  @NonNull
  public static BuyProSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyProSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never done by the inflater; parent only provides layout params, and the branch
    // below attaches it.
    View root = inflater.inflate(R.layout.buy_pro_success, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyProSuccessBinding bind(@NonNull View rootView) {
    int id;
    // If tv_content is absent, the break skips the tv_ok lookup, so only the first missing id is
    // ever reported.
    missingId: {
      id = R.id.tv_content;
      FontTextView tvContent = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      FontTextView tvOk = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new BuyProSuccessBinding((ConstraintLayout) rootView, tvContent, tvOk);
    }
    // id still holds the failed lookup; getResourceName gives its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
