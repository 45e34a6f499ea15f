package app.textappearance;

import colors.ContextColors;

import drawables.DrawableLoader;

import widget.TypedArrayWrapper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AttrResolver {

    public static boolean isLargeFontScale(@NonNull Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    @Nullable
    public static ColorStateList getColorStateList(
            @NonNull Context context, @NonNull TypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, Resources.ID_NULL);
            if (resourceId != Resources.ID_NULL) {
                ColorStateList value = ContextColors.getColorStateList(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }

        return attributes.getColorStateList(index);
    }

    @Nullable
    public static ColorStateList getColorStateListFromHolder(
            @NonNull Context context, @NonNull TypedArrayWrapper holder, int index) {
        TypedArray attributes = holder.typedArray;

        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, Resources.ID_NULL);
            if (resourceId != Resources.ID_NULL) {
                ColorStateList value = ContextColors.getColorStateList(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }

        return holder.getColorStateList(index);
    }

    @Nullable
    public static Drawable getDrawableFromArray(
            @NonNull Context context, @NonNull TypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, Resources.ID_NULL);
            if (resourceId != Resources.ID_NULL) {
                Drawable value = DrawableLoader.getDrawable(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }

        return attributes.getDrawable(index);
    }
}
