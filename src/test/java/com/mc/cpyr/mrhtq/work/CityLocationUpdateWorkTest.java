/*
 * Runs the city location update worker under Robolectric with the LocationEnv rule, which supplies
 * the app, a location fix and a test server. Each run starts the worker first and delivers the fix
 * after it. The first test checks the effects of a new city: the weather service is started with
 * the update action, the city is stored in CityManager, and the next unique update work is
 * enqueued 30 minutes out. The second test checks that an unchanged city only succeeds and that a
 * failed lookup returns failure.
 */
package com.mc.cpyr.mrhtq.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.work.ListenableWorker.Result;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.TestListenableWorkerBuilder;

import com.app.weather.update.schedule.UpdateScheduler;
import com.app.weather.update.service.WeatherService;
import com.google.common.util.concurrent.ListenableFuture;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import app.city.location.LocationEnv;
import app.city.location.manager.CityManager;
import app.location.amap.AmapLocator;
import app.module.main.city.data.model.CityInfo;

@RunWith(RobolectricTestRunner.class)
public class CityLocationUpdateWorkTest {
    @Rule
    public final LocationEnv env = new LocationEnv();

    /**
     * The worker is started before env.locate, so the fix answers a location request that is
     * already waiting. The returned future completes once the worker decides its result.
     */
    private ListenableFuture<Result> relocateIn(double longitude, double latitude) {
        ListenableFuture<Result> result = TestListenableWorkerBuilder.from(env.app, CityLocationUpdateWork.class).build().startWork();
        env.locate(longitude, latitude);
        return result;
    }

    @Test
    public void aNewCityIsStoredItsWeatherUpdatedAndTheNextRunScheduled() throws Exception {
        assertEquals(Result.success(), relocateIn(120.17, 30.25).get(5, TimeUnit.SECONDS));
        Intent started = null;
        // The service start can land after the worker's result, so this polls every 20 ms for at
        // most 250 tries, about 5 seconds.
        for (int i = 0; i < 250 && started == null; i++) {
            Thread.sleep(20);
            started = shadowOf(env.app).getNextStartedService();
        }
        assertEquals(WeatherService.class.getName(), started.getComponent().getClassName());
        assertEquals("com.mc.mrhtq.tq.UPDATE_WEATHER", started.getAction());
        // Idling lets the posted city change reach CityManager before its current city is read.
        env.idle();
        assertEquals("杭州市", CityManager.INSTANCE.getCurrentCity().getValue().getData().getName());
        WorkInfo next = WorkManager.getInstance(env.app).getWorkInfosForUniqueWork(UpdateScheduler.WORK_NAME).get().get(0);
        assertEquals(WorkInfo.State.ENQUEUED, next.getState());
        assertEquals(TimeUnit.MINUTES.toMillis(30), next.getInitialDelayMillis());
    }

    @Test
    public void theSameCityOnlySucceedsAndAFailedLocationFails() throws Exception {
        CityInfo hangzhou = new CityInfo();
        hangzhou.setCode("330100");
        hangzhou.setName("杭州市");
        // Presetting the current city to the one these coordinates resolve to leaves the location
        // unchanged, so no weather service is started.
        CityManager.INSTANCE.setCurrentCity(hangzhou);
        assertEquals(Result.success(), relocateIn(120.17, 30.25).get(5, TimeUnit.SECONDS));
        assertNull(shadowOf(env.app).getNextStartedService());

        // With AmapLocator pointed at this path on the test server, the lookup fails and the
        // worker returns failure.
        AmapLocator.baseUrl = env.server.url() + "/gone";
        assertEquals(Result.failure(), relocateIn(120.17, 30.25).get(5, TimeUnit.SECONDS));
    }
}
