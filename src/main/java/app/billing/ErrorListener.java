package app.billing;

/**
 * Base callback that receives a failure as a message string.
 */
public interface ErrorListener {
    void onError(String message);

    /** The connection or query is ready; nothing to do by default. */
    default void onReady() {
    }
}
