package app.color.compat;

import android.graphics.BlendMode;

public final class BlendModes {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        new ThreadLocal<>();
    }

    public static final class BlendModeHelper {
        public static void applyBlendMode(android.graphics.Paint paint, Object blendMode) {
            paint.setBlendMode((BlendMode) blendMode);
        }
    }
}
