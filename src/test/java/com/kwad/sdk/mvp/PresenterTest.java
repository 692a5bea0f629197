/*
 * Exercises Presenter's tree lifecycle with a Recorder subclass that logs each create, bind,
 * unbind and destroy step, with its model, into a shared calls list. The tests fix the order:
 * every step runs on a parent before its children in the order they were added, binding again
 * unbinds first, destroy unbinds before destroying, and children share the root's view. A child
 * added after create is created at once, and an exception from one child's onBind leaves its
 * siblings to run.
 */
package com.kwad.sdk.mvp;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PresenterTest {
    private final List<String> calls = new ArrayList<>();

    /**
     * An inner class, so every Recorder writes into the same calls list of the test instance.
     */
    private class Recorder extends Presenter {
        private final String name;
        private final boolean failOnBind;

        Recorder(String name, boolean failOnBind) {
            this.name = name;
            this.failOnBind = failOnBind;
        }

        @Override
        public void onCreate() {
            calls.add(name + ".create");
        }

        @Override
        public void onBind() {
            calls.add(name + ".bind " + getModel());
            // The bind is logged before the exception, so the list shows it was attempted.
            if (failOnBind) {
                throw new IllegalStateException("bind failed");
            }
        }

        @Override
        public void onUnbind() {
            calls.add(name + ".unbind");
        }

        @Override
        public void onDestroy() {
            calls.add(name + ".destroy");
        }
    }

    @Test
    public void treeRunsEachStepOnParentThenChildrenInOrder() {
        Recorder root = new Recorder("root", false);
        Recorder a = new Recorder("a", false);
        root.addChild(a);
        root.addChild(new Recorder("b", false));
        root.create(new View(ApplicationProvider.getApplicationContext()));
        root.bind("m1");
        root.bind("m2");
        root.destroy();
        assertEquals(List.of("root.create", "a.create", "b.create", "root.bind m1", "a.bind m1", "b.bind m1",
                "root.unbind", "a.unbind", "b.unbind", "root.bind m2", "a.bind m2", "b.bind m2",
                "root.unbind", "a.unbind", "b.unbind", "root.destroy", "a.destroy", "b.destroy"), calls);
        // Children report the same view that was passed to the root's create.
        assertEquals(root.getView(), a.getView());
    }

    @Test
    public void lateChildIsCreatedAtOnceAndFailingChildSkipsOnlyItself() {
        Recorder root = new Recorder("root", false);
        root.addChild(new Recorder("bad", true));
        root.create(new View(ApplicationProvider.getApplicationContext()));
        // The root is already created, so addChild creates late at once, before the root's bind.
        root.addChild(new Recorder("late", false));
        root.bind("m");
        // bad.bind throws, yet late.bind still follows and the exception never reaches the test.
        assertEquals(List.of("root.create", "bad.create", "late.create", "root.bind m", "bad.bind m", "late.bind m"), calls);
    }
}
