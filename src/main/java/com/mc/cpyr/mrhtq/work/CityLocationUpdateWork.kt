/*
 * Runs a WorkManager job that requests a fresh location. When the resolved city's name differs
 * from the current non-error city, it makes that city current and starts WeatherService. startWork
 * wraps the Rx location request in a ListenableFuture through LocationFutureResolver. The future
 * succeeds on an emitted city and fails on a stream error, and each emission also reschedules the
 * next run.
 */
package com.mc.cpyr.mrhtq.work

import android.content.Context
import android.content.Intent
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.city.location.manager.CityManager
import app.module.main.city.data.model.CityInfo
import com.app.weather.update.schedule.UpdateScheduler
import com.app.weather.update.service.WeatherService
import com.common.lib.base.log.core.AppLogger
import com.common.lib.base.util.app.AppContextProvider
import com.google.common.util.concurrent.ListenableFuture
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CityLocationUpdateWork(appContext: Context, workerParams: WorkerParameters) :
    ListenableWorker(appContext, workerParams) {

    private class LocationFutureResolver(
        private val work: CityLocationUpdateWork
    ) : CallbackToFutureAdapter.Resolver<Result> {

        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any {
            // Snapshot taken before the request. An error state or no value gives null, so any
            // emitted city with a non-null name counts as changed.
            val oldCity =
                CityManager.INSTANCE.currentCity.value?.takeIf { !it.isError }?.data
            val context = work.applicationContext
            // Subscribed on the io scheduler. Each onNext reschedules by passing
            // UpdateScheduler.delayMinutes(30) times 60, so a result of 30 becomes 1800. If
            // several cities arrive, only the first completer.set takes effect.
            CityManager.INSTANCE.createLocationRequest(AppContextProvider.get())
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                    onError = {
                        completer.set(Result.failure())
                    },
                    onNext = { city: CityInfo ->
                        // 如果定位信息更改了
                        if (city.name != oldCity?.name) {
                            // The future completes before the city is stored and the service
                            // starts. That work runs later in GlobalScope on Dispatchers.IO,
                            // independent of this work's lifetime.
                            completer.set(Result.success())
                            GlobalScope.launch(Dispatchers.IO) {
                                work.startUpdateService(context, city)
                            }
                            AppLogger.withTag("upt:loc").info("city changed. [$oldCity] -> [$city]")
                        } else {
                            completer.set(Result.success())
                            AppLogger.withTag("upt:loc").info("same city")
                        }
                        //重新安排下次拉取的时间
                        val minutes = UpdateScheduler.delayMinutes(30)
                        UpdateScheduler.schedule(context, minutes.toLong() * 60)
                    }
                )
            // The returned value serves only as the future's debug label.
            return "upt:loc"
        }
    }

    private fun startUpdateService(context: Context, city: CityInfo) {
        CityManager.INSTANCE.setCurrentCity(city)
        val start = Intent(context, WeatherService::class.java)
        start.action = "com.mc.mrhtq.tq.UPDATE_WEATHER"
        context.startService(start)
    }

    /**
     * The work counts as finished only once the resolver's completer is set by the location
     * stream.
     */
    override fun startWork(): ListenableFuture<Result> {
        AppLogger.withTag("upt:loc").info("will begin updating location work")
        return CallbackToFutureAdapter.getFuture(LocationFutureResolver(this))
    }
}
