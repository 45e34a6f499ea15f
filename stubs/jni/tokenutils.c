/*
 * Stands in for the native library "tokenutils" (a.bd.jniutils.TokenUtils), which signs and encrypts the requests
 * to the subscription servers. There is no key and no cipher here: encrypt and decrypt give the data back as it
 * is, and the token is the uid itself. The servers these feed refuse anyway.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_a_bd_jniutils_TokenUtils_nEncrypt(JNIEnv *env, jobject thiz, jobject context,
                                                                jstring data, jlong time) {
    return data;
}

JNIEXPORT jstring JNICALL Java_a_bd_jniutils_TokenUtils_nDecrypt(JNIEnv *env, jobject thiz, jlong time,
                                                                jstring data) {
    return data;
}

JNIEXPORT jstring JNICALL Java_a_bd_jniutils_TokenUtils_nToken(JNIEnv *env, jobject thiz, jobject context,
                                                              jstring uid) {
    return uid;
}
