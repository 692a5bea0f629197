/*
 * Reads the common parameters ServerSettings attaches to live requests and checks each expected
 * value and the 60 timeout. It then checks that the base url points at the local test server by
 * default and switches to a fixed test host, with an optional port, when develop settings enable
 * it.
 */
package com.kwad.sdk.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.kwad.sdk.plugin.DevelopMangerPlugin;
import com.kwad.sdk.plugin.PluginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import livesdk.core.network.config.ServerSettings;

@RunWith(RobolectricTestRunner.class)
public class LiveRequestInfoTest {
    @Test
    public void liveRequestsCarryTheAppAndLocaleParts() {
        Map<String, Object> common = ServerSettings.commonParams();
        assertEquals("kseulivesdk", common.get("sdkName"));
        assertEquals("ANDROID_PHONE", common.get("platform"));
        assertEquals("3.3.19.0", common.get("sdkVersion"));
        assertEquals(21, common.get("appType"));
        assertEquals(ApplicationProvider.getApplicationContext().getPackageName(), common.get("packageName"));
        // latitude must be the boxed Double 0.0; an Integer 0 in the map would not equal it.
        assertEquals(0.0, common.get("latitude"));
        assertEquals("zh-cn", common.get("language"));
        assertEquals("cn", common.get("countryCode"));
        assertEquals("3.3.19.0", common.get("apiVersion"));
        assertEquals(60, ServerSettings.timeout());
    }

    @Test
    public void developSettingsSendLiveRequestsToTheTestServer() {
        // By default live requests go to a loopback address with a port.
        assertTrue(ServerSettings.baseUrl().startsWith("http://127.0.0.1:"));
        DevelopMangerPlugin develop = PluginManager.get(DevelopMangerPlugin.class);
        develop.setDevelopValue("KEY_LIVE_SERVER_ENABLE", true);
        try {
            assertEquals("http://liveapi.test.example", ServerSettings.baseUrl());
            // Setting the port appends ":8443" to the same test host.
            develop.setDevelopValue("KEY_LIVE_TEST_HORSE_PORT", 8443);
            assertEquals("http://liveapi.test.example:8443", ServerSettings.baseUrl());
        } finally {
            develop.setDevelopValue("KEY_LIVE_SERVER_ENABLE", null);
            develop.setDevelopValue("KEY_LIVE_TEST_HORSE_PORT", null);
        }
    }
}
