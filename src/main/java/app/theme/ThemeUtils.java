/*
 * Builds a Context themed from a view's attributes: it reads one style attribute as a theme
 * overlay, wraps the context with it, then layers android:theme or a second attribute on top. The
 * caller's context comes back unchanged when no overlay is set or when it is already wrapped with
 * that same overlay.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.appcompat.view.ContextThemeWrapper;

public final class ThemeUtils {
    public static final int[] styleAttrs = {2130969398};
    public static final int[] themeAttrs = {android.R.attr.theme, 2130969822};

    @NonNull
    public static Context createThemedContext(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, styleAttrs, defStyleAttr, defStyleRes);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.recycle();
        // Skipping a wrapper whose theme is already resourceId avoids stacking identical overlays.
        boolean alreadyWrapped = (context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).getThemeResId() == resourceId;
        if (resourceId == 0 || alreadyWrapped) {
            return context;
        }
        ContextThemeWrapper themeOverlayContext = new ContextThemeWrapper(context, resourceId);
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(attributeSet, themeAttrs);
        int resourceId2 = obtainStyledAttributes2.getResourceId(0, 0);
        int themeResId = obtainStyledAttributes2.getResourceId(1, 0);
        obtainStyledAttributes2.recycle();
        // android:theme takes precedence over the second attribute
        if (resourceId2 != 0) {
            themeResId = resourceId2;
        }
        if (themeResId != 0) {
            // With force set to true, the applied style overrides values the overlay already set.
            themeOverlayContext.getTheme().applyStyle(themeResId, true);
        }
        return themeOverlayContext;
    }
}
