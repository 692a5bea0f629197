/*
 * Keeps three observable city holders (the located city, the current city and the list of added
 * cities) and saves each as JSON in a key-value store under its own key. Each holder starts as an
 * Error resource, which the code below treats as "nothing loaded or set yet" rather than as a real
 * failure. The static block starts loading all three saved values, and their results are delivered
 * on the main thread. Setters change the holder first and then write its value back, so the stored
 * copy follows the holder. A location is found from a device fix, falling back to an IP lookup,
 * and turned into a CityInfo whose code is reduced to city level.
 */
package app.city.location.manager;

import android.content.Context;
import android.location.Location;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.app.common.livedata.AnyThreadLiveData;

import org.reactivestreams.Publisher;

import app.base.common.core.data.resource.Resource;
import app.base.common.core.log.logger.AppLogger;
import app.base.common.core.storage.kv.KvLite;
import app.base.common.core.storage.kv.KvResult;
import app.location.amap.AmapLocator;
import app.module.main.city.data.model.CityInfo;
import app.widget.city.config.LocationSettings;
import app.widget.city.picker.core.listener.OnPickListener;
import app.widget.city.picker.core.model.City;
import app.widget.city.picker.core.ui.CityPicker;
import common.json.gson.StoredJson;

public final class CityManager {

    /**
     * Single shared instance; all state lives in the static holders, so every caller sees and
     * changes the same cities.
     */
    public static final CityManager INSTANCE = new CityManager();
    /**
     * Holds the logger tagged "CityManager", created on first use; getLocationClient casts it back
     * to AppLogger.Logger.
     */
    public static final Lazy locationClientLazy = LazyKt.lazy(() -> AppLogger.getLogger("CityManager"));
    /**
     * Given their first Error value in the static block; addCityToList, loadCitiesAdded and
     * subscribeCurrentCity all test isError() to tell "still empty" from "has a value".
     */
    public static final AnyThreadLiveData<Resource<CityInfo>> locatedCity;
    public static final AnyThreadLiveData<Resource<List<CityInfo>>> citiesAdded;
    public static final AnyThreadLiveData<Resource<CityInfo>> currentCity;

    // Reduces a longer region code to its city code: first four digits followed by "00".
    public final String toSimpleCityCode(String cityCode) {
        String substring;
        // For example, "3301061" becomes "330100", while a four-character code such as "3301" is
        // returned unchanged.
        if (cityCode.length() >= 6) {
            substring = cityCode.substring(0, 4) + "00";
        }
        else {
            substring = cityCode;
        }
        return substring;
    }

    /**
     * Opens the city picker and, at the same time, starts a location request. The request's result
     * is only logged, and doOnNext in createLocationRequest passes its code to CityPicker, so
     * locatedCity is not changed here.
     */
    public final void requestLocation(Context context, Function1<? super CityInfo, Unit> block) {
        CityPicker locator = CityPicker.from(context);
        locator.enableAnimation(true);
        locator.setHotCityCodes("98", "256", "224", "306");
        locator.setMode(3);
        // The picked city is built from its AMap region code and name and added to the list (which
        // also persists it) before block runs, so block already sees the updated list.
        locator.setOnPickListener(new OnPickListener() {
            @Override
            public void onPick(City city) {
                CityInfo cityInfo = new CityInfo();
                cityInfo.setCode(city.getAdCodeByAMap());
                cityInfo.setName(city.getCityName());
                INSTANCE.addCityToList(cityInfo);
                block.invoke(cityInfo);
                INSTANCE.getLocationClient().debug("picked cityInfo: " + cityInfo);
            }
        });
        locator.show();
        createLocationRequest(context).subscribe(city -> {
            INSTANCE.getLocationClient().debug("gps city located : " + city);
        }, e -> INSTANCE.getLocationClient().debug("gps city not located : " + e));
    }

    /**
     * Reads the JSON saved by postLocatedCityEvent and parses it into a CityInfo. A failure in the
     * read or the parse reaches the subscriber as an error, on the main thread.
     */
    public final Single<CityInfo> loadLocatedCity() {
        Single<CityInfo> single = KvLite.Companion.getAsync().getKv("city:located")
                .map(s -> StoredJson.toObject(s, CityInfo.class))
                .observeOn(AndroidSchedulers.mainThread());
        return single;
    }

    /**
     * Same as loadLocatedCity, but for the key written by postCurrentCity.
     */
    public final Single<CityInfo> loadCurrentCity() {
        Single<CityInfo> single = KvLite.Companion.getAsync().getKv("city:current")
                .map(s -> StoredJson.toObject(s, CityInfo.class))
                .observeOn(AndroidSchedulers.mainThread());
        return single;
    }

