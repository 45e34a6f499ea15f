/*
 * Maps one inflated dialog layout to typed view fields. The inflate methods build the view tree
 * and hand its root to bind, which looks up each of six required children by id. A binding is
 * created only when all six are found. No state is cached or shared, so each call returns a new
 * binding over the given root.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

/**
 * Typed access to the views of layout R.layout.dialog_restore_code, the settings screen's redeem /
 * restore code dialog: the code field and the confirm text inside toolbarLayout, the bar shown
 * while the code is checked, the success animation and the title.
 */
public final class DialogRestoreCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final LinearLayoutCompat toolbarLayout;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final FontTextView titleText;

  @NonNull
  public final FontTextView subtitleText;

  /**
   * Private, so only bind creates instances, and only after every view has been found.
   */
  private DialogRestoreCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editText, @NonNull LinearLayoutCompat toolbarLayout,
      @NonNull LinearLayoutCompat bottomLayout, @NonNull LottieAnimationView lottieView,
      @NonNull FontTextView titleText, @NonNull FontTextView subtitleText) {
    this.rootView = rootView;
    this.editText = editText;
    this.toolbarLayout = toolbarLayout;
    this.bottomLayout = bottomLayout;
    this.lottieView = lottieView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRestoreCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a view tree that is not attached to anything, like inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRestoreCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because LayoutInflater returns the parent, not the layout's own
    // root, when asked to attach, and bind needs the layout's root.
    View root = inflater.inflate(R.layout.dialog_restore_code, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRestoreCodeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the first view that is
    // missing.
    int id;
    // Any failed lookup breaks out of this labelled block, skips the constructor and falls through
    // to the throw below.
    missingId: {
      id = R.id.edit_text;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      LinearLayoutCompat toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayoutCompat bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.title_text;
      FontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      FontTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DialogRestoreCodeBinding((ConstraintLayout) rootView, editText, toolbarLayout,
          bottomLayout, lottieView, titleText, subtitleText);
    }
    // Turns the int id into its resource name, so a missing title_text shows in the message as its
    // full id name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
