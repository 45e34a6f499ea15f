/*
 * Stands in for the native library "facelandmarks" (a.bd.jniutils.FaceLandmarksUtils). The library verifies the
 * app's licence (its signing certificates' SHA-1s and package name) before it loads its models; this one refuses
 * every licence: nInit answers -103, the callers' certificate failure, so no handle exists and nRun finds no face.
 */
#include <jni.h>

JNIEXPORT jlong JNICALL Java_a_bd_jniutils_FaceLandmarksUtils_nInit(JNIEnv *env, jobject thiz, jobjectArray sha1s,
                                                                   jstring packageName, jstring modelPath,
                                                                   jstring landmarksModelPath, jobject config) {
    return -103;
}

JNIEXPORT jstring JNICALL Java_a_bd_jniutils_FaceLandmarksUtils_getVersion(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "stand-in");
}

/* faceInfo is left as given (no face): no handle was given. */
JNIEXPORT void JNICALL Java_a_bd_jniutils_FaceLandmarksUtils_nRun(JNIEnv *env, jobject thiz, jlong handle,
                                                                 jobject src, jboolean onlyDet, jobject faceInfo) {
}

JNIEXPORT void JNICALL Java_a_bd_jniutils_FaceLandmarksUtils_release(JNIEnv *env, jobject thiz, jlong handle) {
}
