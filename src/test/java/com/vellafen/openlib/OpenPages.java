package com.vellafen.openlib;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.open.lib.ui.container.ContainerTitleActivity;
import net.xnmandroiddkw.oactsspeed.R;

/** Test helpers: pages opened the way the app opens them, and what the user does on them. */
public final class OpenPages {
    private OpenPages() {
    }

    /** The title container activity showing the page of a route (or of an intent it was started with). */
    public static ActivityController<ContainerTitleActivity> open(String path) {
        return open(new Intent(ApplicationProvider.getApplicationContext(), ContainerTitleActivity.class)
                .putExtra(ContainerTitleActivity.EXTRA_PATH, path));
    }

    public static ActivityController<ContainerTitleActivity> open(Intent intent) {
        ActivityController<ContainerTitleActivity> controller =
                Robolectric.buildActivity(ContainerTitleActivity.class, intent).setup();
        idle();
        return controller;
    }

    public static Fragment page(ContainerTitleActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (work on other threads posts back to it), for up to 10 s; whether it holds. */
    public static boolean await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(10);
        }
        return done.getAsBoolean();
    }

    /** Taps the row of a preference, as the user does. */
    public static void clickPreference(PreferenceFragmentCompat page, String key) {
        RecyclerView list = page.getListView();
        int position = ((PreferenceGroup.PreferencePositionCallback) list.getAdapter()).getPreferenceAdapterPosition(key);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** The events tracked so far, in order. */
    public static List<String> events() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventTracker")) {
            events.add(item.msg);
        }
        return events;
    }

    /** The next activity started from anywhere in the app. */
    public static Intent nextStarted() {
        return shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity();
    }
}
