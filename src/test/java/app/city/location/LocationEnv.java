package app.city.location;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.vellafen.openlib.OpenPages;

import org.junit.rules.ExternalResource;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import amap.restapi.AmapRestServer;
import app.city.location.manager.CityManager;
import app.location.amap.AmapLocator;
import app.weather.core.data.WeatherRepository;
import app.common.net.config.ServerSettings;
import local.appserver.AppServer;
import app.widget.city.picker.core.ui.CityPicker;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

/**
 * The device and services the location tests run against: the AMap and app's server stand-ins on loopback, location
 * permission, a test WorkManager, background work on the app's own threads and time on a test
 * clock; the app's city and weather singletons start empty and the settings are restored after.
 */
public final class LocationEnv extends ExternalResource {
    public final TestScheduler clock = new TestScheduler();
    public AmapRestServer server;
    public final AppServer appServer = new AppServer();
    public Application app;
    private String baseUrl;

    @Override
    protected void before() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        WorkManagerTestInitHelper.initializeTestWorkManager(app, new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        server = AmapRestServer.start();
        baseUrl = AmapLocator.baseUrl;
        AmapLocator.baseUrl = server.url();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        CityManager.INSTANCE.getCurrentCity();
        idle();
        CityManager.currentCity.set(new app.base.common.core.data.resource.Resource.Error<>("error", null));
        CityManager.locatedCity.set(new app.base.common.core.data.resource.Resource.Error<>("error", null));
        CityManager.citiesAdded.set(new app.base.common.core.data.resource.Resource.Error<>("error", null));
        CityPicker.updateLocatedCityCode(null);
        ServerSettings.setBaseUrl(appServer.start().baseUrl());
        // a fresh weather holder: an answer that came after an earlier test's end was posted to that
        // test's main looper, which dropped it, and a LiveData whose post never ran posts no more
        Field weather = WeatherRepository.class.getDeclaredField("weatherInfo");
        weather.setAccessible(true);
        weather.set(WeatherRepository.INSTANCE, new MutableLiveData<>());
        idle();
    }

    @Override
    protected void after() {
        server.stop();
        AmapLocator.baseUrl = baseUrl;
        RxJavaPlugins.reset();
        appServer.stop();
    }

    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (OpenPages.await). */
    public void await(BooleanSupplier done) {
        try {
            OpenPages.await(done);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A fix from the network provider, as the device gives it, once the app asks for updates. */
    public void locate(double longitude, double latitude) {
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLongitude(longitude);
        fix.setLatitude(latitude);
        fix.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        await(() -> !shadowOf(manager).getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER).isEmpty());
        shadowOf(manager).simulateLocation(fix);
        idle();
    }
}
