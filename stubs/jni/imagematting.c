/*
 * Stands in for the native library "imagematting" (a.bd.jniutils.ImageMattingUtils). There is no model: nInit
 * checks the licence it is given (licensed, -103 when it fails), then gives a handle when the model file is
 * readable, -1 when it is not; run writes a plain mask computed from the input: 255 where a pixel differs from
 * the border colour, 0 elsewhere.
 */
#include <jni.h>
#include <stdlib.h>
#include <unistd.h>
#include "bitmaps.h"

/* Handles only number the instances (longer than five digits, as the callers expect); nothing is held. */
static jlong next_handle = 1000000;

JNIEXPORT jlong JNICALL Java_a_bd_jniutils_ImageMattingUtils_nInit(JNIEnv *env, jobject thiz, jobjectArray sha1s,
                                                                  jstring packageName, jstring modelPath) {
    if (!licensed(env, sha1s, packageName)) return -103; /* the callers' certificate failure */
    if (modelPath == NULL) return -1;
    const char *path = (*env)->GetStringUTFChars(env, modelPath, NULL);
    int readable = path != NULL && access(path, R_OK) == 0;
    if (path != NULL) (*env)->ReleaseStringUTFChars(env, modelPath, path);
    if (!readable) return -1;
    return __atomic_add_fetch(&next_handle, 1, __ATOMIC_SEQ_CST);
}

/* 0 when the mask was written into output (scaled to its size by nearest neighbour), -1 otherwise. */
JNIEXPORT jint JNICALL Java_a_bd_jniutils_ImageMattingUtils_run(JNIEnv *env, jobject thiz, jlong handle,
                                                               jobject input, jobject output) {
    if (handle <= 0 || input == NULL || output == NULL) return -1;
    int iw, ih, ow, oh;
    jint *in = read_pixels(env, input, &iw, &ih);
    if (in == NULL) return -1;
    jclass cls = (*env)->GetObjectClass(env, output);
    ow = (*env)->CallIntMethod(env, output, (*env)->GetMethodID(env, cls, "getWidth", "()I"));
    oh = (*env)->CallIntMethod(env, output, (*env)->GetMethodID(env, cls, "getHeight", "()I"));
    unsigned char *mask = malloc((size_t) iw * ih);
    jint *out = (*env)->ExceptionCheck(env) || ow <= 0 || oh <= 0 ? NULL : malloc(sizeof(jint) * (size_t) ow * oh);
    int result = -1;
    if (mask != NULL && out != NULL) {
        subject_mask(in, iw, ih, mask);
        for (int y = 0; y < oh; y++) {
            int sy = (int) ((long) y * ih / oh);
            for (int x = 0; x < ow; x++) {
                int sx = (int) ((long) x * iw / ow);
                out[y * ow + x] = mask[sy * iw + sx] ? (jint) 0xffffffff : 0x00ffffff;
            }
        }
        result = write_pixels(env, output, out, ow, oh);
    }
    free(in);
    free(mask);
    free(out);
    return result;
}

JNIEXPORT void JNICALL Java_a_bd_jniutils_ImageMattingUtils_release(JNIEnv *env, jobject thiz, jlong handle) {
}
