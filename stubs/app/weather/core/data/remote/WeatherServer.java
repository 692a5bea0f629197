/*
 * Stand-in for the app's weather server, which the red-packet tab's weather comes from and which
 * cannot be had here. A plain stand-in: it knows the weather recorded in it and no other.
 */
package app.weather.core.data.remote;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.weather.core.data.model.WeatherInfo;

public final class WeatherServer {
    private static final Map<String, WeatherInfo> WEATHER = new ConcurrentHashMap<>();

    private WeatherServer() {
    }

    /** The current weather of the city (by city code), or null where the server has none. */
    public static WeatherInfo query(String cityCode) {
        return WEATHER.get(cityCode);
    }

    /** Records the weather of a city on the server. */
    public static void record(String cityCode, String weather, int temperature) {
        WEATHER.put(cityCode, new WeatherInfo(weather, temperature));
    }

    /** Forgets all recorded weather. */
    public static void clear() {
        WEATHER.clear();
    }
}
