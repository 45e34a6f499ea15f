/*
 * Binds the fragment_image_preview layout. inflate builds the view tree and passes the
 * RelativeLayout root to bind, which requires iv_close and preview and returns a binding holding
 * both. If either lookup fails, bind throws, so the two public fields are non-null on any
 * instance.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.editorview.PreviewView;

public final class FragmentImagePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PreviewView preview;

  private FragmentImagePreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull PreviewView preview) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.preview = preview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent adds the root here and so needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagePreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Checked only after iv_close was found, so if both are missing, only iv_close is named in
      // the error.
      id = R.id.preview;
      PreviewView preview = (PreviewView) ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new FragmentImagePreviewBinding((RelativeLayout) rootView, ivClose, preview);
    }
    // id is the ID whose lookup returned null, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
