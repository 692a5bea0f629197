package net.xnmandroiddkw.oactsspeed;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import amap.restapi.AmapRestServer;
import app.common.net.config.ServerSettings;
import app.location.amap.AmapLocator;
import app.open.lib.ui.container.ContainerTitleActivity;
import local.appserver.AppServer;

/**
 * Runs the app under Robolectric (README): starts the Application and the launcher, then
 * optionally taps a tab (-Dapp.tab=index) and opens a route or an activity class
 * (-Dapp.open=/route/path or a class name, with the string extras -Dapp.extras=key=value,...), and prints the visible view tree of the activity in
 * front once its background work has ended, and of the dialogs showing over it; it also draws
 * them to target/app-screen.png. The device is at -Dapp.location=lat,lng (default Hangzhou, a city
 * of the AMap stand-in).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppMain {

    @Test
    public void run() throws Exception {
        // the app's location reaches the AMap web service stand-in on loopback (README: stand-ins)
        AmapLocator.baseUrl = AmapRestServer.start().url();
        // and the app's server calls the app's server stand-in, through the setting app:server:base_url
        ServerSettings.setBaseUrl(new AppServer().start().baseUrl());
        // the device's part: the app's process bears the package's name (WorkManager runs work only
        // there), location permission is granted and fixes come at -Dapp.location=lat,lng
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication.setProcessName(app.getPackageName());
        app.getApplicationInfo().processName = app.getPackageName();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        String[] at = System.getProperty("app.location", "30.25,120.17").split(",");
        Activity front = Robolectric.buildActivity(MainActivity.class).setup().get();
        String tab = System.getProperty("app.tab", "");
        if (!tab.isEmpty()) {
            ((ViewGroup) front.findViewById(R.id.tab_bar)).getChildAt(Integer.parseInt(tab)).performClick();
        }
        String open = System.getProperty("app.open", "");
        Bundle extras = new Bundle();
        for (String pair : System.getProperty("app.extras", "").split(",")) {
            if (pair.indexOf('=') > 0) {
                extras.putString(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
        }
        if (open.startsWith("/")) {
            Postcard card = ARouter.getInstance().build(open);
            card.getExtras().putAll(extras);
            Object page = card.navigation(front);
            if (page != null) {
                // a page that is not an activity is shown the way the app hosts one
                front.startActivity(new Intent(front, ContainerTitleActivity.class).putExtras(extras)
                        .putExtra(ContainerTitleActivity.EXTRA_PATH, open));
            }
        } else if (!open.isEmpty()) {
            front.startActivity(new Intent(front, Class.forName(open)).putExtras(extras));
        }
        String start = System.getProperty("app.start", "");
        if (!start.isEmpty()) {
            // <Class>#<static method>, called with the app context for a Context parameter and the
            // values of -Dapp.args (a JSON array) or defaults (0, false, "", {}) for the others; an
            // Intent it returns is started
            JsonArray given = JsonParser.parseString(System.getProperty("app.args", "[]")).getAsJsonArray();
            for (Method m : Class.forName(start.split("#")[0]).getMethods()) {
                if (!m.getName().equals(start.split("#")[1])) continue;
                Object[] args = new Object[m.getParameterCount()];
                for (int i = 0, j = 0; i < args.length; i++) {
                    Class<?> t = m.getParameterTypes()[i];
                    if (t == Context.class) {
                        args[i] = front.getApplicationContext();
                        continue;
                    }
                    JsonElement v = j < given.size() ? given.get(j++) : t.isPrimitive() || t == String.class ? new JsonPrimitive(t == String.class ? "" : "0") : new JsonObject();
                    args[i] = new Gson().fromJson(v, m.getGenericParameterTypes()[i]);
                }
                Object result = m.invoke(null, args);
                if (result instanceof Intent) front.startActivity((Intent) result);
            }
        }
        Intent started;
        while ((started = Shadows.shadowOf(front).getNextStartedActivity()) != null) {
            Class<? extends Activity> cls = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
            Activity next = Robolectric.buildActivity(cls, started).setup().get();
            if (next.isFinishing()) {
                continue;
            }
            front = next;
        }
        // lets background work (WorkManager's, network) end and post its results: until 1 s has
        // passed with no work running or due, 20 s at most; the device gives a fix each round
        long end = System.currentTimeMillis() + 20_000;
        for (int quiet = 0; quiet < 10 && System.currentTimeMillis() < end; ) {
            Location fix = new Location(LocationManager.NETWORK_PROVIDER);
            fix.setLatitude(Double.parseDouble(at[0]));
            fix.setLongitude(Double.parseDouble(at[1]));
            fix.setTime(System.currentTimeMillis());
            Shadows.shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            quiet = workBusy(app) ? 0 : quiet + 1;
        }
        View root = front.getWindow().getDecorView();
        System.out.println("== " + front.getClass().getName() + " \"" + front.getTitle() + "\"");
        print(root, "");
        // the dialogs showing over it, after its window
        List<View> dialogs = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context owner = dialog.getContext();
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            if (dialog.isShowing() && owner == front) {
                dialogs.add(dialog.getWindow().getDecorView());
                System.out.println("== dialog " + dialog.getClass().getName());
                print(dialogs.get(dialogs.size() - 1), "");
            }
        }
        try {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            root.draw(canvas);
            for (View dialog : dialogs) {
                // where the window manager puts the dialog's window on the screen
                WindowManager.LayoutParams place = (WindowManager.LayoutParams) dialog.getLayoutParams();
                Rect frame = new Rect();
                Gravity.apply(place.gravity, dialog.getWidth(), dialog.getHeight(), new Rect(0, 0, root.getWidth(), root.getHeight()), place.x, place.y, frame);
                canvas.save();
                canvas.translate(frame.left, frame.top);
                dialog.draw(canvas);
                canvas.restore();
            }
            try (FileOutputStream out = new FileOutputStream("target/app-screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: target/app-screen.png");
        } catch (RuntimeException | LinkageError e) {
            System.out.println("no screenshot: " + e);
        }
    }

    /** Whether WorkManager runs work or has work due now. */
    private static boolean workBusy(Context context) throws Exception {
        if (!WorkManager.isInitialized()) {
            return false;
        }
        for (WorkInfo work : WorkManager.getInstance(context).getWorkInfos(WorkQuery.fromStates(WorkInfo.State.RUNNING, WorkInfo.State.ENQUEUED)).get()) {
            if (work.getState() == WorkInfo.State.RUNNING || work.getNextScheduleTimeMillis() <= System.currentTimeMillis()) {
                return true;
            }
        }
        return false;
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
