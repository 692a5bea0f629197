/*
 * Defines the full set of hooks an analytics agent must implement. Every one is abstract, so a
 * subclass has to override each even when its service has no use for it. The hooks cover
 * application and activity lifecycle callbacks, custom events with an optional label, map or
 * value, level progress, in-game currency and item flows, payments, player profile sign-in and
 * sign-off, and page views. Implementations get no shared state from this class; anything they
 * keep between calls is their own.
 */
package sdk.modules.track;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * An analytics partner of TJManager, listed by class name in assets/wbTJFiles (tag agentname);
 * it needs a public no-arg constructor. TJManager hands every call to each registered agent.
 */
public abstract class TrackAgent {
    /**
     * Named after Application.attachBaseContext, which Android calls before Application.onCreate,
     * so a caller that forwards both in step runs this before applicationOnCreate.
     */
    public abstract void applicationAttachBaseContext(Application application);

    public abstract void applicationOnCreate(Application application);

    public abstract boolean init(Context context);

    public abstract void onCreate(Activity activity);

    public abstract void onResume(Activity activity);

    public abstract void onPause(Activity activity);

    public abstract void onDestroy(Activity activity);

    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    public abstract void event(Context context, String eventId);

    public abstract void event(Context context, String eventId, String label);

    public abstract void event(Context context, String eventId, HashMap<String, String> map);

    public abstract void eventValue(Context context, String eventId, HashMap<String, String> map, int value);

    /**
     * Takes the OpenGL ES 1.x handle from javax.microedition.khronos, as a GLSurfaceView renderer
     * receives it.
     */
    public abstract void setOpenGLContext(GL10 gl);

    public abstract void startLevel(String level);

    public abstract void finishLevel(String level, String detail);

    public abstract void failLevel(String level, String reason);

    public abstract void bonus(double coin, int source);

    public abstract void bonus(String item, int number, double coin, int source);

    public abstract void buy(String item, int amount, double price);

    public abstract void use(String item, int amount, double price);

    public abstract void setDebugMode(boolean value);

    public abstract void pay(double money, double coin, int source);

    public abstract void pay(double money, String item, int number, double coin, int source);

    public abstract void setPlayerLevel(int level);

    public abstract void profileSignIn(String puid);

    public abstract void profileSignIn(String provider, String puid);

    public abstract void profileSignOff();

    public abstract void onPageStart(String pageName);

    public abstract void onPageEnd(String pageName);

    public abstract void setFirstLaunchEvent(Context context, List<String> events);
}
