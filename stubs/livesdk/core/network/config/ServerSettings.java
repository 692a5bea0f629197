package livesdk.core.network.config;

import java.util.LinkedHashMap;
import java.util.Map;

import livesdk.core.network.config.locale.LocaleInfoProvider;
import livesdk.core.network.config.request.RequestInfoProvider;
import livesdk.server.LiveServer;

/**
 * Stand-in for the Kuaishou live SDK's network settings: the app registers its server, request
 * and locale providers at start; each live request goes to the test server when the provider
 * turns it on, else to the live server (setting "live.server.url", by default the loopback
 * stand-in), and carries their fields.
 */
public class ServerSettings {
    private static ServerConfigProvider server;
    private static RequestInfoProvider request;
    private static LocaleInfoProvider locale;

    public interface ServerConfigProvider {
        String getServerHost();

        boolean isTestServerEnabled();

        String getTestHorsePort();
    }

    public static void init(ServerConfigProvider serverConfig, RequestInfoProvider requestInfo, LocaleInfoProvider localeInfo) {
        server = serverConfig;
        request = requestInfo;
        locale = localeInfo;
    }

    public static String baseUrl() {
        if (server != null && server.isTestServerEnabled()) {
            String port = server.getTestHorsePort();
            return "http://" + server.getServerHost() + (port.isEmpty() ? "" : ":" + port);
        }
        String url = System.getProperty("live.server.url", "");
        return url.isEmpty() ? LiveServer.url() : url;
    }

    public static int timeout() {
        return request == null ? 60 : request.getTimeout();
    }

    public static Map<String, Object> commonParams() {
        Map<String, Object> p = new LinkedHashMap<>();
        if (request != null) {
            p.put("sdkName", request.getSdkName());
            p.put("platform", request.getPlatform());
            p.put("token", request.getToken());
            p.put("sdkVersion", request.getSdkVersion());
            p.put("osVersion", request.getOsVersion());
            p.put("deviceId", request.getDeviceId());
            p.put("latitude", request.getLatitude());
            p.put("longitude", request.getLongitude());
            p.put("appType", request.getAppType());
            p.put("networkType", request.getNetworkType());
            p.put("appId", request.getAppId());
            p.put("packageName", request.getPackageName());
        }
        if (locale != null) {
            p.put("language", locale.getLanguage());
            p.put("region", locale.getRegion());
            p.put("apiVersion", locale.getApiVersion());
            p.put("countryCode", locale.getCountryCode());
            p.put("deviceModel", locale.getDeviceModel());
            p.put("systemVersion", locale.getOsVersion());
            p.put("extra", locale.getExtra());
        }
        return p;
    }
}