    public final void loadCitiesAdded() {
        // The key must match the one used in postCitiesAdded. On failure a holder still in Error
        // stays so, and the next added city starts a new list; cities added before the load ended
        // are kept, and on success joined to the saved ones.
        Single<List<CityInfo>> single = KvLite.Companion.getAsync().getKv("cities:added")
                .map(s -> StoredJson.toList(s, CityInfo.class))
                .observeOn(AndroidSchedulers.mainThread());
        SubscribersKt.subscribeBy(single, (Function1<Throwable, Unit>) e -> {
            if (citiesAdded.get().isError()) {
                citiesAdded.set(new Resource.Error<>("error", null, 2, null));
            }
            return Unit.INSTANCE;
        }, (Function1<List<CityInfo>, Unit>) list -> {
            Resource<List<CityInfo>> addedMeanwhile = citiesAdded.get();
            // The saved list is set first so that addCityToList below checks codes against it.
            // Each city added meanwhile whose code is not already saved is appended and causes its
            // own write; cities whose codes are already saved are dropped.
            citiesAdded.set(new Resource.Success<>(list));
            if (!addedMeanwhile.isError()) {
                for (CityInfo city : addedMeanwhile.getData()) {
                    addCityToList(city);
                }
            }
            return Unit.INSTANCE;
        });
    }

    public final AppLogger.Logger getLocationClient() {
        return (AppLogger.Logger) locationClientLazy.getValue();
    }

    /**
     * The holder is set before posting because postLocatedCityEvent reads the value back from the
     * holder.
     */
    public final void setLocatedCity(CityInfo cityInfo) {
        locatedCity.set(new Resource.Success<>(cityInfo));
        postLocatedCityEvent();
    }

    /**
     * Writes the holder's city under the key read by loadLocatedCity. Nothing is written when the
     * holder or its data is null, and the write's result is discarded by the empty consumer.
     */
    public final void postLocatedCityEvent() {
        Resource<CityInfo> resource = locatedCity.get();
        if (resource != null) {
            CityInfo data = resource.getData();
            if (data != null) {
                KvLite.Companion.getAsync().putKv("city:located", data)
                        .subscribe((KvResult it) -> { });
            }
        }
    }

    /**
     * Setting the holder before postCurrentCity matters for the same reason as in setLocatedCity.
     */
    public final void setCurrentCity(CityInfo currentCityInfo) {
        currentCity.set(new Resource.Success<>(currentCityInfo));
        postCurrentCity();
    }

    /**
     * Writes under the key read by loadCurrentCity. The null checks and the ignored result work as
     * in postLocatedCityEvent.
     */
    public final void postCurrentCity() {
        Resource<CityInfo> resource = currentCity.get();
        if (resource != null) {
            CityInfo data = resource.getData();
            if (data != null) {
                KvLite.Companion.getAsync().putKv("city:current", data)
                        .subscribe((KvResult it) -> { });
            }
        }
    }

    /**
     * Adds the city to the list (skipped if its code is already listed) and then makes it the
     * current city; both changes are persisted.
     */
    public final void selectCity(CityInfo cityInfo) {
        addCityToList(cityInfo);
        setCurrentCity(cityInfo);
    }

    /**
     * Saves the whole list under the key that loadCitiesAdded reads; a null holder or a null list
     * writes nothing.
     */
    public final void postCitiesAdded() {
        Resource<List<CityInfo>> resource = citiesAdded.get();
        if (resource != null) {
            List<CityInfo> list = resource.getData();
            if (list != null) {
                KvLite.Companion.getAsync().putKv("cities:added", list)
                        .subscribe((KvResult it) -> { });
            }
        }
    }

    /**
     * The holders are exposed as LiveData so that observers can watch them, while the setters
     * above stay the way they are changed.
     */
    public final LiveData<Resource<CityInfo>> getLocatedCity() {
        return locatedCity;
    }

    public final LiveData<Resource<CityInfo>> getCurrentCity() {
        return currentCity;
    }

    public final LiveData<Resource<List<CityInfo>>> getCitiesAdded() {
        return citiesAdded;
    }

