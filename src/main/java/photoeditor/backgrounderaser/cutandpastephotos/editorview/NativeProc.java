package photoeditor.backgrounderaser.cutandpastephotos.editorview;

/**
 * The native edge passes over a cut-out mask. Each takes the ARGB pixels of a width x height
 * image in src and writes its result to dst. When the library cannot be loaded, isLoaded stays
 * false and callers skip the passes.
 */
public final class NativeProc {
    public static boolean isLoaded;

    static {
        try {
            System.loadLibrary("nativeproc");
            isLoaded = true;
        } catch (Throwable t) {
            isLoaded = false;
        }
    }

    private NativeProc() {
    }

    /** Removes one-pixel spikes sticking out of the mask edge. */
    public static native void nativeRemoveSpike(int[] src, int[] dst, int width, int height);

    /** Clips the mask edge by one pixel. */
    public static native void nativeClip1Px(int[] src, int[] dst, int width, int height);

    /** Smooths the alpha of the mask edge. */
    public static native void nativeSmooth(int[] src, int[] dst, int width, int height);
}
