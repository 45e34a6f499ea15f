/*
 * Wraps the editor toolbar's views: a ConstraintLayout root with five ImageView icons, a Lottie
 * animation, layout containers and four FontTextView labels. bind is the way in from an existing
 * tree. It passes each numeric id with the root to ViewBindings.a, casts what comes back and
 * treats null as absent. It stops at the first null and throws; otherwise it hands everything to
 * the constructor, which only stores the references. EditorScreenBinding keeps one of these in its
 * toolbarBinding field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

import S1.ViewBinding;
import S1.ViewBindings;

public final class MainToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ImageView undoIcon;

  @NonNull
  public final ImageView redoIcon;

  @NonNull
  public final ImageView eraseIcon;

  @NonNull
  public final LinearLayoutCompat layerToolLayout;

  @NonNull
  public final LinearLayoutCompat brushToolLayout;

  @NonNull
  public final LinearLayoutCompat textToolLayout;

  @NonNull
  public final FontTextView titleText;

  @NonNull
  public final ConstraintLayout toolsLayout;

  @NonNull
  public final FontTextView nameText;

  @NonNull
  public final FontTextView sizeText;

  @NonNull
  public final FontTextView colorText;

  /**
   * Takes the fourteen kept child views in the order bind checks them. The layout checked between
   * brushToolLayout and textToolLayout has no parameter here.
   */
  public MainToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView,
      @NonNull ImageView closeIcon, @NonNull LottieAnimationView lottieView,
      @NonNull ImageView undoIcon, @NonNull ImageView redoIcon, @NonNull ImageView eraseIcon,
      @NonNull LinearLayoutCompat layerToolLayout, @NonNull LinearLayoutCompat brushToolLayout,
      @NonNull LinearLayoutCompat textToolLayout, @NonNull FontTextView titleText,
      @NonNull ConstraintLayout toolsLayout, @NonNull FontTextView nameText,
      @NonNull FontTextView sizeText, @NonNull FontTextView colorText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.closeIcon = closeIcon;
    this.lottieView = lottieView;
    this.undoIcon = undoIcon;
    this.redoIcon = redoIcon;
    this.eraseIcon = eraseIcon;
    this.layerToolLayout = layerToolLayout;
    this.brushToolLayout = brushToolLayout;
    this.textToolLayout = textToolLayout;
    this.titleText = titleText;
    this.toolsLayout = toolsLayout;
    this.nameText = nameText;
    this.sizeText = sizeText;
    this.colorText = colorText;
  }

  /**
   * Looks up all required child views under the given root; throws if one is missing.
   */
  @NonNull
  public static MainToolbarBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the id of the lookup that failed can still be
    // read after a break.
    int id;
    // Each step sets id, then breaks out of this block on null. Leaving the block by its end
    // therefore means a view was absent, while success returns from inside.
    missingId: {
      id = 2131296660;
      // The cast runs before the null check, so a non-null result of another class throws
      // ClassCastException here instead of being reported as absent.
      ImageView iconView = (ImageView) ViewBindings.a(id, rootView);
      // Checking stops at the first null, so only one absent id is ever reported. If the views for
      // 2131296690 and 2131296852 were both absent, the message would name only 2131296690's
      // resource.
      if (iconView == null) {
        break missingId;
      }

      id = 2131296690;
      ImageView closeIcon = (ImageView) ViewBindings.a(id, rootView);
      if (closeIcon == null) {
        break missingId;
      }

      id = 2131296691;
      LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.a(id, rootView);
      if (lottieView == null) {
        break missingId;
      }

      id = 2131296718;
      ImageView undoIcon = (ImageView) ViewBindings.a(id, rootView);
      if (undoIcon == null) {
        break missingId;
      }

      id = 2131296725;
      ImageView redoIcon = (ImageView) ViewBindings.a(id, rootView);
      if (redoIcon == null) {
        break missingId;
      }

      id = 2131296756;
      ImageView eraseIcon = (ImageView) ViewBindings.a(id, rootView);
      if (eraseIcon == null) {
        break missingId;
      }

      id = 2131296812;
      LinearLayoutCompat layerToolLayout = (LinearLayoutCompat) ViewBindings.a(id, rootView);
      if (layerToolLayout == null) {
        break missingId;
      }

      id = 2131296827;
      LinearLayoutCompat brushToolLayout = (LinearLayoutCompat) ViewBindings.a(id, rootView);
      if (brushToolLayout == null) {
        break missingId;
      }

      // Required view that is checked but not kept in a field
      id = 2131296849;
      if ((LinearLayoutCompat) ViewBindings.a(id, rootView) == null) {
        break missingId;
      }

      id = 2131296852;
      LinearLayoutCompat textToolLayout = (LinearLayoutCompat) ViewBindings.a(id, rootView);
      if (textToolLayout == null) {
        break missingId;
      }

      id = 2131297182;
      FontTextView titleText = (FontTextView) ViewBindings.a(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      id = 2131297414;
      ConstraintLayout toolsLayout = (ConstraintLayout) ViewBindings.a(id, rootView);
      if (toolsLayout == null) {
        break missingId;
      }

      id = 2131297504;
      FontTextView nameText = (FontTextView) ViewBindings.a(id, rootView);
      if (nameText == null) {
        break missingId;
      }

      id = 2131297528;
      FontTextView sizeText = (FontTextView) ViewBindings.a(id, rootView);
      if (sizeText == null) {
        break missingId;
      }

      id = 2131297535;
      FontTextView colorText = (FontTextView) ViewBindings.a(id, rootView);
      if (colorText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds, so a root of
      // another class passes all the checks and then fails here with ClassCastException.
      return new MainToolbarBinding((ConstraintLayout) rootView, iconView, closeIcon, lottieView,
          undoIcon, redoIcon, eraseIcon, layerToolLayout, brushToolLayout, textToolLayout, titleText,
          toolsLayout, nameText, sizeText, colorText);
    }
    // Reached only through a break. getResourceName turns the failing id into its resource name
    // for the message, and throws Resources.NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // The text is the fixed prefix joined with that resource name, so the exception names the
    // first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the root ConstraintLayout widened to View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
