/*
 * Runs as a WorkManager job that reads an hour:minute string from its input data and passes the
 * two numbers to scheduleReminder.
 */
package com.solbebex.expensetracker.base.reminder.work_manager

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import scheduling.scheduleReminder

class MyWorker(
    context: Context,
    parameters: WorkerParameters,
) : Worker(context, parameters) {

    override fun doWork(): Result {
        val message = "21:0"
        // For example "21:0" splits into hour 21 and minute 0; input without a colon or with
        // non-numbers throws and ends as Result.failure().
        return try {
            // Input is read under the key "21:0" and falls back to the same value
            val (hour, minute) = inputData.getString("21:0")
                .let { it ?: message }
                .split(":")
                .let { it[0].toInt() to it[1].toInt() }


            scheduleReminder(applicationContext, hour, minute)
            Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure()
        }
    }

}
