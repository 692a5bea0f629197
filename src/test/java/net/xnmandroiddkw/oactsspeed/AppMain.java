package net.xnmandroiddkw.oactsspeed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import app.open.lib.ui.container.ContainerTitleActivity;

/**
 * Runs the app under Robolectric (README): starts the Application and the launcher, then
 * optionally taps a tab (-Dapp.tab=index) and opens a route or an activity class
 * (-Dapp.open=/route/path or a class name), and prints the visible view tree of the activity in
 * front; it also writes that window to target/app-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppMain {

    @Test
    public void run() throws Exception {
        Activity front = Robolectric.buildActivity(MainActivity.class).setup().get();
        String tab = System.getProperty("app.tab", "");
        if (!tab.isEmpty()) {
            ((ViewGroup) front.findViewById(R.id.tab_bar)).getChildAt(Integer.parseInt(tab)).performClick();
        }
        String open = System.getProperty("app.open", "");
        if (open.startsWith("/")) {
            Object page = ARouter.getInstance().build(open).navigation(front);
            if (page != null) {
                // a page that is not an activity is shown the way the app hosts one
                front.startActivity(new Intent(front, ContainerTitleActivity.class)
                        .putExtra(ContainerTitleActivity.EXTRA_PATH, open));
            }
        } else if (!open.isEmpty()) {
            front.startActivity(new Intent(front, Class.forName(open)));
        }
        String start = System.getProperty("app.start", "");
        if (!start.isEmpty()) {
            // a page opened by a static method (-Dapp.start=Class#method), e.g. one that needs arguments
            Class.forName(start.split("#")[0]).getMethod(start.split("#")[1]).invoke(null);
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
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View root = front.getWindow().getDecorView();
        System.out.println("== " + front.getClass().getName() + " \"" + front.getTitle() + "\"");
        print(root, "");
        try {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/app-screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: target/app-screen.png");
        } catch (RuntimeException | LinkageError e) {
            System.out.println("no screenshot: " + e);
        }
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
