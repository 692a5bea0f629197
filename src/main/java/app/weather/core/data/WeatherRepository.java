package app.weather.core.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

import app.common.net.params.RequestParams;
import app.main.core.data.remote.http.client.ApiRequest;
import app.main.core.data.remote.http.client.HttpClient;
import app.module.main.city.data.model.CityInfo;
import app.weather.core.data.model.WeatherInfo;

/**
 * The weather of the current city, as the app's server last gave it.
 */
public final class WeatherRepository {
    public static final WeatherRepository INSTANCE = new WeatherRepository();

    private final MutableLiveData<WeatherInfo> weatherInfo = new MutableLiveData<>();

    private WeatherRepository() {
    }

    /** Null while there is no city or the server knows no weather for it. */
    public LiveData<WeatherInfo> getWeatherInfo() {
        return weatherInfo;
    }

    /** Asks the app's server for the city's weather (path "weather", the city code in the common parameters). */
    public void update(CityInfo city) {
        if (city == null || city.getCode() == null) {
            weatherInfo.postValue(null);
            return;
        }
        RequestParams params = RequestParams.Companion.getInstance();
        Map<String, String> query = new HashMap<>(params.params());
        query.put("city", city.getCode());
        HttpClient.instance().request(new ApiRequest<>("weather", params.encode(query), WeatherInfo.class))
                .subscribe(response -> weatherInfo.postValue(response.getData()));
    }
}
