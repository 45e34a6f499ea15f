/*
 * Wraps the layout R.layout.c0 in a typed holder for its ConstraintLayout root and five required
 * child views, each looked up by id under that root. inflate builds the view tree, optionally
 * attaches it to a parent, then calls bind; bind can also be called on a root inflated elsewhere.
 * bind checks the ids one at a time in a fixed order and throws on the first absent one, so every
 * public field of a returned holder is non-null.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.widget.ChooseFaceView;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

public final class FragmentMultiFaceChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChooseFaceView chooseFaceView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llChooseFace;

  @NonNull
  public final RecyclerView recyclerHead;

  @NonNull
  public final FontTextView tvSubmit;

  private FragmentMultiFaceChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChooseFaceView chooseFaceView, @NonNull ImageView ivBack,
      @NonNull LinearLayoutCompat llChooseFace, @NonNull RecyclerView recyclerHead,
      @NonNull FontTextView tvSubmit) {
    this.rootView = rootView;
    this.chooseFaceView = chooseFaceView;
    this.ivBack = ivBack;
    this.llChooseFace = llChooseFace;
    this.recyclerHead = recyclerHead;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiFaceChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiFaceChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false gives the root layout params from that
    // parent while attachment is handled here. The addView call then needs a non-null parent.
    View root = inflater.inflate(R.layout.c0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiFaceChooseBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and the exception can name it.
    int id;
    missingId: {
      // Lookups run in the order chooseFaceView, ivBack, llChooseFace, recyclerHead, tvSubmit. For
      // example, if R.id.e4 is found but R.id.iz is not, id stays R.id.iz, the later ids are never
      // checked, and the message reports that entry's resource name.
      id = R.id.e4;
      ChooseFaceView chooseFaceView = (ChooseFaceView) ViewBindings.findChildViewById(rootView, id);
      if (chooseFaceView == null) {
        break missingId;
      }

      id = R.id.iz;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ma;
      LinearLayoutCompat llChooseFace = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llChooseFace == null) {
        break missingId;
      }

      id = R.id.s5;
      RecyclerView recyclerHead = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerHead == null) {
        break missingId;
      }

      id = R.id.yp;
      FontTextView tvSubmit = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new FragmentMultiFaceChooseBinding((ConstraintLayout) rootView, chooseFaceView,
          ivBack, llChooseFace, recyclerHead, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
