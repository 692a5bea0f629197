/*
 * Finds the device position and queries a geocoding web service, all as RxJava Flowables. Device
 * fixes come from ProviderSource, which registers a SingleLocationListener with LocationManager
 * for one provider and removes it when the subscription is cancelled. getLocationWithTimeout races
 * the network and GPS sources and falls back to one shared empty location. The web lookups use
 * HttpFetcher subclasses, which build a GET URL from baseUrl plus the key, run it with the
 * locator's lazily built OkHttpClient and map the JSON body into IpResult, RegeoResult or
 * GeocodeResult. Real fixes are kept in lastLocation.
 */
package app.location.amap;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Cancellable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

import app.base.lib.util.log.logger.AppLogger;
import com.base.core.common.util.log.LogConfig;

import common.json.gson.GsonHelper;

// Logic, does the hard work, api client, handles api response data
// 位置定位 逻辑层，负责核心逻辑，解析数据等
public final class AmapLocator {

    // 高德 WEB 服务 key
    public static String apiKey = "YOUR_AMAP_WEB_SERVICE_KEY";
    // 高德 WEB 服务地址: the setting the fetchers read their host from
    public static String baseUrl = "https://restapi.amap.com";



    /**
     * Built by HttpClientSupplier on the first getHttpClient call, then shared by every fetcher
     * this locator creates.
     */
    public final Lazy httpClient;

    public final Context appContext;
    /**
     * getLocationWithTimeout only stores real fixes here, never the empty location, so this stays
     * null until the first fix arrives.
     */
    public Location lastLocation;

    /**
     * Failure and timeout results are this one instance, so a caller can tell them apart by
     * comparing with getEmptyLocation(); its coordinates are the Location defaults of 0.
     */
    public final Location emptyLocation = new Location("none");

    public final static Companion Companion = new Companion();

    /**
     * Forwards each non-null fix to the emitter until it is cancelled. Status changes are only
     * logged and the enable or disable callbacks do nothing, so a disabled provider just stops
     * producing items rather than signalling an error.
     */
    public static final class SingleLocationListener implements LocationListener {
        public final FlowableEmitter<? super Location> subscriber;
        public SingleLocationListener(FlowableEmitter<? super Location> subscriber) {
            super();
            this.subscriber = subscriber;
        }

        @Override
        public void onLocationChanged(Location location) {
            if (LogConfig.isEnabled(1)) {
                AppLogger.log("location: " + location);
            }

            if (!this.subscriber.isCancelled() && location != null) {
                this.subscriber.onNext(location);
            }

        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            if (LogConfig.isEnabled(1)) {
                AppLogger.log(provider + ":" + status);
            }
        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    }

    // Emits the updates of one LocationManager provider until cancelled
    public final class ProviderSource implements FlowableOnSubscribe<Location> {
        /**
         * A LocationManager provider name, passed straight to requestLocationUpdates and used in
         * the removal log line.
         */
        public final String provider;

        public final String getProvider() {
            return this.provider;
        }

        @Override
        @SuppressLint("MissingPermission")
        public void subscribe(FlowableEmitter<Location> emitter) {
            // getSystemService may return null, so the instanceof test sends both null and an
            // unexpected type into the error branch below.
            Object systemService = getAppContext(AmapLocator.this).getSystemService(Context.LOCATION_SERVICE);
            LocationManager locationManager = systemService instanceof LocationManager ? (LocationManager) systemService : null;
            if (locationManager == null) {
                // Errors are signalled only while the subscriber is still there; after
                // cancellation the emitter is left alone.
                if (!emitter.isCancelled()) {
                    emitter.onError(new RuntimeException("LocationManager is null"));
                }

            } else if (locationManager.getAllProviders() == null) {
                if (!emitter.isCancelled()) {
                    emitter.onError(new RuntimeException("no providers found"));
                }

            } else {
                // One listener per subscription, so two subscribers to the same Flowable register
                // two separate listeners.
                final AmapLocator.SingleLocationListener listener = new AmapLocator.SingleLocationListener(emitter);

                try {
                    // Zero interval and zero distance ask for every update. They are called back
                    // on the main looper, so any subscribing thread (an io thread) may ask.
                    locationManager.requestLocationUpdates(provider, 0L, 0.0F, listener, Looper.getMainLooper());
                } catch (Exception exception) {
                    // An unknown provider or a missing permission throws here and is only printed;
                    // the emitter then stays open with no items, so the caller's timeout decides
                    // when to give up.
                    exception.printStackTrace();
                }

                // Set even when the request failed, so cancellation calls removeUpdates in that
                // case too; this is what unregisters the listener when getLocationWithTimeout
                // takes its first item or times out.
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public final void cancel() {
                        if (LogConfig.isEnabled(1)) {
                            AppLogger.log("location " + ProviderSource.this.getProvider() + ": removed");
                        }

                        locationManager.removeUpdates(listener);
                    }
                });
            }
        }

