/*
 * Stand-in for the native engine behind the app's JNI bridges (com.brilavan.core.kinetic.jni.*,
 * com.brilavan.social.SocialManagerNative, com.brilavan.track.TrackManagerNative), which is not
 * served, for the native methods that the app's Java code calls. It holds no config but the
 * app's ad positions (asset wb/adpositions.txt): every other query answers the plainest value
 * (empty config, nothing ready, not limited); requests answer through the Java callback the
 * bridge declares for them. Results that Java reports to the engine are written to the log (tag
 * "KineticCore").
 * Built by the Maven build with gcc and the JDK's JNI headers; portable C only.
 */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>
#include <string.h>

#define JNI(cls, name) JNIEXPORT JNICALL Java_com_brilavan_core_kinetic_jni_##cls##_##name

static jstring str(JNIEnv *env, const char *s) { return (*env)->NewStringUTF(env, s); }

/* calls the static void method name(sig) of the class at path (or of cls when path is NULL) */
static void up(JNIEnv *env, jclass cls, const char *path, const char *name, const char *sig, ...) {
    va_list args;
    jclass target = path ? (*env)->FindClass(env, path) : cls;
    jmethodID m;
    if (target == NULL) return;
    m = (*env)->GetStaticMethodID(env, target, name, sig);
    if (m == NULL) return;
    va_start(args, sig);
    (*env)->CallStaticVoidMethodV(env, target, m, args);
    va_end(args);
}

