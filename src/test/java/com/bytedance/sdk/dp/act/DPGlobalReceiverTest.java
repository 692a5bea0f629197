/*
 * Checks the global network receiver and the two content providers under Robolectric. network()
 * sets the shadow connectivity manager's active network, broadcasts the connectivity action and
 * drains the main looper, so the receiver has run before the asserts. The reconnect test opens a
 * news detail page while offline, then registers a throwing listener and the recording listener
 * twice. It expects the return to Wi-Fi to give one change record, a token and the loaded article.
 * Listeners are added through static methods, so removeListeners() takes both out after every
 * test.
 */
package com.bytedance.sdk.dp.act;

import static com.bytedance.sdk.dp.act.DPDrawPlayActivityTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.proguard.global.ContextHolder;
import com.bytedance.sdk.dp.proguard.global.TokenManager;
import com.fenvirix.appunion.sdk.newapi.QQProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DPGlobalReceiverTest {

    /**
     * Each change is recorded as the previous type, ">", then the current type.
     */
    private final List<String> changes = new ArrayList<>();
    private final NetworkChangeListener listener = new NetworkChangeListener() {
        @Override public void onNetworkChanged(int preType, int currentType) { changes.add(preType + ">" + currentType); }
    };
    /**
     * Registered before the recording listener, so the test also checks that its exception does
     * not stop the later listener from being told.
     */
    private final NetworkChangeListener failing = new NetworkChangeListener() {
        @Override public void onNetworkChanged(int preType, int currentType) { throw new IllegalStateException(); }
    };

    @After
    public void removeListeners() {
        DPGlobalReceiver.removeListener(failing);
        DPGlobalReceiver.removeListener(listener);
    }

    /** Sets the network (null: none) and sends the change as Android does. */
    private static void network(NetworkInfo info) {
        Application app = RuntimeEnvironment.getApplication();
        // A null NetworkInfo makes the device look offline to the connectivity manager.
        Shadows.shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The broadcast is delivered through the main looper, so without this step the receivers
        // would not yet have run when the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void networkBackRequestsATokenReloadsAndTellsListeners() {
        // Offline first, so the detail page opened next cannot load its article until the network
        // returns.
        network(null);
        DPStarts.feed(1101, "重连后的新闻", null);
        // detail(1101, false) carries no feed, so the page has to fetch the feed published just
        // above.
        DPNewsDetailActivity.start(DPNewsDetailActivityTest.detail(1101, false));
        ActivityController<DPNewsDetailActivity> page = started(DPNewsDetailActivity.class);
        ShadowLooper.idleMainLooper();
        DPGlobalReceiver.addListener(failing);
        DPGlobalReceiver.addListener(listener);
        // The same listener is added twice, yet the assert below expects a single record, so a
        // repeated add must not lead to a second call.
        DPGlobalReceiver.addListener(listener);

        // TYPE_WIFI is 1, which matches the right side of the expected "0>1"; the left side is the
        // receiver's value for the earlier offline state.
        network(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals(List.of("0>1"), changes);
        assertNotNull(TokenManager.getInstance().getToken());
        assertEquals("重连后的新闻", ((TextView) page.get().findViewById(R.id.ttdp_news_title)).getText().toString());
        // Takes the page through pause, stop and destroy so it does not stay alive after the test.
        page.pause().stop().destroy();
    }

    @Test
    public void providersAreDeclaredAndGiveTheContext() {
        Application app = RuntimeEnvironment.getApplication();
        // setupContentProvider creates each provider and calls its onCreate under the given
        // authority; the assert below expects this to fill the context holder with the
        // application.
        Robolectric.setupContentProvider(DPProvider.class, app.getPackageName() + ".DPProvider");
        Robolectric.setupContentProvider(QQProvider.class, app.getPackageName() + ".QQProvider");
        try {
            assertSame(app, ContextHolder.getContext());
        } finally {
            // the holder outlives this test's application
            ReflectionHelpers.setStaticField(ContextHolder.class, "context", null);
        }
        // These two lookups go through the package manager, which the test relies on to check that
        // both authorities are declared.
        assertNotNull(app.getPackageManager().resolveContentProvider(app.getPackageName() + ".DPProvider", 0));
        assertNotNull(app.getPackageManager().resolveContentProvider(app.getPackageName() + ".QQProvider", 0));
    }

}