        public ProviderSource(String provider) {
            super();
            this.provider = provider;
        }
    }

    // 获取位置
    public final Flowable<Location> getLocation() {
        // Waits up to 6000 ms; getLocationWithTimeout describes what comes back.
        return this.getLocationWithTimeout(6000L);
    }

    // First fix from the network or GPS provider; the empty location on error or timeout
    public final Flowable<Location> getLocationWithTimeout(long maxWaitMillis) {
        // Waits under one second are raised to 1000 ms, so 500 becomes 1000 while 6000 is kept as
        // given.
        long waitTime = maxWaitMillis;
        if (maxWaitMillis < 1000L) {
            waitTime = 1000L;
        }

        // Each provider contributes at most one item, and a provider error becomes the empty
        // location inside its own branch, so merge itself never fails. Because first() below keeps
        // whichever item arrives first, an early error from one provider ends the call with the
        // empty location even if the other could still deliver a fix.
        return Flowable.merge(this.getNetworkLocation().take(1L).onErrorReturn(new Function<Throwable, Location>() {
            @Override
            public final Location apply(Throwable e) {
                return AmapLocator.this.getEmptyLocation();
            }
        }), this.getGpsLocation().take(1L).onErrorReturn(new Function<Throwable, Location>() {
            @Override
            public final Location apply(Throwable e) {
                return AmapLocator.this.getEmptyLocation();
            }
        })).timeout(waitTime, TimeUnit.MILLISECONDS).doOnNext(new Consumer<Location>() {
            @Override
            public final void accept(Location it) {
                // lastLocation keeps the previous fix when this call ends with the empty location.
                if (!Objects.equals(it, AmapLocator.this.getEmptyLocation())) {
                    AmapLocator.setLastLocation(AmapLocator.this, it);
                }

            }
        }).onErrorReturn(new Function<Throwable, Location>() {
            @Override
            public final Location apply(Throwable e) {
                // Reached through timeout's TimeoutException when no item arrived within waitTime,
                // so the caller gets the empty location instead of an error. first() then reduces
                // the stream to exactly one item and cancels both provider sources, which removes
                // their listeners.
                return AmapLocator.this.getEmptyLocation();
            }
        }).first(this.emptyLocation).toFlowable().hide();
    }

    /**
     * Unlike geocode and regeocode there is no subscribeOn, so the blocking HTTP call runs on
     * whichever thread subscribes.
     */
    public final Flowable<IpResult> getIpLocation() {
        return Observable.create(new IpLocationFetcher(this.getHttpClient())).toFlowable(BackpressureStrategy.LATEST);
    }

    /**
     * A new fetcher is built on each call, so it picks up the current baseUrl and key; the stream
     * emits one GeocodeResult and completes, or fails with the fetcher's error.
     */
    public final Flowable<GeocodeResult> geocode(String cityName) {
        return Observable.create(new GeoFetcher(this.getHttpClient(), cityName)).subscribeOn(Schedulers.io()).toFlowable(BackpressureStrategy.LATEST);
    }

    /**
     * Longitude comes before latitude, the same order the fetcher joins them in.
     */
    public final Flowable<RegeoResult> regeocode(String longitude, String latitude) {
        return Observable.create(new RegeoFetcher(this.getHttpClient(), longitude, latitude)).subscribeOn(Schedulers.io()).toFlowable(BackpressureStrategy.LATEST);
    }

    public final Flowable<Location> getNetworkLocation() {
        // The stream never completes by itself; it ends only by cancellation or by the error
        // branches in ProviderSource.
        return Flowable.create(new ProviderSource(LocationManager.NETWORK_PROVIDER), BackpressureStrategy.LATEST);
    }

    public final Flowable<Location> getGpsLocation() {
        return Flowable.create(new ProviderSource(LocationManager.GPS_PROVIDER), BackpressureStrategy.LATEST);
    }

    /**
     * Static holder whose getApiKey reads the apiKey field afresh on each call; the three key
     * suppliers go through it.
     */
    public static final class Companion {

        public final String getApiKey() {
            return AmapLocator.apiKey;
        }

        public Companion() {
        }

    }

    // Builds the request URL, runs the call and hands the body to parse()
    public abstract static class HttpFetcher<T> implements ObservableOnSubscribe<T> {
        public final OkHttpClient client;

        public HttpFetcher(OkHttpClient client) {
            this.client = client;
        }

        /**
         * Subclasses add the key and their own query parameters to the builder parsed from
         * getUrl() and return it.
         */
        public abstract HttpUrl.Builder applyParams(HttpUrl.Builder urlBuild);

        /**
         * Runs the whole request synchronously on the subscribing thread: build the URL, register
         * cancellation, execute, then emit one parsed result or one error. The disposed checks
         * between steps stop work whose result nobody would receive.
         */
        @Override
        public void subscribe(ObservableEmitter<T> e) throws IOException {
            if (e.isDisposed()) {
                return;
            }
            // HttpUrl.parse returns null for a string it cannot read as an http or https URL, and
            // that becomes an IllegalArgumentException for the subscriber.
            HttpUrl url = HttpUrl.parse(this.getUrl());
            if (url == null) {
                e.onError(new IllegalArgumentException("unexpected url: " + this.getUrl()));
                return;
            }
            HttpUrl requestUrl = this.applyParams(url.newBuilder()).build();
            Request request = new Request.Builder().url(requestUrl).get().build();
            if (e.isDisposed()) {
                return;
            }
            final Call call = this.client.newCall(request);
            // Registered before execute() so that disposing while the call blocks cancels it;
            // execute() then throws an IOException, which leaves subscribe through
            // Observable.create's own error handling.
            e.setCancellable(new Cancellable() {
                @Override
                public final void cancel() {
                    if (LogConfig.isEnabled(1)) {
                        AppLogger.log(HttpFetcher.this.getUrl() + " canceled");
                    }
                    call.cancel();
                }
            });
            Response response = call.execute();
            // A disposal that happens after the response arrived only closes it; nothing is
            // emitted.
            if (e.isDisposed()) {
                response.close();
                return;
            }
            try {
                RuntimeException error;
                if (response.isSuccessful()) {
                    ResponseBody body = response.body();
                    Object result = null;
                    if (body != null) {
                        // The whole body is read as UTF-8 text and handed to the subclass parser;
                        // a missing body leaves result null.
                        result = this.parse(body.source().readUtf8());
                    }
                    if (e.isDisposed()) {
                        return;
                    }
                    if (result != null) {
                        e.onNext((T) result);
                        e.onComplete();
                        return;
                    }
                    // A successful HTTP status whose JSON lacks the expected data, so that parse
                    // returned null, still ends in an error.
                    error = new RuntimeException("amap v4 no found");
                } else {
                    if (e.isDisposed()) {
                        return;
                    }
                    // Statuses outside 200 to 299 fail with the code in the message, for example
                    // HTTP 403.
                    error = new RuntimeException("fetch http error. HTTP " + response.code());
                }
                e.onError(error);
            } finally {
                // Runs on every path after the status check, including the early returns inside
                // the try.
                response.close();
            }
        }

        /**
         * Returns null when the JSON lacks the expected data; subscribe turns that null into an
         * error.
         */
        public abstract T parse(String json);

        /**
         * The URL without query parameters; each subclass fixes it in its constructor.
         */
        public abstract String getUrl();
    }

    // 数据请求层
    public static final class RegeoFetcher extends HttpFetcher<RegeoResult> {
        public final String longitude;
        public final String latitude;
        /**
         * Built from baseUrl when the fetcher is constructed, so later changes to baseUrl only
         * affect fetchers made afterwards.
         */
        public final String url;
        /**
         * Read once, on the first getApiKey call; the same fetcher keeps that value if it is
         * subscribed again.
         */
        public final Lazy apiKey;

        @Override
        public String getUrl() {
            return this.url;
        }

        @Override
        public RegeoResult parse(String json) {
            JsonObject object = GsonHelper.parseObject(json);
            RegeoResult result;
            // Only the regeocode member is mapped; if parseObject gives null or that member is
            // absent, the result is null.
            if (object != null) {
                JsonObject regeocode = object.getAsJsonObject("regeocode");
                if (regeocode != null) {
                    result = GsonHelper.fromJsonObject(regeocode, RegeoResult.class);
                    return result;
                }
            }

            result = null;
            return result;
        }

        @Override
        public HttpUrl.Builder applyParams(HttpUrl.Builder urlBuild) {
            // For example, longitude 116.48 and latitude 39.99 give location=116.48,39.99.
            urlBuild = urlBuild.addQueryParameter("key", this.getApiKey()).addQueryParameter("location", this.longitude + ',' + this.latitude);
            return urlBuild;
        }

        public final String getApiKey() {
            return (String) this.apiKey.getValue();
        }

        public RegeoFetcher(OkHttpClient client, String longitude, String latitude) {
            super(client);
            this.longitude = longitude;
            this.latitude = latitude;
            this.url = baseUrl + "/v3/geocode/regeo";
            this.apiKey = LazyKt.lazy(RegeoKeySupplier.INSTANCE);
        }
    }

    // 数据请求层
    public static final class IpLocationFetcher extends HttpFetcher<IpResult> {
        /**
         * Fixed from baseUrl at construction, like the other fetchers' URLs.
         */
        public final String url;
        public final Lazy apiKey;

        @Override
        public String getUrl() {
            return this.url;
        }

        @Override
        public IpResult parse(String json) {
            // The whole body maps onto IpResult; parseRectangle then fills its transient location.
            IpResult ipResult = GsonHelper.fromJson(json, IpResult.class);
            if (ipResult != null) {
                ipResult.parseRectangle();
            }
            return ipResult;
        }

        @Override
        public HttpUrl.Builder applyParams(HttpUrl.Builder urlBuild) {
            // Only the key is sent; no address parameter is added.
            urlBuild = urlBuild.addQueryParameter("key", this.getApiKey());
            return urlBuild;
        }

        public final String getApiKey() {
            return (String) this.apiKey.getValue();
        }



        public IpLocationFetcher(OkHttpClient client) {
            super(client);
            this.url = baseUrl + "/v3/ip";
            this.apiKey = LazyKt.lazy(IpKeySupplier.INSTANCE);
        }
    }

    // 数据请求层
    public static final class GeoFetcher extends HttpFetcher<GeocodeResult> {
        public final String address;
        public final String url;
        public final Lazy apiKey;

        @Override
        public String getUrl() {
            return this.url;
        }

        @Override
        public GeocodeResult parse(String json) {
            JsonObject object = GsonHelper.parseObject(json);
            GeocodeResult result;
            if (object != null) {
                // Only the first entry of geocodes is used; an empty array makes get(0) throw,
                // which ends the stream with that exception rather than the null path.
                JsonArray geocodes = object.getAsJsonArray("geocodes");
                if (geocodes != null) {
                    JsonElement element = geocodes.get(0);
                    JsonObject first = element.getAsJsonObject();
                    GeocodeResult geocode = GsonHelper.fromJsonObject(first, GeocodeResult.class);
                    if (geocode != null) {
                        // Splits the mapped location string into longitude and latitude; if it was
                        // missing they stay empty strings.
                        geocode.parseLocation();
                    }

                    result = geocode;
                    return result;
                }
            }

            result = null;
            return result;
        }

        @Override
        public HttpUrl.Builder applyParams(HttpUrl.Builder urlBuild) {
            // address is the city name passed to geocode, sent unchanged.
            urlBuild = urlBuild.addQueryParameter("key", this.getApiKey()).addQueryParameter("address", this.address);
            return urlBuild;
        }

        public final String getApiKey() {
            return (String) this.apiKey.getValue();
        }

        public GeoFetcher(OkHttpClient client, String cityName) {
            super(client);
            this.address = cityName;
            this.url = baseUrl + "/v3/geocode/geo";
            this.apiKey = LazyKt.lazy(GeoKeySupplier.INSTANCE);
        }
    }

    /**
     * Gson fills the serialized fields from the lookup body, with the initial values kept for
     * members the body omits; location is transient, so Gson skips it and it stays null until
     * parseRectangle succeeds.
     */
    public static final class IpResult {
        public transient Location location;
        @SerializedName("status")
        private String status = "0";
        @SerializedName("info")
        private String info = "";
        @SerializedName("infocode")
        private String infocode = "";
        @SerializedName("province")
        private String province = "";
        @SerializedName("city")
        private String city = "";
        @SerializedName("adcode")
        private String adcode = "";
        @SerializedName("rectangle")
        private String rectangle = "";

        public final String getCity() {
            return city;
        }

        public final String getAdcode() {
            return adcode;
        }

        // Uses the middle of the rectangle's two corner points as the location
        public final void parseRectangle() {
            // Needs exactly two corners separated by a semicolon; anything else, an empty
            // rectangle included, leaves location null.
            List list = StringsKt.split(rectangle, new char[]{';'}, false, 0);
            if (list.size() != 2) {
                return;
            }
            Location first = parsePoint((String) list.get(0));
            Location second = parsePoint((String) list.get(1));
            Location center = new Location("amap");
            // Example: corners 116.0,39.0 and 117.0,40.0 give latitude (39.0 + 40.0) / 2 = 39.5
            // and longitude 116.5.
            center.setLatitude((first.getLatitude() + second.getLatitude()) / 2.0);
            center.setLongitude((first.getLongitude() + second.getLongitude()) / 2.0);
            location = center;
            if (LogConfig.isEnabled(1)) {
                AppLogger.log("amap: " + location);
            }
        }

        // A point is "longitude,latitude"
        public final Location parsePoint(String point) {
            Location location = new Location("amap");
            List list = StringsKt.split(point, new char[]{','}, false, 0);
            // A point without exactly one comma keeps the Location defaults of 0; a part that is
            // not a number makes parseDouble throw NumberFormatException.
            if (list.size() == 2) {
                location.setLongitude(Double.parseDouble((String) list.get(0)));
                location.setLatitude(Double.parseDouble((String) list.get(1)));
            }
            return location;
        }

        public final Location getLocation() {
            return location;
        }
    }

    /**
     * Mapped from the regeocode object only; addressComponent is null when that object lacks it.
     */
    public static final class RegeoResult {
        @SerializedName("addressComponent")
        private AddressComponent addressComponent;

        public final AddressComponent getAddressComponent() {
            return addressComponent;
        }

        public static final class AddressComponent {
            @SerializedName("adcode")
            private String adcode = "";
            @SerializedName("province")
            private String province = "";
            @SerializedName("city")
            private String city = "";
            @SerializedName("district")
            private String district = "";
            @SerializedName("township")
            private String township = "";

            // Falls back to the province when the city is empty
            public final String getCity() {
                // For example, an empty city with province P returns P, and a null province gives
                // an empty string.
                if (city != null && city.length() != 0) {
                    return city;
                }
                return province == null ? "" : province;
            }

            public final String getAdcode() {
                return adcode;
            }

            public final String getProvince() {
                return province;
            }

            public final String getDistrictAndTownship() {
                // Empty only when both parts are empty or null; otherwise they are joined with a
                // space, so district D with an empty township gives "D " and a null part prints as
                // "null".
                if ((district == null || district.length() == 0) && (township == null || township.length() == 0)) {
                    return "";
                }
                return district + " " + township;
            }
        }
    }

    /**
     * GeoFetcher calls parseLocation after mapping, which fills longitude and latitude from
     * location.
     */
    public static final class GeocodeResult {
        @SerializedName("location")
        private String location = "";
        public String longitude = "";
        public String latitude = "";

        public final String getLongitude() {
            return longitude;
        }

        public final String getLatitude() {
            return latitude;
        }

        // Splits "longitude,latitude" into its two parts
        public final void parseLocation() {
            List list = StringsKt.split(location, new char[]{','}, false, 0);
            // Parts beyond the second are ignored and fewer than two leave both fields unchanged;
            // for example, 116.48,39.99 gives longitude 116.48 and latitude 39.99.
            if (list != null && list.size() >= 2) {
                longitude = (String) list.get(0);
                latitude = (String) list.get(1);
            }
        }
    }

    public AmapLocator(Context context) {
        super();
        // Keeps the application context, not the one passed in, so the locator never holds a
        // shorter-lived Context such as an Activity.
        this.appContext = context.getApplicationContext();
        // No client is built here; HttpClientSupplier runs on the first getHttpClient call.
        this.httpClient = LazyKt.lazy(HttpClientSupplier.INSTANCE);
    }

    public final OkHttpClient getHttpClient() {
        return (OkHttpClient) this.httpClient.getValue();
    }

    public final Location getEmptyLocation() {
        return this.emptyLocation;
    }

    /**
     * Static accessors through which the inner classes and callbacks reach this locator's fields.
     */
    public static final Context getAppContext(AmapLocator locator) {
        return locator.appContext;
    }

    public static final String getApiKey() {
        return apiKey;
    }

    public static final void setLastLocation(AmapLocator locator, Location location) {
        locator.lastLocation = location;
    }




}
