package com.framework.core.flow.clean.status

/** The statuses (and event names) of the cleaning flow's steps. */
object CleanStatus {
    fun stepSummary(): String = "clean_step_summary"

    fun stepPermission(): String = "clean_step_permission"

    fun stepNotification(): String = "clean_step_notification"

    fun stepMainScan(): String = "clean_step_main_scan"

    fun stepEnd(): String = "clean_step_end"

    fun permissionTag(): String = "clean_permission"
}
