/* A plain stand-in for the game client that hosts plugins (not that client): the API's natives over a small world. */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>
#include <string.h>
#include <unistd.h>

#define P "kraken/plugin/api/"
#define N(t, c, m) JNIEXPORT t JNICALL Java_kraken_plugin_api_##c##_##m(JNIEnv *e, jobject o
#define G(t, c, m, v) N(t, c, m)) { return v; }
#define J (*e)->
#define F(o, n, t) J GetFieldID(e, J GetObjectClass(e, o), n, t)
#define M(o, n, t) J GetMethodID(e, J GetObjectClass(e, o), n, t)
#define R(x) vi(e, x, "internal1")
#define S spirits[R(o)]
#define ITEM(id) obj(e, P "WidgetItem", "id", id)
#define V(v) vi(e, v, "x"), vi(e, v, "y")

typedef struct { int index, moving, anim, interacting, bar; float fill, dx, dy; } Spirit;
/* players are rows 0 (self) and 1, NPCs rows 2 and 3 */
static Spirit spirits[] = {{1, 0, 808, 101, 5, 0.5f, 0, 1}, {2, 1, -1, -1, 0, 0, 1, 0},
                           {101, 0, -1, -1, 0, 0, 0, -1}, {102, 1, 423, 1, 0, 0, -1, 0}};
static int objects[][2] = {{1276, 0}, {1278, 1}}, ground[][2] = {{995, 100}, {526, 1}}, effects[] = {2000};
static int inv[28] = {1511, 1511, 995}, invN = 3, bank[28] = {440, 453, 1511}, bankN = 3;
static const char *kinds[] = {P "Player", P "Npc", P "SceneObject", P "GroundItem", P "Effect"};
static const int from[] = {0, 2, 0, 0, 0}, to[] = {2, 4, 2, 2, 1};

static void say(JNIEnv *e, jstring s, const char *f, ...) {
    const char *c = s ? J GetStringUTFChars(e, s, NULL) : NULL;
    va_list v;
    va_start(v, f);
    printf("host: ");
    vprintf(f, v);
    printf(" %s\n", c ? c : "");
    fflush(stdout);
    va_end(v);
    if (c) J ReleaseStringUTFChars(e, s, c);
}

static jint vi(JNIEnv *e, jobject v, const char *n) { return J GetIntField(e, v, F(v, n, "I")); }
static jboolean accept(JNIEnv *e, jobject f, jobject o) {
    return J CallBooleanMethod(e, f, M(f, "accept", "(Ljava/lang/Object;)Z"), o);
}

static jobject obj(JNIEnv *e, const char *c, const char *n, int v) {
    jobject o = J AllocObject(e, J FindClass(e, c));
    J SetIntField(e, o, F(o, n, "I"), v);
    return o;
}

static jobject make(JNIEnv *e, int k, int i) {
    jobject o = obj(e, kinds[k], "internal1", i);
    if (k == 3) J SetIntField(e, o, F(o, "internal10", "I"), ground[i][0]);
    return o;
}

/* mode 0: closest, 1: forEach, 2: all */
static jobject pick(JNIEnv *e, int k, jobject f, int mode) {
    jobjectArray a = mode == 2 ? J NewObjectArray(e, to[k] - from[k], J FindClass(e, kinds[k]), NULL) : NULL;
    for (int i = from[k]; i < to[k] && !J ExceptionCheck(e); i++) {
        jobject o = make(e, k, i);
        if (mode == 2) J SetObjectArrayElement(e, a, i - from[k], o);
        else if (mode == 1) J CallVoidMethod(e, f, M(f, "call", "(Ljava/lang/Object;)V"), o);
        else if (accept(e, f, o)) return o;
    }
    return a;
}

static jobjectArray items(JNIEnv *e, const int *a, int n) {
    jobjectArray r = J NewObjectArray(e, n, J FindClass(e, P "WidgetItem"), NULL);
    for (int i = 0; i < n; i++) J SetObjectArrayElement(e, r, i, ITEM(a[i]));
    return r;
}

static int first(JNIEnv *e, const int *a, int n, jobject f) {
    for (int i = 0; i < n && !J ExceptionCheck(e); i++)
        if (accept(e, f, ITEM(a[i]))) return i;
    return -1;
}

static void move(JNIEnv *e, int *a, int *an, int *b, int *bn, jobject f) {
    int i = first(e, a, *an, f);
    if (i < 0 || *bn == 28) return;
    b[(*bn)++] = a[i];
    memmove(a + i, a + i + 1, (--*an - i) * sizeof(int));
}

JNIEXPORT jint JNICALL Agent_OnLoad(JavaVM *vm, char *o, void *r) { return 0; }

