/*
 * Interpolates each side of a RectF linearly by the animation fraction and writes the result into
 * one reused rectangle.
 */
package anim;

import android.animation.TypeEvaluator;
import android.graphics.RectF;

/** Animates a RectF by moving each of its sides from start to end. */
public final class RectFEvaluator implements TypeEvaluator<RectF> {
    /**
     * Every call returns this same object, so a caller that keeps it sees it overwritten by the
     * next frame.
     */
    private final RectF result = new RectF();

    @Override
    public RectF evaluate(float fraction, RectF startValue, RectF endValue) {
        // Example: with left going from 0 to 100, a fraction of 0.5 gives 50.
        result.set(
                startValue.left + (endValue.left - startValue.left) * fraction,
                startValue.top + (endValue.top - startValue.top) * fraction,
                startValue.right + (endValue.right - startValue.right) * fraction,
                startValue.bottom + (endValue.bottom - startValue.bottom) * fraction);
        return result;
    }
}
