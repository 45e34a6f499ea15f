/*
 * Binds R.layout.cn the same way LayoutRateDialogBinding binds R.layout.cm. inflate loads the
 * layout and passes its root to bind, which resolves seventeen child views by id into final
 * fields. Unlike that class it has no childLayout and no rlStarFive, so bind never looks up
 * R.id.e2 or R.id.t0, and a layout without them still binds. Lookups run in a fixed order, and the
 * first missing id ends binding with an exception that names it.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.rate.view.StarCheckView;
import photoeditor.backgrounderaser.cutandpastephotos.rate.view.StarShiningView;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

public final class LayoutRateDialogRtlBinding implements ViewBinding {
  /**
   * The inflated or supplied root, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The first view bind resolves here, since this layout has no childLayout ahead of it.
   */
  @NonNull
  public final FontTextView libRateButton;

  @NonNull
  public final LinearLayout libRateButtonBg;

  @NonNull
  public final StarShiningView libRateShiningView;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageView rateEmoji;

  @NonNull
  public final ImageView rateHand;

  @NonNull
  public final RelativeLayout rateHandLayout;

  @NonNull
  public final FontTextView rateHandText;

  @NonNull
  public final FontTextView rateResultTip;

  @NonNull
  public final FontTextView rateResultTitle;

  /**
   * The stars use ids re, rf, rg, rh and ri, the same ids LayoutRateDialogBinding uses for its own
   * five stars.
   */
  @NonNull
  public final StarCheckView rateStar1;

  @NonNull
  public final StarCheckView rateStar2;

  @NonNull
  public final StarCheckView rateStar3;

  @NonNull
  public final StarCheckView rateStar4;

  @NonNull
  public final StarCheckView rateStar5;

  @NonNull
  public final RelativeLayout rateTipLayout;

  /**
   * Bound from R.id.vc, the last lookup in bind.
   */
  @NonNull
  public final LinearLayout starLayout;

  /**
   * Called only from bind, after every lookup has returned a non-null view.
   */
  private LayoutRateDialogRtlBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView libRateButton, @NonNull LinearLayout libRateButtonBg,
      @NonNull StarShiningView libRateShiningView, @NonNull RelativeLayout mainLayout,
      @NonNull ImageView rateEmoji, @NonNull ImageView rateHand,
      @NonNull RelativeLayout rateHandLayout, @NonNull FontTextView rateHandText,
      @NonNull FontTextView rateResultTip, @NonNull FontTextView rateResultTitle,
      @NonNull StarCheckView rateStar1, @NonNull StarCheckView rateStar2,
      @NonNull StarCheckView rateStar3, @NonNull StarCheckView rateStar4,
      @NonNull StarCheckView rateStar5, @NonNull RelativeLayout rateTipLayout,
      @NonNull LinearLayout starLayout) {
    this.rootView = rootView;
    this.libRateButton = libRateButton;
    this.libRateButtonBg = libRateButtonBg;
    this.libRateShiningView = libRateShiningView;
    this.mainLayout = mainLayout;
    this.rateEmoji = rateEmoji;
    this.rateHand = rateHand;
    this.rateHandLayout = rateHandLayout;
    this.rateHandText = rateHandText;
    this.rateResultTip = rateResultTip;
    this.rateResultTitle = rateResultTitle;
    this.rateStar1 = rateStar1;
    this.rateStar2 = rateStar2;
    this.rateStar3 = rateStar3;
    this.rateStar4 = rateStar4;
    this.rateStar5 = rateStar5;
    this.rateTipLayout = rateTipLayout;
    this.starLayout = starLayout;
  }

  /**
   * Returns RelativeLayout rather than View because bind has already required the root to be one.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The no-parent form: the root gets default LayoutParams and stays detached.
   */
  @NonNull
  public static LayoutRateDialogRtlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRateDialogRtlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets it supply the root's LayoutParams, while bind still
    // receives the layout root itself.
    View root = inflater.inflate(R.layout.cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRateDialogRtlBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can read the id that failed.
    int id;
    // Each failed check breaks out to the exception. The return inside runs only when all
    // seventeen views are found.
    missingId: {
      // Starts at R.id.lp because this layout has no R.id.e2 child to check first.
      id = R.id.lp;
      FontTextView libRateButton = ViewBindings.findChildViewById(rootView, id);
      if (libRateButton == null) {
        break missingId;
      }

      id = R.id.lq;
      LinearLayout libRateButtonBg = ViewBindings.findChildViewById(rootView, id);
      if (libRateButtonBg == null) {
        break missingId;
      }

      id = R.id.lr;
      StarShiningView libRateShiningView = ViewBindings.findChildViewById(rootView, id);
      if (libRateShiningView == null) {
        break missingId;
      }

      id = R.id.no;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.r9;
      ImageView rateEmoji = ViewBindings.findChildViewById(rootView, id);
      if (rateEmoji == null) {
        break missingId;
      }

      id = R.id.r_;
      ImageView rateHand = ViewBindings.findChildViewById(rootView, id);
      if (rateHand == null) {
        break missingId;
      }

      id = R.id.ra;
      RelativeLayout rateHandLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateHandLayout == null) {
        break missingId;
      }

      id = R.id.rb;
      FontTextView rateHandText = ViewBindings.findChildViewById(rootView, id);
      if (rateHandText == null) {
        break missingId;
      }

      id = R.id.rc;
      FontTextView rateResultTip = ViewBindings.findChildViewById(rootView, id);
      if (rateResultTip == null) {
        break missingId;
      }

      id = R.id.rd;
      FontTextView rateResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (rateResultTitle == null) {
        break missingId;
      }

      id = R.id.re;
      StarCheckView rateStar1 = ViewBindings.findChildViewById(rootView, id);
      if (rateStar1 == null) {
        break missingId;
      }

      id = R.id.rf;
      StarCheckView rateStar2 = ViewBindings.findChildViewById(rootView, id);
      if (rateStar2 == null) {
        break missingId;
      }

      id = R.id.rg;
      StarCheckView rateStar3 = ViewBindings.findChildViewById(rootView, id);
      if (rateStar3 == null) {
        break missingId;
      }

      id = R.id.rh;
      StarCheckView rateStar4 = ViewBindings.findChildViewById(rootView, id);
      if (rateStar4 == null) {
        break missingId;
      }

      id = R.id.ri;
      StarCheckView rateStar5 = ViewBindings.findChildViewById(rootView, id);
      if (rateStar5 == null) {
        break missingId;
      }

      id = R.id.rj;
      RelativeLayout rateTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateTipLayout == null) {
        break missingId;
      }

      id = R.id.vc;
      LinearLayout starLayout = ViewBindings.findChildViewById(rootView, id);
      if (starLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, so a missing child is reported before a wrong root
      // type.
      return new LayoutRateDialogRtlBinding((RelativeLayout) rootView, libRateButton,
          libRateButtonBg, libRateShiningView, mainLayout, rateEmoji, rateHand, rateHandLayout,
          rateHandText, rateResultTip, rateResultTitle, rateStar1, rateStar2, rateStar3, rateStar4,
          rateStar5, rateTipLayout, starLayout);
    }
    // The message carries the resource name of the first id that failed, thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
