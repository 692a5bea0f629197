package app.weather.core.data.model;

/**
 * The weather of a city as the weather server gives it: the weather word and the temperature.
 */
public final class WeatherInfo {
    private final String weather;
    private final int temperature;

    public WeatherInfo(String weather, int temperature) {
        this.weather = weather;
        this.temperature = temperature;
    }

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
