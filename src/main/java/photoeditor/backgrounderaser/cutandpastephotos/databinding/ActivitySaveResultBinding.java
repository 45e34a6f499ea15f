/*
 * Holds typed references to the child views of one inflated layout whose root is a
 * ConstraintLayout, so callers reach each child without their own id lookups. Both inflate methods
 * inflate R.layout.af, add it to a parent only when asked, and hand the root to bind. bind finds
 * each child by id, wraps the nested notch view in its own NotchViewBinding, and only then calls
 * the private constructor. If any child is absent, bind throws a NullPointerException naming that
 * id instead of returning a partly filled object, so every public field is non-null once an
 * instance exists.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;
import photoeditor.backgrounderaser.cutandpastephotos.widget.roundimageview.CircleAnglesImageView;

public final class ActivitySaveResultBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root it is given to ConstraintLayout, so the layout's top
   * element must be one or that cast throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView appAdLayoutCard;

  @NonNull
  public final ConstraintLayout clRemoveWatermark;

  @NonNull
  public final FrameLayout framePreviewContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final CircleAnglesImageView ivResultImg;

  @NonNull
  public final LinearLayoutCompat llCutAdd;

  /**
   * This is a nested binding, not a raw view: bind passes the view found at R.id.q0 to
   * NotchViewBinding.bind, and callers reach the notch layout's children through this object.
   */
  @NonNull
  public final NotchViewBinding notch;

  @NonNull
  public final RecyclerView recyclerShare;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final FontTextView tvAdd;

  @NonNull
  public final FontTextView tvCut;

  @NonNull
  public final FontTextView tvRemoveWatermark;

  @NonNull
  public final View viewAdd;

  @NonNull
  public final View viewCut;

  @NonNull
  public final View viewUnderline;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument; the constructor only stores them.
   */
  private ActivitySaveResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView appAdLayoutCard, @NonNull ConstraintLayout clRemoveWatermark,
      @NonNull FrameLayout framePreviewContainer, @NonNull ImageView ivBack,
      @NonNull ImageView ivHome, @NonNull CircleAnglesImageView ivResultImg,
      @NonNull LinearLayoutCompat llCutAdd, @NonNull NotchViewBinding notch,
      @NonNull RecyclerView recyclerShare, @NonNull RelativeLayout rlTitle,
      @NonNull FontTextView tvAdd, @NonNull FontTextView tvCut,
      @NonNull FontTextView tvRemoveWatermark, @NonNull View viewAdd, @NonNull View viewCut,
      @NonNull View viewUnderline) {
    this.rootView = rootView;
    this.appAdLayoutCard = appAdLayoutCard;
    this.clRemoveWatermark = clRemoveWatermark;
    this.framePreviewContainer = framePreviewContainer;
    this.ivBack = ivBack;
    this.ivHome = ivHome;
    this.ivResultImg = ivResultImg;
    this.llCutAdd = llCutAdd;
    this.notch = notch;
    this.recyclerShare = recyclerShare;
    this.rlTitle = rlTitle;
    this.tvAdd = tvAdd;
    this.tvCut = tvCut;
    this.tvRemoveWatermark = tvRemoveWatermark;
    this.viewAdd = viewAdd;
    this.viewCut = viewCut;
    this.viewUnderline = viewUnderline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view detached, so the caller must attach getRoot()
   * itself.
   */
  @NonNull
  public static ActivitySaveResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater, but the attach flag passed there is always false, so the
   * parent only shapes the layout parameters; the view is then added by addView when
   * attachToParent is true. That path needs a non-null parent, since parent.addView is called
   * directly.
   */
  @NonNull
  public static ActivitySaveResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.af, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveResultBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the lookup.
    int id;
    // The labelled block lets each failed lookup break out to the throw below with id still
    // holding the id that was not found; a full pass returns from inside the block and never
    // reaches the throw.
    missingId: {
      id = R.id.ce;
      CardView appAdLayoutCard = ViewBindings.findChildViewById(rootView, id);
      if (appAdLayoutCard == null) {
        break missingId;
      }

      id = R.id.eb;
      ConstraintLayout clRemoveWatermark = ViewBindings.findChildViewById(rootView, id);
      if (clRemoveWatermark == null) {
        break missingId;
      }

      id = R.id.hj;
      FrameLayout framePreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (framePreviewContainer == null) {
        break missingId;
      }

      id = R.id.iz;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.jp;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.kf;
      CircleAnglesImageView ivResultImg = ViewBindings.findChildViewById(rootView, id);
      if (ivResultImg == null) {
        break missingId;
      }

      id = R.id.me;
      LinearLayoutCompat llCutAdd = ViewBindings.findChildViewById(rootView, id);
      if (llCutAdd == null) {
        break missingId;
      }

      id = R.id.q0;
      // The notch is found as a plain View and then handed to NotchViewBinding.bind, which builds
      // the nested binding stored in the notch field.
      View notch = ViewBindings.findChildViewById(rootView, id);
      if (notch == null) {
        break missingId;
      }
      NotchViewBinding binding_notch = NotchViewBinding.bind(notch);

      id = R.id.sc;
      RecyclerView recyclerShare = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShare == null) {
        break missingId;
      }

      id = R.id.t2;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.x_;
      FontTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.xl;
      FontTextView tvCut = ViewBindings.findChildViewById(rootView, id);
      if (tvCut == null) {
        break missingId;
      }

      id = R.id.yc;
      FontTextView tvRemoveWatermark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveWatermark == null) {
        break missingId;
      }

      id = R.id.z_;
      View viewAdd = ViewBindings.findChildViewById(rootView, id);
      if (viewAdd == null) {
        break missingId;
      }

      id = R.id.za;
      View viewCut = ViewBindings.findChildViewById(rootView, id);
      if (viewCut == null) {
        break missingId;
      }

      id = R.id.zs;
      View viewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline == null) {
        break missingId;
      }

      // This line is reached only when all sixteen lookups succeeded, and the cast relies on
      // rootView being a ConstraintLayout.
      return new ActivitySaveResultBinding((ConstraintLayout) rootView, appAdLayoutCard,
          clRemoveWatermark, framePreviewContainer, ivBack, ivHome, ivResultImg, llCutAdd,
          binding_notch, recyclerShare, rlTitle, tvAdd, tvCut, tvRemoveWatermark, viewAdd, viewCut,
          viewUnderline);
    }
    // getResourceName turns the numeric id into its resource name so the message identifies the
    // view. For example, if the lookup at R.id.jp returns null, the earlier lookups have
    // succeeded, the block breaks with id equal to R.id.jp, and that id's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