/* android.util.Log.i("KineticCore", what + " " + String.valueOf(value)) */
static void logi(JNIEnv *env, const char *what, jint number, jobject value) {
    char text[1024];
    const char *v = "";
    jstring vs = NULL;
    jclass string = (*env)->FindClass(env, "java/lang/String");
    jclass log = (*env)->FindClass(env, "android/util/Log");
    if (string == NULL || log == NULL) return;
    if (value != NULL) {
        jmethodID valueOf = (*env)->GetStaticMethodID(env, string, "valueOf", "(Ljava/lang/Object;)Ljava/lang/String;");
        vs = (jstring) (*env)->CallStaticObjectMethod(env, string, valueOf, value);
        v = (*env)->GetStringUTFChars(env, vs, NULL);
    }
    snprintf(text, sizeof text, "%s %d %s", what, (int) number, v);
    if (vs != NULL) (*env)->ReleaseStringUTFChars(env, vs, v);
    (*env)->CallStaticIntMethod(env, log, (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I"),
                                str(env, "KineticCore"), str(env, text));
}

/* ---- ADNative: the ad positions of the app's asset wb/adpositions.txt ("position agent type
 * openType" a line), read at init through the ad core's asset reader. A load gives the position a
 * new item (id = session id) that Java loads through ADManagerNative.loadAd; Java reports the
 * item's status back; a position is ready while its item is READY (3). ---- */
#define AD_MGR "com/brilavan/ad/common/ADManagerNative"
#define ST_NEW 1
#define ST_READY 3
#define ST_PROCESSING 4
#define ST_STARTED 5
#define ST_COMPLETED 6
typedef struct { char name[64], agent[32], type[32], open[32]; int id, status; } AdPos;
static AdPos ad_pos[32];
static int ad_count, ad_next_id = 1;

static AdPos *ad_find(JNIEnv *e, jstring name) {
    AdPos *found = NULL;
    const char *n;
    int i;
    if (name == NULL) return NULL;
    n = (*e)->GetStringUTFChars(e, name, NULL);
    for (i = 0; i < ad_count && found == NULL; i++) if (strcmp(ad_pos[i].name, n) == 0) found = &ad_pos[i];
    (*e)->ReleaseStringUTFChars(e, name, n);
    return found;
}
static jstring ad_item(JNIEnv *e, AdPos *p) {
    char json[512];
    snprintf(json, sizeof json, "{\"id\":\"%d\",\"sessionId\":\"%d\",\"positionName\":\"%s\",\"type\":\"%s\","
             "\"openType\":\"%s\",\"agent\":\"%s\",\"sid\":\"%s_%s\",\"code\":\"%s\",\"status\":\"%d\"}",
             p->id, p->id, p->name, p->type, p->open, p->agent, p->agent, p->name, p->name, p->status);
    return str(e, json);
}
/* reads the positions; each network gets its source ({"agent","sourceId","sources":[position]}) */
static void ad_config(JNIEnv *e) {
    jclass ctx = (*e)->FindClass(e, "com/common/lib/base/util/app/AppContextProvider");
    jclass reader = (*e)->FindClass(e, "sdk/ads/common/base/util/AdStatistics");
    jobject context;
    jstring text;
    const char *t, *line;
    char source[256];
    int i;
    ad_count = 0;
    if (ctx == NULL || reader == NULL) { (*e)->ExceptionClear(e); return; }
    context = (*e)->CallStaticObjectMethod(e, ctx, (*e)->GetStaticMethodID(e, ctx, "get", "()Landroid/content/Context;"));
    text = (jstring) (*e)->CallStaticObjectMethod(e, reader, (*e)->GetStaticMethodID(e, reader, "readAsset",
            "(Ljava/lang/String;Landroid/content/Context;)Ljava/lang/String;"), str(e, "wb/adpositions.txt"), context);
    if ((*e)->ExceptionCheck(e) || text == NULL) { (*e)->ExceptionClear(e); return; }
    t = (*e)->GetStringUTFChars(e, text, NULL);
    for (line = t; line != NULL && *line && ad_count < 32; line = strchr(line, '\n') ? strchr(line, '\n') + 1 : NULL) {
        AdPos *p = &ad_pos[ad_count];
        char one[256];
        size_t len = strcspn(line, "\n");
        if (*line == '#' || len >= sizeof one) continue;
        memcpy(one, line, len);
        one[len] = 0;
        if (sscanf(one, "%63s %31s %31s %31s", p->name, p->agent, p->type, p->open) == 4) {
            p->id = 0;
            p->status = 0;
            ad_count++;
        }
    }
    (*e)->ReleaseStringUTFChars(e, text, t);
    for (i = 0; i < ad_count; i++) {
        snprintf(source, sizeof source, "{\"agent\":\"%s\",\"sourceId\":\"%s_app\",\"sources\":[\"%s\"]}",
                 ad_pos[i].agent, ad_pos[i].agent, ad_pos[i].name);
        (*e)->CallStaticIntMethod(e, (*e)->FindClass(e, AD_MGR),
                (*e)->GetStaticMethodID(e, (*e)->FindClass(e, AD_MGR), "loadAdSource", "(Ljava/lang/String;)I"), str(e, source));
    }
}
/* tells the renders of the item's session that its load ended */
static void ad_load_end(JNIEnv *e, jint id) {
    char ad_id[16];
    snprintf(ad_id, sizeof ad_id, "%d", (int) id);
    up(e, NULL, AD_MGR, "onLoadEnd", "(ILjava/lang/String;)V", id, str(e, ad_id));
}
/* a new item for the position unless one is loading, loaded or showing; its id (a loaded item is
 * told to the renders again: a render made after it loaded binds it) */
static jint ad_load(JNIEnv *e, AdPos *p) {
    if (p == NULL) return 0;
    if (p->id > 0 && p->status == ST_READY) ad_load_end(e, p->id);
    if (p->id > 0 && (p->status == ST_NEW || p->status == ST_READY || p->status == ST_STARTED)) return p->id;
    p->id = ad_next_id++;
    p->status = ST_NEW;
    up(e, NULL, AD_MGR, "loadAd", "(Ljava/lang/String;)V", ad_item(e, p));
    return p->id;
}
void JNI(ADNative, closeAD)(JNIEnv *e, jclass c, jstring t) {
    AdPos *p = ad_find(e, t);
    if (p != NULL && p->id > 0 && (p->status == ST_READY || p->status == ST_STARTED || p->status == ST_COMPLETED))
        up(e, NULL, AD_MGR, "closeAd", "(Ljava/lang/String;)V", ad_item(e, p));
}
jboolean JNI(ADNative, isADReady)(JNIEnv *e, jclass c, jstring t) { AdPos *p = ad_find(e, t); return p != NULL && p->status == ST_READY; }
jint JNI(ADNative, loadAD)(JNIEnv *e, jclass c, jstring t) { return ad_load(e, ad_find(e, t)); }
jint JNI(ADNative, loadAD3)(JNIEnv *e, jclass c, jstring t, jint x, jint y) { return ad_load(e, ad_find(e, t)); }
void JNI(ADNative, nativeLockStatusChange)(JNIEnv *e, jclass c, jint id, jint s) {}
/* an item's status from Java; a load that ended (ready or failed) is told to the renders */
void JNI(ADNative, nativeSetSourceItemStatus)(JNIEnv *e, jclass c, jint id, jint s) {
    int i;
    for (i = 0; i < ad_count; i++) {
        if (ad_pos[i].id == id) {
            ad_pos[i].status = s;
            if (s == ST_READY || s == ST_PROCESSING) {
                ad_load_end(e, id);
            }
        }
    }
}
void JNI(ADNative, nativeOpenResult)(JNIEnv *e, jclass c, jint id, jint r) { logi(e, "nativeOpenResult", r, NULL); }
void JNI(ADNative, nativeOnAdClicked)(JNIEnv *e, jclass c, jint id) { logi(e, "nativeOnAdClicked", id, NULL); }
void JNI(ADNative, loadAllAD)(JNIEnv *e, jclass c) { int i; for (i = 0; i < ad_count; i++) ad_load(e, &ad_pos[i]); }
void JNI(ADNative, openedBanner)(JNIEnv *e, jclass c) {}
/* the ad config is loaded: ADNative.onConfigLoaded(), then onConfigResult(SUCCESS) */
void JNI(ADNative, init)(JNIEnv *e, jclass c) {
    ad_config(e);
    up(e, c, NULL, "onConfigLoaded", "()V");
    up(e, c, NULL, "onConfigResult", "(I)V", (jint) 0);
}
jboolean JNI(ADNative, isADLimit)(JNIEnv *e, jclass c, jstring t) { return JNI_FALSE; }
jboolean JNI(ADNative, isAdBeOpenInLevel)(JNIEnv *e, jclass c, jstring t, jint l) { return JNI_FALSE; }
/* the ready item of the position, or "" */
jstring JNI(ADNative, getADCache)(JNIEnv *e, jclass c, jstring l, jint a, jint b, jint d, jint f, jint g) {
    AdPos *p = ad_find(e, l);
    return p != NULL && p->status == ST_READY ? ad_item(e, p) : str(e, "");
}
jboolean JNI(ADNative, isAdPositionExist)(JNIEnv *e, jclass c, jstring p) { return ad_find(e, p) != NULL; }
jstring JNI(ADNative, nativegetPositionType)(JNIEnv *e, jclass c, jstring t) { AdPos *p = ad_find(e, t); return str(e, p == NULL ? "" : p->open); }
/* suitable while the awaken position has a ready ad */
jboolean JNI(ADNative, nativeIsAwakenADSuitable)(JNIEnv *e, jclass c) {
    int i;
    for (i = 0; i < ad_count; i++) if (strcmp(ad_pos[i].name, "game_awaken") == 0) return ad_pos[i].status == ST_READY;
    return JNI_FALSE;
}
void JNI(ADNative, nativeEventChanged)(JNIEnv *e, jclass c, jstring n) {}

/* ---- CoreNative: empty config ---- */
#define MM "com/brilavan/core/kinetic/jni/MmChnlManager"
/* the core config (type 0) is loaded (0): CoreNative.cfgLoaded(0, 0) */
void JNI(CoreNative, init)(JNIEnv *e, jclass c) {
    up(e, c, NULL, "cfgLoaded", "(II)V", (jint) 0, (jint) 0);
    /* the core starts the ad core: ADManagerNative.init() -> ADManager.init() -> ADNative.init() */
    up(e, c, AD_MGR, "init", "()V");
}
jstring JNI(CoreNative, nativeGetConfigValue)(JNIEnv *e, jclass c, jstring k) { return str(e, ""); }
/* channel data updated: MmChnlManager.onMMChnlChanged() */
void JNI(CoreNative, updateMMData)(JNIEnv *e, jclass c) { up(e, c, MM, "onMMChnlChanged", "()V"); }
void JNI(CoreNative, nativeSetContext)(JNIEnv *e, jclass c, jobject ctx) {}
jstring JNI(CoreNative, nativeGameCfg)(JNIEnv *e, jclass c, jstring n) { return str(e, ""); }

/* ---- MmChnlManager: no channel values ---- */
jstring JNI(MmChnlManager, nativeGetValue)(JNIEnv *e, jclass c, jstring k) { return str(e, ""); }

/* ---- results Java reports to the engine: written to the log ---- */
#define SOCIAL(name) JNIEXPORT void JNICALL Java_com_brilavan_social_SocialManagerNative_##name
SOCIAL(nativeOnLoginResult)(JNIEnv *e, jclass c, jint t, jobject m) { logi(e, "nativeOnLoginResult", t, m); }
SOCIAL(nativeOnUpdateUserInfoFinish)(JNIEnv *e, jclass c, jint t, jobject m) { logi(e, "nativeOnUpdateUserInfoFinish", t, m); }
SOCIAL(nativeOnAskResult)(JNIEnv *e, jclass c, jobject m) { logi(e, "nativeOnAskResult", 0, m); }

JNIEXPORT void JNICALL Java_com_brilavan_track_TrackManagerNative_init(JNIEnv *e, jclass c) {}
