package app.color.compat;

import android.graphics.Insets;

import androidx.annotation.NonNull;

public final class ScreenInsets {
    @NonNull
    public static final ScreenInsets EMPTY = new ScreenInsets(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    @NonNull
    public static ScreenInsets max(@NonNull ScreenInsets a, @NonNull ScreenInsets b) {
        return of(
                Math.max(a.left, b.left),
                Math.max(a.top, b.top),
                Math.max(a.right, b.right),
                Math.max(a.bottom, b.bottom));
    }

    // Returns the shared EMPTY instance when all sides are zero.
    @NonNull
    public static ScreenInsets of(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return EMPTY;
        } else {
            return new ScreenInsets(left, top, right, bottom);
        }
    }

    @NonNull
    public static ScreenInsets fromPlatform(@NonNull Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    @NonNull
    public final Insets toPlatform() {
        return PlatformInsetsHelper.createInsets(left, top, right, bottom);
    }

    public ScreenInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ScreenInsets.class != o.getClass()) return false;

        ScreenInsets insets = (ScreenInsets) o;

        if (bottom != insets.bottom) return false;
        if (left != insets.left) return false;
        if (right != insets.right) return false;
        return top == insets.top;
    }

    @Override
    public int hashCode() {
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @Override
    @NonNull
    public String toString() {
        return "Insets{" +
                "left=" + left +
                ", top=" + top +
                ", right=" + right +
                ", bottom=" + bottom +
                '}';
    }

    public static final class PlatformInsetsHelper {
        public static Insets createInsets(int left, int top, int right, int bottom) {
            return Insets.of(left, top, right, bottom);
        }
    }
}
