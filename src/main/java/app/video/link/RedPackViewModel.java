package app.video.link;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.app.weather.update.schedule.UpdateScheduler;
import com.common.lib.base.util.app.AppContextProvider;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.base.common.core.data.resource.Resource;
import app.city.location.manager.CityManager;
import app.module.main.city.data.model.CityInfo;
import app.weather.core.common.support.model.AwardState;
import app.weather.core.data.WeatherRepository;
import app.weather.core.data.model.WeatherInfo;

/**
 * The red-packet page's state: the current city and its weather, and whether today's red packet
 * is still there. Made, it has the city relocated now (and then on the relocation's schedule),
 * and it follows the current city with the weather.
 */
public final class RedPackViewModel extends ViewModel {
    private final MutableLiveData<AwardState> awardState = new MutableLiveData<>(new AwardState(!MMKV.defaultMMKV().decodeBool(todayKey(), false)));
    private final Observer<Resource<CityInfo>> cityObserver = city -> WeatherRepository.INSTANCE.update(city == null ? null : city.getData());

    public RedPackViewModel() {
        CityManager.INSTANCE.getCurrentCity().observeForever(cityObserver);
        UpdateScheduler.INSTANCE.schedule(AppContextProvider.get(), 0L);
    }

    public LiveData<Resource<CityInfo>> getCity() {
        return CityManager.INSTANCE.getCurrentCity();
    }

    public LiveData<WeatherInfo> getWeatherInfo() {
        return WeatherRepository.INSTANCE.getWeatherInfo();
    }

    public LiveData<AwardState> getAwardState() {
        return awardState;
    }

    /** Claims today's red packet: kept in the key-value store, so it is gone until tomorrow. */
    public void claimAward() {
        MMKV.defaultMMKV().encode(todayKey(), true);
        awardState.setValue(new AwardState(false));
    }

    @Override
    protected void onCleared() {
        CityManager.INSTANCE.getCurrentCity().removeObserver(cityObserver);
    }

    private static String todayKey() {
        return "redpack:award:" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }
}
