/*
 * Turns the rate-dialog layout R.layout.cm into a typed holder. inflate loads the layout and hands
 * its root to bind. bind looks up nineteen child views by id and passes them, with the root, to
 * the private constructor. The lookups run in a fixed order and stop at the first id that cannot
 * be found, so the exception always names the earliest missing view. Every field is final, so the
 * object reflects the view tree as found at bind time and never looks views up again.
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

public final class LayoutRateDialogBinding implements ViewBinding {
  /**
   * The same object bind received. It is kept private and handed out only through getRoot, as the
   * view to show or attach.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.e2. LayoutRateDialogRtlBinding lacks this field and rlStarFive, so code that
   * must serve both bindings cannot rely on either.
   */
  @NonNull
  public final RelativeLayout childLayout;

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
   * The five stars are bound one by one from ids re, rf, rg, rh and ri, in that order, rather than
   * as a collection, so callers that treat them as a row must gather them themselves.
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
   * Found under R.id.t0. Like childLayout, it has no counterpart in LayoutRateDialogRtlBinding.
   */
  @NonNull
  public final RelativeLayout rlStarFive;

  @NonNull
  public final LinearLayout starLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private LayoutRateDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout childLayout, @NonNull FontTextView libRateButton,
      @NonNull LinearLayout libRateButtonBg, @NonNull StarShiningView libRateShiningView,
      @NonNull RelativeLayout mainLayout, @NonNull ImageView rateEmoji,
      @NonNull ImageView rateHand, @NonNull RelativeLayout rateHandLayout,
      @NonNull FontTextView rateHandText, @NonNull FontTextView rateResultTip,
      @NonNull FontTextView rateResultTitle, @NonNull StarCheckView rateStar1,
      @NonNull StarCheckView rateStar2, @NonNull StarCheckView rateStar3,
      @NonNull StarCheckView rateStar4, @NonNull StarCheckView rateStar5,
      @NonNull RelativeLayout rateTipLayout, @NonNull RelativeLayout rlStarFive,
      @NonNull LinearLayout starLayout) {
    this.rootView = rootView;
    this.childLayout = childLayout;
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
    this.rlStarFive = rlStarFive;
    this.starLayout = starLayout;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, matching the cast in bind, so callers
   * get layout-specific methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a container and is not attached anywhere.
   */
  @NonNull
  public static LayoutRateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even with attachToRoot false so LayoutInflater can build the root's
    // LayoutParams from it. Attaching is done separately below so that bind always receives the
    // layout root, not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.cm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRateDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below. Only a run
    // where all nineteen lookups succeed reaches the return.
    missingId: {
      id = R.id.e2;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // returns null when nothing matches; that null is what each check tests.
      RelativeLayout childLayout = ViewBindings.findChildViewById(rootView, id);
      if (childLayout == null) {
        break missingId;
      }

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

      id = R.id.t0;
      RelativeLayout rlStarFive = ViewBindings.findChildViewById(rootView, id);
      if (rlStarFive == null) {
        break missingId;
      }

      id = R.id.vc;
      LinearLayout starLayout = ViewBindings.findChildViewById(rootView, id);
      if (starLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout. It runs
      // only after all lookups succeed, so a missing view is reported before a wrong root type.
      return new LayoutRateDialogBinding((RelativeLayout) rootView, childLayout, libRateButton,
          libRateButtonBg, libRateShiningView, mainLayout, rateEmoji, rateHand, rateHandLayout,
          rateHandText, rateResultTip, rateResultTitle, rateStar1, rateStar2, rateStar3, rateStar4,
          rateStar5, rateTipLayout, rlStarFive, starLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. The
    // failure surfaces as a NullPointerException, so callers that want to catch it must catch that
    // type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
