/*
 * Stands in for the native library "nativeproc" (photoeditor...editorview.NativeProc): the edge passes over a
 * cut-out, given as ARGB pixels (the photo's colours, alpha 0 where cut away). A pixel with alpha above 0 is
 * "set". Each pass reads src and writes every pixel of dst.
 */
#include <jni.h>
#include <stdlib.h>

#define ALPHA(p) (((unsigned int) (p) >> 24) & 0xff)

/* Runs pass(src, dst, w, h) on the Java arrays. */
static void run_pass(JNIEnv *env, jintArray srcArray, jintArray dstArray, jint w, jint h,
                     void (*pass)(const jint *, jint *, int, int)) {
    if (srcArray == NULL || dstArray == NULL || w <= 0 || h <= 0) return;
    jsize n = w * h;
    if ((*env)->GetArrayLength(env, srcArray) < n || (*env)->GetArrayLength(env, dstArray) < n) return;
    jint *src = malloc(sizeof(jint) * (size_t) n);
    jint *dst = malloc(sizeof(jint) * (size_t) n);
    if (src != NULL && dst != NULL) {
        (*env)->GetIntArrayRegion(env, srcArray, 0, n, src);
        pass(src, dst, w, h);
        (*env)->SetIntArrayRegion(env, dstArray, 0, n, dst);
    }
    free(src);
    free(dst);
}

/*
 * A set pixel with at most 2 set pixels among its 8 neighbours (a spike or a speck) is cleared; a clear pixel with
 * at least 6 set neighbours (a notch or a pinhole) is filled with the average of those neighbours.
 */
static void remove_spike(const jint *src, jint *dst, int w, int h) {
    for (int y = 0; y < h; y++) {
        for (int x = 0; x < w; x++) {
            jint p = src[y * w + x];
            int set = 0;
            unsigned int sum[4] = {0, 0, 0, 0};
            for (int dy = -1; dy <= 1; dy++) {
                for (int dx = -1; dx <= 1; dx++) {
                    int nx = x + dx, ny = y + dy;
                    if ((dx == 0 && dy == 0) || nx < 0 || ny < 0 || nx >= w || ny >= h) continue;
                    unsigned int q = (unsigned int) src[ny * w + nx];
                    if (ALPHA(q) == 0) continue;
                    set++;
                    for (int k = 0; k < 4; k++) sum[k] += (q >> (8 * k)) & 0xff;
                }
            }
            if (ALPHA(p) != 0 && set <= 2) {
                p &= 0x00ffffff;
            } else if (ALPHA(p) == 0 && set >= 6) {
                unsigned int q = 0;
                for (int k = 0; k < 4; k++) q |= (sum[k] / set) << (8 * k);
                p = (jint) q;
            }
            dst[y * w + x] = p;
        }
    }
}

/*
 * Clears the outermost ring of the cut-out: every set pixel with a clear pixel left, right, above or below. The
 * photo's frame is no cut edge.
 */
static void clip_1px(const jint *src, jint *dst, int w, int h) {
    for (int y = 0; y < h; y++) {
        for (int x = 0; x < w; x++) {
            jint p = src[y * w + x];
            if (ALPHA(p) != 0 && ((x > 0 && ALPHA(src[y * w + x - 1]) == 0) || (x < w - 1 && ALPHA(src[y * w + x + 1]) == 0) ||
                                  (y > 0 && ALPHA(src[(y - 1) * w + x]) == 0) || (y < h - 1 && ALPHA(src[(y + 1) * w + x]) == 0))) {
                p &= 0x00ffffff;
            }
            dst[y * w + x] = p;
        }
    }
}

/*
 * Alpha becomes the 3x3 box average of alpha (over the neighbours inside the image). The colour stays the pixel's
 * own; a pixel that was clear takes the alpha-weighted average colour of its neighbours.
 */
static void smooth(const jint *src, jint *dst, int w, int h) {
    for (int y = 0; y < h; y++) {
        for (int x = 0; x < w; x++) {
            unsigned int p = (unsigned int) src[y * w + x];
            unsigned int alpha = 0, n = 0, rgb[3] = {0, 0, 0};
            for (int dy = -1; dy <= 1; dy++) {
                for (int dx = -1; dx <= 1; dx++) {
                    int nx = x + dx, ny = y + dy;
                    if (nx < 0 || ny < 0 || nx >= w || ny >= h) continue;
                    unsigned int q = (unsigned int) src[ny * w + nx];
                    unsigned int a = ALPHA(q);
                    alpha += a;
                    n++;
                    for (int k = 0; k < 3; k++) rgb[k] += ((q >> (8 * k)) & 0xff) * a;
                }
            }
            unsigned int colour = p & 0x00ffffff;
            if (ALPHA(p) == 0 && alpha != 0) {
                colour = 0;
                for (int k = 0; k < 3; k++) colour |= (rgb[k] / alpha) << (8 * k);
            }
            dst[y * w + x] = (jint) (((alpha / n) << 24) | colour);
        }
    }
}

JNIEXPORT void JNICALL
Java_photoeditor_backgrounderaser_cutandpastephotos_editorview_NativeProc_nativeRemoveSpike(
        JNIEnv *env, jclass cls, jintArray src, jintArray dst, jint width, jint height) {
    run_pass(env, src, dst, width, height, remove_spike);
}

JNIEXPORT void JNICALL
Java_photoeditor_backgrounderaser_cutandpastephotos_editorview_NativeProc_nativeClip1Px(
        JNIEnv *env, jclass cls, jintArray src, jintArray dst, jint width, jint height) {
    run_pass(env, src, dst, width, height, clip_1px);
}

JNIEXPORT void JNICALL
Java_photoeditor_backgrounderaser_cutandpastephotos_editorview_NativeProc_nativeSmooth(
        JNIEnv *env, jclass cls, jintArray src, jintArray dst, jint width, jint height) {
    run_pass(env, src, dst, width, height, smooth);
}
