/*
 * Cancels one task's reminder by rebuilding the broadcast PendingIntent for ReminderReceiver under
 * taskId.hashCode(), cancelling any alarm that holds it, then removing the notification posted
 * under that same id. JvmName keeps the Java class name as ReminderReceiverKt.
 */
@file:JvmName("ReminderReceiverKt")

package com.callarix.block_common_utils

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

fun cancelReminder(context: Context, taskId: String) {
    // Alarm matching ignores extras, so a bare intent naming only the receiver class still matches
    // the scheduled one.
    val intent = Intent(context, ReminderReceiver::class.java)

    // Request code must match the one used when scheduling the reminder!
    val requestCode = taskId.hashCode()

    // PendingIntent flags
    val pendingIntent = PendingIntent.getBroadcast(
        context,
        requestCode,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    alarmManager.cancel(pendingIntent)

    // Remove visible notification too
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    notificationManager.cancel(requestCode)
}
