/*
 * Stand-in for the app's missing JNI library libnative (tools/EncryTools). It is not the real library:
 * it holds no hidden value. getUrl hands out the backend base URL from a setting (system property
 * jx.backend.url, else environment JX_BACKEND_URL, else the loopback stand-in server), and getInterface
 * hands out a stand-in request path made from the index, "api/<index>", which the backend stand-in
 * (stubs/java/backend) maps to its handlers.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>

static jstring setting(JNIEnv *env, const char *property, const char *variable, const char *fallback) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, get, (*env)->NewStringUTF(env, property));
    if (value != NULL) return value;
    const char *from_env = getenv(variable);
    return (*env)->NewStringUTF(env, from_env != NULL ? from_env : fallback);
}

JNIEXPORT jstring JNICALL Java_com_norlatec_jx_tools_EncryTools_getUrl(JNIEnv *env, jobject self, jint types) {
    return setting(env, "jx.backend.url", "JX_BACKEND_URL", "http://127.0.0.1:18080/");
}

JNIEXPORT jstring JNICALL Java_com_norlatec_jx_tools_EncryTools_getInterface(JNIEnv *env, jobject self, jint name) {
    char path[32];
    snprintf(path, sizeof path, "api/%d", (int) name);
    return (*env)->NewStringUTF(env, path);
}