N(void, Kraken, loadNewPlugin), jclass c) {
    jobject p = J NewObject(e, c, J GetMethodID(e, c, "<init>", "()V"));
    if (!p) return;
    jobject ctx = J AllocObject(e, J FindClass(e, P "PluginContext"));
    if (!J CallBooleanMethod(e, p, M(p, "onLoaded", "(L" P "PluginContext;)Z"), ctx)) {
        if (!J ExceptionCheck(e)) say(e, NULL, "not loaded");
        return;
    }
    J CallVoidMethod(e, p, M(p, "onWidgetVisibilityChanged", "(IZ)V"), 517, JNI_TRUE);
    J CallVoidMethod(e, p, M(p, "onConVarChanged", "(L" P "ConVar;II)V"), obj(e, P "ConVar", "id", 7), 0, 1);
    for (int i = 1; i <= 3 && !J ExceptionCheck(e); i++) {
        say(e, NULL, "loop %d: wait %d ms", i, J CallIntMethod(e, p, M(p, "onLoop", "()I")));
        J CallVoidMethod(e, p, M(p, "onPaint", "()V"));
        J CallVoidMethod(e, p, M(p, "onPaintOverlay", "()V"));
    }
}
N(jbyteArray, Kraken, getPluginDirBinary)) {
    char d[4096] = "";
    getcwd(d, sizeof d);
    jbyteArray r = J NewByteArray(e, strlen(d));
    J SetByteArrayRegion(e, r, 0, strlen(d), (jbyte *) d);
    return r;
}
N(jobject, Kraken, protection), jint id, jobjectArray args) { return NULL; }
N(void, Kraken, toggleAutoLogin), jboolean on) { say(e, NULL, "toggleAutoLogin %d", on); }
N(void, Kraken, takeBreak), jlong ms) { say(e, NULL, "takeBreak %ld", (long) ms); }
N(void, PluginContext, setName), jstring s) { say(e, s, "setName"); }
N(void, PluginContext, setSdkVersion), jint v) { say(e, NULL, "setSdkVersion %d", v); }

#define ITEMS(c, a, n) \
    N(jobjectArray, c, getItems)) { return items(e, a, n); } \
    N(jint, c, count), jint id) { int k = 0; for (int i = 0; i < n; i++) k += a[i] == id; return k; } \
    N(jobject, c, first), jobject f) { int i = first(e, a, n, f); return i < 0 ? NULL : ITEM(a[i]); }
ITEMS(Bank, bank, bankN)
ITEMS(Inventory, inv, invN)
G(jboolean, Bank, isOpen, JNI_TRUE)
N(void, Bank, withdraw), jobject f, jint x) { move(e, bank, &bankN, inv, &invN, f); }
N(void, Bank, deposit), jobject f, jint x) { move(e, inv, &invN, bank, &bankN, f); }
N(jobject, Widgets, getGroupById), jint id) { return id == 517 ? J AllocObject(e, J FindClass(e, P "WidgetGroup")) : NULL; }

#define L(c, k) \
    N(jobject, c, closest), jobject f) { return pick(e, k, f, 0); } \
    N(void, c, forEach), jobject f) { pick(e, k, f, 1); }
L(Players, 0)
L(Npcs, 1)
L(SceneObjects, 2)
L(Effects, 4)
G(jobject, Players, self, make(e, 0, 0))
G(jobject, Players, all, pick(e, 0, NULL, 2))
G(jobject, Npcs, all, pick(e, 1, NULL, 2))
G(jobject, Effects, all, pick(e, 4, NULL, 2))
N(jobject, GroundItems, closest), jobject f) { return pick(e, 3, f, 0); }

G(jint, Spirit, getServerIndex, S.index)
G(jboolean, Spirit, isMoving, S.moving)
N(jboolean, Spirit, isStatusBarActive), jint t) { return S.bar == t; }
N(jfloat, Spirit, getStatusBarFill), jint t) { return S.bar == t ? S.fill : 0; }
G(jint, Spirit, getAnimationId, S.anim)
G(jboolean, Spirit, isAnimationPlaying, S.anim != -1)
G(jint, Spirit, getInteractingIndex, S.interacting)
N(jobject, Spirit, getDirectionOffset)) {
    jclass c = J FindClass(e, P "Vector2");
    return J NewObject(e, c, J GetMethodID(e, c, "<init>", "(FF)V"), S.dx, S.dy);
}
G(jint, SceneObject, getId, objects[R(o)][0])
G(jboolean, SceneObject, hidden, objects[R(o)][1])
G(jint, GroundItem, getId, ground[R(o)][0])
G(jint, GroundItem, getAmount, ground[R(o)][1])
G(jint, Effect, getId, effects[R(o)])

N(void, Actions, entity__Lkraken_plugin_api_Entity_2I), jobject t, jint op) { say(e, NULL, "interact %d %d", R(t), op); }
N(void, Actions, entity__Lkraken_plugin_api_Entity_2III), jobject t, jint op, jint a, jint b) {
    say(e, NULL, "interact %d %d %d %d", R(t), op, a, b);
}
N(void, Move, to), jobject v) {
    spirits[0].moving = 1;
    say(e, NULL, "move to %d %d", V(v));
}

N(jboolean, ImGui, beginChild), jstring s) { say(e, s, "beginChild"); return JNI_TRUE; }
N(void, ImGui, endChild)) { say(e, NULL, "endChild"); }
N(void, ImGui, label), jstring s) { say(e, s, "label"); }
N(jboolean, ImGui, checkbox), jstring s, jboolean v) { say(e, s, "checkbox %d", v); return v; }
N(jint, ImGui, intSlider), jstring s, jint v, jint lo, jint hi) { say(e, s, "intSlider %d %d %d", v, lo, hi); return v; }
N(jboolean, ImGui, button), jstring s) { say(e, s, "button"); return JNI_FALSE; }
N(void, ImGui, input), jstring s, jbyteArray b) { say(e, s, "input %d bytes", J GetArrayLength(e, b)); }
N(jint, ImGui, intInput), jstring s, jint v) { say(e, s, "intInput %d", v); return v; }
N(void, ImGui, freeText), jstring s, jobject p, jint c) { say(e, s, "freeText %d %d %x", V(p), c); }
N(void, ImGui, freeLine), jobject a, jobject b, jint c) { say(e, NULL, "freeLine %d %d %d %d %x", V(a), V(b), c); }
N(void, ImGui, freePoly4), jobject a, jobject b, jobject d, jobject f, jint c) {
    say(e, NULL, "freePoly4 %d %d %d %d %d %d %d %d %x", V(a), V(b), V(d), V(f), c);
}
