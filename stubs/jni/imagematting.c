/*
 * Stands in for the native library "imagematting" (a.bd.jniutils.ImageMattingUtils). The library verifies the
 * app's licence (its signing certificates' SHA-1s and package name) before it loads a model; this one refuses
 * every licence: nInit answers -103, the callers' certificate failure, so no handle exists and run masks nothing.
 */
#include <jni.h>

JNIEXPORT jlong JNICALL Java_a_bd_jniutils_ImageMattingUtils_nInit(JNIEnv *env, jobject thiz, jobjectArray sha1s,
                                                                  jstring packageName, jstring modelPath) {
    return -103;
}

/* -1: no handle was given, so no mask is written. */
JNIEXPORT jint JNICALL Java_a_bd_jniutils_ImageMattingUtils_run(JNIEnv *env, jobject thiz, jlong handle,
                                                               jobject input, jobject output) {
    return -1;
}

JNIEXPORT void JNICALL Java_a_bd_jniutils_ImageMattingUtils_release(JNIEnv *env, jobject thiz, jlong handle) {
}