    /**
     * The list is rebuilt as a new ArrayList on every change, so the stored list is never modified
     * in place. While the holder carries an Error, the list restarts with only this city (a load of
     * the saved list that ends later joins them, see loadCitiesAdded). A city whose code is already
     * listed leaves the list untouched and is not persisted again.
     */
    public final void addCityToList(CityInfo cityInfo) {
        List list;
        ArrayList list2 = new ArrayList();
        Resource resource = citiesAdded.get();
        Boolean bool;
        if (resource != null) {
            bool = resource.isError();
        }
        else {
            bool = null;
        }
        boolean booleanValue = bool;
        if (booleanValue) {
            list2.add(cityInfo);
            citiesAdded.set(new Resource.Success(list2));
            postCitiesAdded();
        }
        else {
            // Normal path: the holder carries a value, and a copy of its list is edited.
            Resource resource2 = citiesAdded.get();
            if (resource2 != null) {
                list = (List) resource2.getData();
            }
            else {
                list = null;
            }
            if (list != null) {
                ArrayList arrayList = new ArrayList(list);
                // An empty list needs no duplicate check; the city is added and the list is
                // persisted at the end of this branch.
                if (arrayList.isEmpty()) {
                    arrayList.add(cityInfo);
                    citiesAdded.set(new Resource.Success(arrayList));
                }
                else {
                    // Codes are compared with null-safe equality, so two null codes count as a
                    // match, and the scan continues past a match. For example, with codes [110100,
                    // 310100], adding 310100 sets the flag and returns without publishing or
                    // writing anything.
                    Iterator iterator = arrayList.iterator();
                    boolean matchedCodeList = false;
                    while (iterator.hasNext()) {
                        if (Intrinsics.areEqual(((CityInfo) iterator.next()).getCode(), cityInfo.getCode())) {
                            matchedCodeList = true;
                        }
                    }
                    if (!matchedCodeList) {
                        arrayList.add(cityInfo);
                        citiesAdded.set(new Resource.Success(arrayList));
                    }
                    else {
                        return;
                    }
                }
                // Reached only after the list was changed, whether it was empty before or a new
                // code was appended.
                INSTANCE.postCitiesAdded();
            }
        }
    }

    /**
     * Rebuilds the list without the entry at index n; for example, [A, B, C] with n = 1 gives [A,
     * C]. An index that is out of range, including a negative one, removes nothing, but the list
     * is still republished and saved.
     */
    public final void removeCityAt(int n) {
        List<CityInfo> list;
        Resource<List<CityInfo>> resource = citiesAdded.get();
        if (resource != null) {
            list = resource.getData();
        }
        else {
            list = null;
        }
        if (list != null) {
            ArrayList destination2 = new ArrayList();
            int index2 = 0;
            for (CityInfo item : list) {
                if (n != index2) {
                    destination2.add(item);
                }
                index2 = index2 + 1;
            }
            citiesAdded.set(new Resource.Success(destination2));
            INSTANCE.postCitiesAdded();
        }
    }

