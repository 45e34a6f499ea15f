/*
 * Binds layout R.layout.ek: a LinearLayoutCompat root holding an ImageView, three
 * LinearLayoutCompat children and two RadioButtons, with the root itself also exposed as llBg. The
 * inflate overloads feed bind, which resolves the children in a fixed order. It throws at the
 * first absent one, naming its resource, so a returned binding has all fields non-null.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;

public final class SavePixelPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayoutCompat ll1080;

  @NonNull
  public final LinearLayoutCompat ll1920;

  /**
   * The same object as rootView; it is not looked up as a child.
   */
  @NonNull
  public final LinearLayoutCompat llBg;

  @NonNull
  public final LinearLayoutCompat llPixel;

  @NonNull
  public final RadioButton rb1080;

  @NonNull
  public final RadioButton rb1920;

  private SavePixelPopBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayoutCompat ll1080, @NonNull LinearLayoutCompat ll1920,
      @NonNull LinearLayoutCompat llBg, @NonNull LinearLayoutCompat llPixel,
      @NonNull RadioButton rb1080, @NonNull RadioButton rb1920) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ll1080 = ll1080;
    this.ll1920 = ll1920;
    this.llBg = llBg;
    this.llPixel = llPixel;
    this.rb1080 = rb1080;
    this.rb1920 = rb1920;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SavePixelPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavePixelPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root that bind expects. Attaching is
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavePixelPopBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so the error names the missing one
    int id;
    // Lookups run ivArrow, ll1080, ll1920, llPixel, rb1080, rb1920. If everything up to llPixel is
    // found but R.id.rr is absent, id is R.id.rr when the break lands, and rb1920 is never looked
    // up.
    missingId: {
      id = R.id.iw;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iw);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ly;
      LinearLayoutCompat ll1080 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.ly);
      if (ll1080 == null) {
        break missingId;
      }

      id = R.id.lz;
      LinearLayoutCompat ll1920 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.lz);
      if (ll1920 == null) {
        break missingId;
      }

      // Taking the root as llBg needs no lookup and sets no id, so it cannot cause a break. The
      // cast throws ClassCastException if the root is not a LinearLayoutCompat.
      LinearLayoutCompat llBg = (LinearLayoutCompat) rootView;

      id = R.id.mq;
      LinearLayoutCompat llPixel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.mq);
      if (llPixel == null) {
        break missingId;
      }

      id = R.id.rr;
      RadioButton rb1080 = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rr);
      if (rb1080 == null) {
        break missingId;
      }

      id = R.id.rs;
      RadioButton rb1920 = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rs);
      if (rb1920 == null) {
        break missingId;
      }

      // rootView and llBg are the same view, passed twice.
      return new SavePixelPopBinding((LinearLayoutCompat) rootView, ivArrow, ll1080, ll1920, llBg,
          llPixel, rb1080, rb1920);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
