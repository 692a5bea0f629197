package com.app.weather.update.schedule

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.mc.cpyr.mrhtq.work.CityLocationUpdateWork
import java.util.concurrent.TimeUnit

/**
 * Schedules the background relocation (CityLocationUpdateWork): one pending run at a time.
 */
object UpdateScheduler {

    const val WORK_NAME = "city_location_update"

    /** The delay in minutes until the next run: the one asked for, at least one minute. */
    fun delayMinutes(minutes: Int): Int = minutes.coerceAtLeast(1)

    /** Runs the relocation after the delay, in place of a run already scheduled. */
    fun schedule(context: Context, delaySeconds: Long) {
        val request = OneTimeWorkRequest.Builder(CityLocationUpdateWork::class.java)
            .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request)
    }
}
