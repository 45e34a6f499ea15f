/*
 * Binds a layout whose root is a LinearLayout holding a back button and icon, a progress bar, a
 * title, two spacer views and a WebView to final fields. inflate creates the tree and passes the
 * root to bind, which finds each ID in order and builds the binding only when every view is found.
 * A missing ID stops the search and throws a NullPointerException naming it.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;

public final class ActivityPolicyBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the root to that class; a layout with another root
     * type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout btnBack;

    @NonNull
    public final AppCompatImageView iconBack;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView title;

    @NonNull
    public final View toolbarShadow;

    @NonNull
    public final View topSpace;

    @NonNull
    public final WebView webView;

    private ActivityPolicyBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnBack,
            @NonNull AppCompatImageView iconBack, @NonNull ProgressBar progressBar, @NonNull TextView title,
            @NonNull View toolbarShadow, @NonNull View topSpace, @NonNull WebView webView) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.iconBack = iconBack;
        this.progressBar = progressBar;
        this.title = title;
        this.toolbarShadow = toolbarShadow;
        this.topSpace = topSpace;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used only for layout parameters so the returned view is the layout's own root
        // rather than parent.
        View root = inflater.inflate(R.layout.ae, parent, false);
        // With attachToParent true, a null parent makes addView throw NullPointerException before
        // bind.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPolicyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.da;
            FrameLayout btnBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.i6;
            AppCompatImageView iconBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconBack == null) {
                break missingId;
            }

            id = R.id.r2;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.ws;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.wx;
            // toolbarShadow and topSpace are kept as plain View, so no cast can fail for them.
            View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
            if (toolbarShadow == null) {
                break missingId;
            }

            id = R.id.x0;
            View topSpace = ViewBindings.findChildViewById(rootView, id);
            if (topSpace == null) {
                break missingId;
            }

            id = R.id.a01;
            // Any view with this ID that is not a WebView throws ClassCastException instead of
            // reaching the missing-view path.
            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Reached only after every lookup returned non-null; fields keep the found views for
            // the binding's lifetime.
            return new ActivityPolicyBinding((LinearLayout) rootView, btnBack, iconBack, progressBar, title,
                    toolbarShadow, topSpace, webView);
        }
        // id still holds the failed lookup, e.g. R.id.r2 if the progress bar is absent, so the
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
