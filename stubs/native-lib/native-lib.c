/*
 * Stand-in for the app's missing native library "native-lib" (loaded by
 * com.torrevio.apps.extension.Crypto). It holds no keys: each getter returns the value of the
 * Java system property named after the getter (for example -DmixPanelTokenProd=...), or ""
 * when that property is not set. Built by the Maven build with gcc for the machine's own arch.
 */
#include <jni.h>

static jstring setting(JNIEnv *env, const char *name) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    jstring key = (*env)->NewStringUTF(env, name);
    jstring none = (*env)->NewStringUTF(env, "");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, get, key, none);
}

#define GETTER(name) \
    JNIEXPORT jstring JNICALL Java_com_torrevio_apps_extension_Crypto_##name(JNIEnv *env, jobject self) { \
        return setting(env, #name); \
    }

GETTER(adjustAppToken)
GETTER(adjustAppTokenBgp)
GETTER(algoliaApiKey)
GETTER(algoliaApiKeyBgp)
GETTER(algoliaAppId)
GETTER(algoliaAppIdBgp)
GETTER(authorizationClientIdForBgpFromJNI)
GETTER(authorizationClientIdFromJNI)
GETTER(authorizationSecretForBgpFromJNI)
GETTER(authorizationSecretFromJNI)
GETTER(authorizationSecretProdBgpFromJNI)
GETTER(authorizationSecretProdFromJNI)
GETTER(clientIdForBgpFromJNI)
GETTER(clientIdFromJNI)
GETTER(clientSecretForBgpFromJNI)
GETTER(clientSecretFromJNI)
GETTER(clientSecretProdBgpFromJNI)
GETTER(clientSecretProdFromJNI)
GETTER(mixPanelToken)
GETTER(mixPanelTokenBgp)
GETTER(mixPanelTokenBgpProd)
GETTER(mixPanelTokenProd)
GETTER(oneSignalAppId)
GETTER(oneSignalAppIdBgp)
GETTER(oneSignalDebugAppId)
GETTER(oneSignalDebugAppIdBgp)
