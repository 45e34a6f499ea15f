/*
 * Binds a layout rooted in a LinearLayout holding a FrameLayout, a ProgressBar, a TextView, two
 * plain divider Views and a WebView; the constructor stores them and getRoot returns the
 * LinearLayout.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WebPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView label;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Only the reference is kept; no WebView settings, client or page load are applied in this
   * class.
   */
  @NonNull
  public final WebView webView;

  public WebPageBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
      @NonNull ProgressBar progress, @NonNull TextView label, @NonNull View divider1,
      @NonNull View divider2, @NonNull WebView webView) {
    this.rootView = rootView;
    this.frame = frame;
    this.progress = progress;
    this.label = label;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
