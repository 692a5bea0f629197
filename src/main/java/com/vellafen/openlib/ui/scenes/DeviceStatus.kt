package com.vellafen.openlib.ui.scenes

import android.app.ActivityManager
import android.content.Context
import android.os.BatteryManager

/** The share of memory in use, in percent (0 where the device does not tell). */
fun memoryInUse(context: Context): Int {
    val info = ActivityManager.MemoryInfo()
    (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(info)
    return if (info.totalMem <= 0) 0 else ((info.totalMem - info.availMem) * 100 / info.totalMem).toInt()
}

/** The battery's charge in percent, and whether it is charging. */
fun batteryStatus(context: Context): Pair<Int, Boolean> {
    val battery = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
    return battery.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) to battery.isCharging
}
