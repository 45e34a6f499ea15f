/*
 * Generic marker type whose nested Listener receives a Supplier of T.
 */
package app.provider;

public interface Provider<T> {

    interface Listener<T> {
        void onProvided(Supplier<T> supplier);
    }
}
