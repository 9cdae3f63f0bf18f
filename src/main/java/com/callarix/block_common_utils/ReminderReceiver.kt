/*
 * Turns a reminder broadcast into a notification, using the intent's extras for the title, the
 * text and the data handed to the app's launch activity. On Android 8.0 and later a channel is
 * created first, since a notification posted to a missing channel is not shown. Both the
 * PendingIntent request code and the notification id come from taskId.hashCode(), which is the key
 * the cancel helpers rebuild to remove it.
 */
package com.callarix.block_common_utils

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import unnamed.NotificationChannelSetup
import unnamed.ReminderChannelFactory

class ReminderReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Missing extras become empty strings, so the notification still builds without them.
        val title = intent.getStringExtra("title") ?: ""
        val message = intent.getStringExtra("message") ?: ""
        val checklistId = intent.getStringExtra("checklistId") ?: ""
        val taskId = intent.getStringExtra("taskId") ?: ""
        val BookingReference = intent.getStringExtra("BookingReference") ?: ""

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // 1. Create notification channel (required for Android 8.0+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannelSetup.prepare()
            notificationManager.createNotificationChannel(ReminderChannelFactory.createChannel())
        }

        // 2. Intent to open your app when notification is tapped
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        launchIntent?.apply {
            putExtra("checklistId", checklistId)
            putExtra("BookingReference", BookingReference)
            // NEW_TASK is needed to start an activity from a receiver context, and CLEAR_TASK
            // replaces any task the app already has.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        // FLAG_UPDATE_CURRENT lets a later reminder for the same task replace the extras of the
        // earlier PendingIntent.
        val pendingIntent = PendingIntent.getActivity(
            context,
            taskId.hashCode(), // Unique per taskId
            launchIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // 3. Build the notification
        val notification = NotificationCompat.Builder(context, "reminder_channel")
            .setSmallIcon(R.drawable.ic_reminder)
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_reminder))
            .setContentTitle(title)
            .setContentText(message)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true) // Dismiss on tap
            .build()

        // 4. Show it using a unique ID
        notificationManager.notify(taskId.hashCode(), notification)
    }
}
