/*
 * Stands in for the native library "facelandmarks" (a.bd.jniutils.FaceLandmarksUtils). There is no model: nInit
 * checks the licence it is given (licensed, -103 when it fails), then gives a handle when the detection model
 * file is readable, -1 when it is not; nRun finds
 * at most one "face": the bounding box of the pixels that differ from the border colour (none when no pixel
 * does), with five landmarks at fixed proportions of that box, score 1 and euler angles 0.
 */
#include <jni.h>
#include <stdlib.h>
#include <unistd.h>
#include "bitmaps.h"

/* Handles only number the instances (longer than five digits, as the callers expect); nothing is held. */
static jlong next_handle = 1000000;

/* Eyes, nose tip and mouth corners as (x, y) in hundredths of the box width and height. */
static const int LANDMARKS[10] = {30, 40, 70, 40, 50, 60, 35, 80, 65, 80};

JNIEXPORT jlong JNICALL Java_a_bd_jniutils_FaceLandmarksUtils_nInit(JNIEnv *env, jobject thiz, jobjectArray sha1s,
                                                                   jstring packageName, jstring modelPath,
                                                                   jstring landmarksModelPath, jobject config) {
    if (!licensed(env, sha1s, packageName)) return -103; /* the callers' certificate failure */
    if (modelPath == NULL) return -1;
    const char *path = (*env)->GetStringUTFChars(env, modelPath, NULL);
    int readable = path != NULL && access(path, R_OK) == 0;
    if (path != NULL) (*env)->ReleaseStringUTFChars(env, modelPath, path);
    if (!readable) return -1;
    return __atomic_add_fetch(&next_handle, 1, __ATOMIC_SEQ_CST);
}

JNIEXPORT jstring JNICALL Java_a_bd_jniutils_FaceLandmarksUtils_getVersion(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "stand-in");
}

static void set_ints(JNIEnv *env, jobject info, jclass cls, const char *name, const jint *values, int n) {
    jintArray array = (*env)->NewIntArray(env, n);
    if (array == NULL) return;
    (*env)->SetIntArrayRegion(env, array, 0, n, values);
    (*env)->SetObjectField(env, info, (*env)->GetFieldID(env, cls, name, "[I"), array);
}

/* Fills faceInfo: num 0, or num 1 with box (left, top, right, bottom), landmarks (x, y)*5, score, euler. */
JNIEXPORT void JNICALL Java_a_bd_jniutils_FaceLandmarksUtils_nRun(JNIEnv *env, jobject thiz, jlong handle,
                                                                 jobject src, jboolean onlyDet, jobject faceInfo) {
    if (handle <= 0 || src == NULL || faceInfo == NULL) return;
    int w, h;
    jint *pixels = read_pixels(env, src, &w, &h);
    if (pixels == NULL) return;
    unsigned char *mask = malloc((size_t) w * h);
    int left = w, top = h, right = -1, bottom = -1;
    if (mask != NULL) {
        subject_mask(pixels, w, h, mask);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (!mask[y * w + x]) continue;
                if (x < left) left = x;
                if (x > right) right = x;
                if (y < top) top = y;
                if (y > bottom) bottom = y;
            }
        }
    }
    free(pixels);
    free(mask);
    jclass cls = (*env)->GetObjectClass(env, faceInfo);
    if (right < 0) {
        (*env)->SetIntField(env, faceInfo, (*env)->GetFieldID(env, cls, "num", "I"), 0);
        return;
    }
    right++;
    bottom++;
    jint box[4] = {left, top, right, bottom};
    jint landmarks[10];
    for (int i = 0; i < 10; i += 2) {
        landmarks[i] = left + (right - left) * LANDMARKS[i] / 100;
        landmarks[i + 1] = top + (bottom - top) * LANDMARKS[i + 1] / 100;
    }
    jint euler[3] = {0, 0, 0};
    jfloat one = 1.0f;
    jfloatArray score = (*env)->NewFloatArray(env, 1);
    if (score == NULL) return;
    (*env)->SetFloatArrayRegion(env, score, 0, 1, &one);
    set_ints(env, faceInfo, cls, "box", box, 4);
    set_ints(env, faceInfo, cls, "landmarks", landmarks, 10);
    set_ints(env, faceInfo, cls, "euler", euler, 3);
    (*env)->SetObjectField(env, faceInfo, (*env)->GetFieldID(env, cls, "score", "[F"), score);
    (*env)->SetIntField(env, faceInfo, (*env)->GetFieldID(env, cls, "num", "I"), 1);
}

JNIEXPORT void JNICALL Java_a_bd_jniutils_FaceLandmarksUtils_release(JNIEnv *env, jobject thiz, jlong handle) {
}
