package app.textappearance;

import android.content.Context;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ThemeAttrs {

    public static @Nullable
    TypedValue resolveTypedValue(@NonNull Context context, int attribute) {
        TypedValue out = new TypedValue();
        boolean found = context.getTheme().resolveAttribute(attribute, out, true);
        return found ? out : null;
    }

    public static boolean getBooleanAttr(
            @NonNull Context context, int attribute, boolean defaultValue) {
        TypedValue value = resolveTypedValue(context, attribute);
        return value != null && value.type == TypedValue.TYPE_INT_BOOLEAN ? value.data != 0 : defaultValue;
    }

    public static @NonNull
    TypedValue requireTypedValue(
            @NonNull Context context, int attribute, @NonNull String message) {
        TypedValue value = resolveTypedValue(context, attribute);
        if (value == null) {
            throw new IllegalArgumentException(
                    String.format(
                            "%1$s requires a value for the %2$s attribute to be set in your app theme. "
                                    + "You can either set the attribute in your theme or update your theme to inherit from "
                                    + "Theme.MaterialComponents (or a descendant).",
                            message, context.getResources().getResourceName(attribute)));
        }
        return value;
    }
}