    /**
     * The first flatMap replaces an empty fix (one equal to the locator's empty location) with an
     * IP lookup on the io scheduler. The second turns either an IpResult or a Location into a
     * CityInfo. Any other kind of result fails the stream.
     */
    public final Flowable<CityInfo> createLocationRequest(Context context) {
        // One locator serves the fix, the empty-location test, the IP lookup and the reverse
        // geocoding below.
        AmapLocator amDefaultValue = new AmapLocator(context);
        // In mode 2 the fix is awaited for at most 2000 ms, in every other mode for at most
        // 6000 ms (getLocation).
        Flowable<CityInfo> request = (LocationSettings.INSTANCE.getMode() == 2
                ? amDefaultValue.getLocationWithTimeout(2000L) : amDefaultValue.getLocation())
                .flatMap((Function<Location, Publisher<? extends Object>>) location -> Intrinsics.areEqual(location,
                        amDefaultValue.getEmptyLocation())
                        ? amDefaultValue.getIpLocation().subscribeOn(Schedulers.io())
                        : Flowable.just(location))
                .flatMap((Function<Object, Publisher<? extends CityInfo>>) result -> {
                    Flowable<CityInfo> cityFlowable;
                    // An IpResult already carries a code and name, so no reverse geocoding is
                    // done. When its location is absent, the latitude and longitude become the
                    // text "null".
                    if (result instanceof AmapLocator.IpResult) {
                        AmapLocator.IpResult locationResult = (AmapLocator.IpResult) result;
                        locationResult.getAdcode();
                        AppLogger.Logger logger = INSTANCE.getLocationClient();
                        StringBuilder builder = new StringBuilder().append("RxLocation longitude:");
                        Location location = locationResult.getLocation();
                        StringBuilder builder1 = builder
                                .append(location != null ? Double.valueOf(location.getLongitude()) : null)
                                .append(" latitude:");
                        Location location1 = locationResult.getLocation();
                        logger.debug(builder1.append(location1 != null ? Double.valueOf(location1.getLatitude()) : null)
                                .toString());
                        CityInfo cityInfo = new CityInfo();
                        // The IP lookup's region code is cut to city level; for example, "110105"
                        // becomes "110100".
                        cityInfo.setCode(INSTANCE.toSimpleCityCode(locationResult.getAdcode()));
                        cityInfo.setName(locationResult.getCity());
                        Location location2 = locationResult.getLocation();
                        cityInfo.setLatitude(String.valueOf(location2 != null ? Double.valueOf(location2.getLatitude()) : null));
                        Location location3 = locationResult.getLocation();
                        cityInfo.setLongitude(String.valueOf(location3 != null ? Double.valueOf(location3.getLongitude()) : null));
                        cityFlowable = Flowable.just(cityInfo);
                    }
                    else {
                        // Neither an IpResult nor a Location: the stream ends with this error
                        // instead of emitting a city.
                        if (!(result instanceof Location)) {
                            throw new RuntimeException("unknown location " + result);
                        }
                        Location location = (Location) result;
                        INSTANCE.getLocationClient().debug("RxLocation longitude:" + location.getLongitude()
                                + " latitude:" + location.getLatitude());
                        // Longitude comes first and latitude second, both passed as text.
                        cityFlowable = amDefaultValue.regeocode(String.valueOf(location.getLongitude()),
                                String.valueOf(location.getLatitude()))
                                .map(regeocodeResult -> {
                                    AmapLocator.RegeoResult.AddressComponent region = regeocodeResult.getAddressComponent();
                                    // Without an address component there is no city, so the stream
                                    // fails.
                                    if (region == null) {
                                        throw new RuntimeException("Amap region no found.");
                                    }
                                    // Unlike the IP branch, this one also fills in the province.
                                    CityInfo cityInfo = new CityInfo();
                                    cityInfo.setName(region.getCity());
                                    cityInfo.setCode(INSTANCE.toSimpleCityCode(region.getAdcode()));
                                    cityInfo.setLatitude(String.valueOf(location.getLatitude()));
                                    cityInfo.setLongitude(String.valueOf(location.getLongitude()));
                                    cityInfo.setProvince(region.getProvince());
                                    return cityInfo;
                                });
                    }
                    return cityFlowable;
                })
                .doOnNext(cityInfo -> CityPicker.updateLocatedCityCode(cityInfo.getCode()))
                .doOnComplete(() -> INSTANCE.getLocationClient().debug("RxLocation onComplete"));
        // On each emitted city, doOnNext above sets CityPicker's located code. requestLocation is
        // the caller of this method in this class.
        return request;
    }

    public final void subscribeLocatedCity() {
        // Unlike subscribeCurrentCity, both outcomes replace whatever the holder has, including a
        // city set through setLocatedCity before the load finished.
        SubscribersKt.subscribeBy(loadLocatedCity(), (Function1<Throwable, Unit>) e -> {
            locatedCity.set(new Resource.Error<>("error", null, 2, null));
            return Unit.INSTANCE;
        }, (Function1<CityInfo, Unit>) cityInfo -> {
            locatedCity.set(new Resource.Success<>(cityInfo));
            return Unit.INSTANCE;
        });
    }

    public final void subscribeCurrentCity() {
        // A city set before the load ended is newer than the saved one and stays
        SubscribersKt.subscribeBy(loadCurrentCity(), (Function1<Throwable, Unit>) e -> {
            // On failure, a value set meanwhile is kept; otherwise the holder is set to a new
            // Error.
            if (currentCity.get().isError()) {
                currentCity.set(new Resource.Error<>("error", null, 2, null));
            }
            return Unit.INSTANCE;
        }, (Function1<CityInfo, Unit>) cityInfo -> {
            // The saved city is applied only when the holder is still in its initial Error state.
            if (currentCity.get().isError()) {
                currentCity.set(new Resource.Success<>(cityInfo));
            }
            return Unit.INSTANCE;
        });
    }

    static {
        // Starts the three loads of saved data; the lines below give each holder its initial Error
        // value.
        INSTANCE.subscribeCurrentCity();
        INSTANCE.subscribeLocatedCity();
        INSTANCE.loadCitiesAdded();
        locatedCity = new AnyThreadLiveData<>(new Resource.Error("error", null, 2, null));
        citiesAdded = new AnyThreadLiveData<>(new Resource.Error("error", null, 2, null));
        currentCity = new AnyThreadLiveData<>(new Resource.Error("error", null, 2, null));
    }
}
