/*
 * Points the live SDK at a test server only when the developer plugin's live-server switch is set;
 * otherwise the host is empty and test mode is off.
 */
package com.kwad.sdk.live.slide.detail.info;

import com.kwad.sdk.plugin.DevelopMangerPlugin;
import com.kwad.sdk.plugin.PluginManager;

import livesdk.core.network.config.ServerSettings;

public class LiveServerConfig implements ServerSettings.ServerConfigProvider {
    @Override
    public String getServerHost() {
        DevelopMangerPlugin plugin = PluginManager.get(DevelopMangerPlugin.class);
        DevelopMangerPlugin.DevelopValue enableValue = plugin.getDevelopValue("KEY_LIVE_SERVER_ENABLE");
        // A missing developer value counts as disabled. A present value must hold a Boolean, or
        // the cast fails.
        boolean enable = enableValue != null ? (boolean) enableValue.getValue() : false;
        return enable ? "liveapi.test.example" : "";
    }

    @Override
    public boolean isTestServerEnabled() {
        DevelopMangerPlugin plugin = PluginManager.get(DevelopMangerPlugin.class);
        DevelopMangerPlugin.DevelopValue enableValue = plugin.getDevelopValue("KEY_LIVE_SERVER_ENABLE");
        return enableValue != null ? (boolean) enableValue.getValue() : false;
    }

    @Override
    public String getTestHorsePort() {
        DevelopMangerPlugin plugin = PluginManager.get(DevelopMangerPlugin.class);
        DevelopMangerPlugin.DevelopValue portValue = plugin.getDevelopValue("KEY_LIVE_TEST_HORSE_PORT");
        // The port is the stored value's string form, or an empty string when unset.
        return portValue != null ? portValue.getValue().toString() : "";
    }
}
