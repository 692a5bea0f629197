package app.city.location;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import org.junit.rules.ExternalResource;

import amap.restapi.AmapRestServer;
import app.city.location.manager.CityManager;
import app.location.amap.AmapLocator;
import app.weather.core.data.WeatherRepository;
import app.common.net.config.ServerSettings;
import local.appserver.AppServer;
import app.widget.city.picker.core.ui.CityPicker;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;

/**
 * The device and services the location tests run against: the AMap and app's server stand-ins on loopback, location
 * permission, a test WorkManager, background work run in place and time on a test clock; the
 * app's city and weather singletons start empty and the settings are restored after.
 */
public final class LocationEnv extends ExternalResource {
    public final TestScheduler clock = new TestScheduler();
    public AmapRestServer server;
    public final AppServer appServer = new AppServer();
    public Application app;
    private String baseUrl;

    @Override
    protected void before() {
        app = ApplicationProvider.getApplicationContext();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        WorkManagerTestInitHelper.initializeTestWorkManager(app, new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        server = AmapRestServer.start();
        baseUrl = AmapLocator.baseUrl;
        AmapLocator.baseUrl = server.url();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        CityManager.INSTANCE.getCurrentCity();
        idle();
        CityManager.currentCity.oOoooO00(new app.base.common.core.data.resource.Resource.Error<>("error", null));
        CityManager.locatedCity.oOoooO00(new app.base.common.core.data.resource.Resource.Error<>("error", null));
        CityManager.citiesAdded.oOoooO00(new app.base.common.core.data.resource.Resource.Error<>("error", null));
        CityPicker.updateLocatedCityCode(null);
        try {
            ServerSettings.setBaseUrl(appServer.start().baseUrl());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        WeatherRepository.INSTANCE.update(null);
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

    /** A fix from the network provider, as the device gives it. */
    public void locate(double longitude, double latitude) {
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLongitude(longitude);
        fix.setLatitude(latitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        idle();
    }
}
