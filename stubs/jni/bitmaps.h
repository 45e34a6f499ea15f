/*
 * Shared by the stand-ins for the native libraries "imagematting" and "facelandmarks": reads and writes the
 * pixels of an android.graphics.Bitmap through its Java methods (Robolectric has no libjnigraphics), and marks
 * the pixels that differ from the border colour (the average of the edge pixels).
 */
#ifndef STUB_BITMAPS_H
#define STUB_BITMAPS_H

#include <jni.h>
#include <stdlib.h>

/* A pixel belongs to the subject when one of its channels differs from the border colour by more than this. */
#define SUBJECT_THRESHOLD 32

/* The ARGB pixels of bitmap (malloc'd, width*height), or NULL. */
static inline jint *read_pixels(JNIEnv *env, jobject bitmap, int *width, int *height) {
    jclass cls = (*env)->GetObjectClass(env, bitmap);
    int w = (*env)->CallIntMethod(env, bitmap, (*env)->GetMethodID(env, cls, "getWidth", "()I"));
    int h = (*env)->CallIntMethod(env, bitmap, (*env)->GetMethodID(env, cls, "getHeight", "()I"));
    if ((*env)->ExceptionCheck(env) || w <= 0 || h <= 0) return NULL;
    jintArray array = (*env)->NewIntArray(env, w * h);
    if (array == NULL) return NULL;
    (*env)->CallVoidMethod(env, bitmap, (*env)->GetMethodID(env, cls, "getPixels", "([IIIIIII)V"),
                           array, 0, w, 0, 0, w, h);
    if ((*env)->ExceptionCheck(env)) return NULL;
    jint *pixels = malloc(sizeof(jint) * (size_t) w * h);
    if (pixels != NULL) (*env)->GetIntArrayRegion(env, array, 0, w * h, pixels);
    (*env)->DeleteLocalRef(env, array);
    *width = w;
    *height = h;
    return pixels;
}

/* Writes width*height ARGB pixels into bitmap, which has that size. Returns 0, or -1 on a Java exception. */
static inline int write_pixels(JNIEnv *env, jobject bitmap, const jint *pixels, int w, int h) {
    jclass cls = (*env)->GetObjectClass(env, bitmap);
    jintArray array = (*env)->NewIntArray(env, w * h);
    if (array == NULL) return -1;
    (*env)->SetIntArrayRegion(env, array, 0, w * h, pixels);
    (*env)->CallVoidMethod(env, bitmap, (*env)->GetMethodID(env, cls, "setPixels", "([IIIIIII)V"),
                           array, 0, w, 0, 0, w, h);
    (*env)->DeleteLocalRef(env, array);
    return (*env)->ExceptionCheck(env) ? -1 : 0;
}

/* mask[i] = 1 where pixel i differs from the border colour by more than SUBJECT_THRESHOLD in a channel. */
static inline void subject_mask(const jint *pixels, int w, int h, unsigned char *mask) {
    long sum[3] = {0, 0, 0}, n = 0;
    for (int y = 0; y < h; y++) {
        for (int x = 0; x < w; x++) {
            if (y != 0 && y != h - 1 && x != 0 && x != w - 1) continue;
            unsigned int p = (unsigned int) pixels[y * w + x];
            sum[0] += (p >> 16) & 0xff;
            sum[1] += (p >> 8) & 0xff;
            sum[2] += p & 0xff;
            n++;
        }
    }
    int border[3] = {(int) (sum[0] / n), (int) (sum[1] / n), (int) (sum[2] / n)};
    for (int i = 0; i < w * h; i++) {
        unsigned int p = (unsigned int) pixels[i];
        int c[3] = {(int) ((p >> 16) & 0xff), (int) ((p >> 8) & 0xff), (int) (p & 0xff)};
        mask[i] = 0;
        for (int k = 0; k < 3; k++) {
            if (abs(c[k] - border[k]) > SUBJECT_THRESHOLD) mask[i] = 1;
        }
    }
}

#endif
