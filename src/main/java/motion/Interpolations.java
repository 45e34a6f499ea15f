package motion;

/**
 * Linear interpolation between values.
 */
public final class Interpolations {

    /** startValue up to startFraction, endValue from endFraction, linear in between. */
    public static float lerpBetween(float startValue, float endValue, float startFraction, float endFraction, float fraction) {
        if (fraction <= startFraction) return startValue;
        if (fraction >= endFraction) return endValue;
        return startValue + (endValue - startValue) * ((fraction - startFraction) / (endFraction - startFraction));
    }

    /** The int at fraction between startValue and endValue, rounded. */
    public static int lerp(float fraction, int startValue, int endValue) {
        return startValue + Math.round(fraction * (endValue - startValue));
    }
}
