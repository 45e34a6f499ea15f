// Stand-in for dev.hardstone.decode.Decoder, the app's native string decoder: no native library is
// loaded and nothing is decoded, so the flag stays false.
package dev.hardstone.decode;

public final class Decoder {
    /** True only when the native decoder is loaded; here it never is. */
    public static boolean a = false;

    private Decoder() {
    }

    /** Never loaded: callers only reach it while {@link #a} is true. */
    public static native byte[] decodeBytesNative(String data, String name);
}
