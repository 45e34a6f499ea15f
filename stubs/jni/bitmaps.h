/*
 * Shared by the stand-ins for the native libraries "imagematting" and "facelandmarks": the licence check both
 * make before they load a model, reads and writes the pixels of an android.graphics.Bitmap through its Java
 * methods (Robolectric has no libjnigraphics), and marks the pixels that differ from the border colour (the
 * average of the edge pixels).
 */
#ifndef STUB_BITMAPS_H
#define STUB_BITMAPS_H

#include <ctype.h>
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>

/* A pixel belongs to the subject when one of its channels differs from the border colour by more than this. */
#define SUBJECT_THRESHOLD 32

/* A Java call that threw: the exception is cleared. */
static inline int threw(JNIEnv *env) {
    if (!(*env)->ExceptionCheck(env)) return 0;
    (*env)->ExceptionClear(env);
    return 1;
}

/*
 * The licence the callers pass: 1 when packageName is the running app's package and the SHA-1 of one of its
 * signing certificates is among sha1s (hex, in either case, colons allowed); 0 otherwise.
 */
static inline int licensed(JNIEnv *env, jobjectArray sha1s, jstring packageName) {
    if (sha1s == NULL || packageName == NULL) return 0;
    jclass thread = (*env)->FindClass(env, "android/app/ActivityThread");
    if (threw(env)) return 0;
    jobject app = (*env)->CallStaticObjectMethod(env, thread,
            (*env)->GetStaticMethodID(env, thread, "currentApplication", "()Landroid/app/Application;"));
    if (threw(env) || app == NULL) return 0;
    jclass context = (*env)->FindClass(env, "android/content/Context");
    jstring package = (*env)->CallObjectMethod(env, app,
            (*env)->GetMethodID(env, context, "getPackageName", "()Ljava/lang/String;"));
    jclass string = (*env)->FindClass(env, "java/lang/String");
    if (threw(env) || !(*env)->CallBooleanMethod(env, package,
            (*env)->GetMethodID(env, string, "equals", "(Ljava/lang/Object;)Z"), packageName)) return 0;
    jobject manager = (*env)->CallObjectMethod(env, app,
            (*env)->GetMethodID(env, context, "getPackageManager", "()Landroid/content/pm/PackageManager;"));
    jclass managerClass = (*env)->FindClass(env, "android/content/pm/PackageManager");
    jobject info = (*env)->CallObjectMethod(env, manager, (*env)->GetMethodID(env, managerClass, "getPackageInfo",
            "(Ljava/lang/String;I)Landroid/content/pm/PackageInfo;"), package, 0x40 /* GET_SIGNATURES */);
    if (threw(env) || info == NULL) return 0;
    jclass infoClass = (*env)->FindClass(env, "android/content/pm/PackageInfo");
    jobjectArray signatures = (*env)->GetObjectField(env, info,
            (*env)->GetFieldID(env, infoClass, "signatures", "[Landroid/content/pm/Signature;"));
    if (threw(env) || signatures == NULL) return 0;
    jclass signature = (*env)->FindClass(env, "android/content/pm/Signature");
    jclass digestClass = (*env)->FindClass(env, "java/security/MessageDigest");
    jobject digest = (*env)->CallStaticObjectMethod(env, digestClass, (*env)->GetStaticMethodID(env, digestClass,
            "getInstance", "(Ljava/lang/String;)Ljava/security/MessageDigest;"), (*env)->NewStringUTF(env, "SHA-1"));
    if (threw(env)) return 0;
    jsize allowed = (*env)->GetArrayLength(env, sha1s);
    for (jsize i = 0; i < (*env)->GetArrayLength(env, signatures); i++) {
        jobject bytes = (*env)->CallObjectMethod(env, (*env)->GetObjectArrayElement(env, signatures, i),
                (*env)->GetMethodID(env, signature, "toByteArray", "()[B"));
        jbyteArray sum = (*env)->CallObjectMethod(env, digest,
                (*env)->GetMethodID(env, digestClass, "digest", "([B)[B"), bytes);
        if (threw(env) || sum == NULL || (*env)->GetArrayLength(env, sum) != 20) continue;
        jbyte raw[20];
        char hex[41];
        (*env)->GetByteArrayRegion(env, sum, 0, 20, raw);
        for (int k = 0; k < 20; k++) snprintf(hex + 2 * k, 3, "%02x", (unsigned char) raw[k]);
        for (jsize j = 0; j < allowed; j++) {
            jstring entry = (*env)->GetObjectArrayElement(env, sha1s, j);
            const char *text = entry == NULL ? NULL : (*env)->GetStringUTFChars(env, entry, NULL);
            if (text == NULL) continue;
            int n = 0, same = 1;
            for (const char *c = text; *c && same; c++) {
                if (*c == ':') continue;
                same = n < 40 && tolower((unsigned char) *c) == hex[n];
                n++;
            }
            (*env)->ReleaseStringUTFChars(env, entry, text);
            if (same && n == 40) return 1;
        }
    }
    return 0;
}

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
