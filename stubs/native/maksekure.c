/*
 * Stand-in for the native library MakSekure that LoadMakSekure loads. The real library hides the
 * ads service's address; this one returns the base URL of the ads service stand-in
 * (stubs/server/stubs/adsserver/AdsServer.java) on this machine: the system property
 * "ads.service.url" if set, else the environment variable ADS_SERVICE_URL, else the loopback
 * default below. Callers append "getad.php" and the other file names to it.
 */
#include <jni.h>
#include <stdlib.h>

#define DEFAULT_URL "http://127.0.0.1:8089/"

JNIEXPORT jstring JNICALL
Java_dream_villa_text_photo_collage_MitUtils_LoadMakSekure_MitAdsService(JNIEnv *env, jobject self) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
                                                      "(Ljava/lang/String;)Ljava/lang/String;");
    jstring key = (*env)->NewStringUTF(env, "ads.service.url");
    jobject value = (*env)->CallStaticObjectMethod(env, system, getProperty, key);
    if (value != NULL) {
        return (jstring) value;
    }
    const char *fromEnv = getenv("ADS_SERVICE_URL");
    return (*env)->NewStringUTF(env, fromEnv != NULL ? fromEnv : DEFAULT_URL);
}
