package app.dispatch2;

/**
 * Holder with a single no-op static method.
 */
public final class EmptyHolder {
    /**
     * Has no effect. Fits wherever a static no-argument method reference is expected.
     */
    public static void doNothing() {}
}
