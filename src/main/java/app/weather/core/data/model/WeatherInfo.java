package app.weather.core.data.model;

/**
 * The weather of a city as the app's server gives it: the weather word and the temperature.
 */
public final class WeatherInfo {
    private String weather;
    private int temperature;

    public String getWeather() {
        return weather;
    }

    public int getTemperature() {
        return temperature;
    }

    /** Sunny or cloudy: the sun is out and the red packet can be claimed as it is. */
    public boolean isGoodWeather() {
        return "晴".equals(weather) || "多云".equals(weather);
    }
}
