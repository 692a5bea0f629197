package com.widget.core.time.ui

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The clock of a title bar: time (13:05), date (5月1日) and weekday (星期一), kept current while shown. */
class DateViewModel : ViewModel() {
    val titleTime: LiveData<String> = ClockText("HH:mm")
    val titleDate: LiveData<String> = ClockText("M月d日")
    val titleWeek: LiveData<String> = ClockText("EEEE")
}

/** The current time in a pattern; while observed, it changes at each new minute. */
private class ClockText(pattern: String) : LiveData<String>() {
    private val format = SimpleDateFormat(pattern, Locale.CHINA)
    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            val now = System.currentTimeMillis()
            value = format.format(Date(now))
            handler.postDelayed(this, 60_000L - now % 60_000L)
        }
    }

    override fun onActive() {
        tick.run()
    }

    override fun onInactive() {
        handler.removeCallbacks(tick)
    }
}
