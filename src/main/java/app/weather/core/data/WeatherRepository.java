package app.weather.core.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.module.main.city.data.model.CityInfo;
import app.weather.core.data.model.WeatherInfo;
import app.weather.core.data.remote.WeatherServer;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The weather of the current city, as the weather server last gave it.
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

    /** Asks the weather server for the city's weather off the main thread. */
    public void update(CityInfo city) {
        if (city == null || city.getCode() == null) {
            weatherInfo.postValue(null);
            return;
        }
        Maybe.fromCallable(() -> WeatherServer.query(city.getCode()))
                .subscribeOn(Schedulers.io())
                .subscribe(weatherInfo::postValue, e -> weatherInfo.postValue(null), () -> weatherInfo.postValue(null));
    }
}
