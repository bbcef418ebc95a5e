/*
 * Stand-in for the missing JNI library native-dalnerio-common of com.dalnerio
 * (biz/utils/DalneRioNativeCommonUtil). It is not the real library and holds no hidden value: each getter
 * hands out a setting (system property dalnerio.native.<name>), else "". The ad-server stand-in sets
 * dalnerio.native.d (the config endpoint on loopback) and dalnerio.native.Ab / Aa / A (the pieces of the
 * public key of a key pair it makes for itself at start).
 */
#include <jni.h>
#include <stdio.h>

static jstring setting(JNIEnv *env, const char *name) {
    char property[64];
    snprintf(property, sizeof property, "dalnerio.native.%s", name);
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, get,
            (*env)->NewStringUTF(env, property), (*env)->NewStringUTF(env, ""));
}

#define GETTER(X) \
    JNIEXPORT jstring JNICALL Java_com_dalnerio_biz_utils_DalneRioNativeCommonUtil_##X(JNIEnv *env, jobject self) { \
        return setting(env, #X); \
    }

GETTER(A) GETTER(Aa) GETTER(Ab) GETTER(C) GETTER(AAd) GETTER(AAc) GETTER(D) GETTER(AAa) GETTER(AAb) GETTER(E)
GETTER(ABa) GETTER(ABb) GETTER(F) GETTER(G) GETTER(H) GETTER(a) GETTER(b) GETTER(c) GETTER(d) GETTER(e)
GETTER(f) GETTER(g) GETTER(h) GETTER(i)
