package com.callarix.holidays.ajo

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.R
import com.callarix.holidays.ui.activity.NotificationRouterActivity
import com.urbanairship.Airship

/**
 * Posts the Adobe Journey Optimizer pushes. A push whose data carries an AJO title ("adb_title") becomes a notification
 * on the AJO channel; tapping it opens NotificationRouterActivity with the push's deep link ("adb_uri"), its type
 * ("adb_a_type") and the notification id, which the router cancels.
 */
class AjoNotificationManager(private val context: Context) {
    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** Creates the AJO channel and listens for pushes (they arrive through the push SDK that holds the FCM token). */
    fun registerAjoEvents() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    CommonConstants.AJO_NOTIFICATION_CHANNEL_NAME,
                    CommonConstants.AJO_NOTIFICATION_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH
                )
            )
        }
        Airship.getPush().addPushListener { message, _ -> showNotification(message.pushBundle) }
    }

    /** Pushes without an AJO title are not AJO pushes and are left to their own SDK. */
    private fun showNotification(data: Bundle) {
        val title = data.getString(CommonConstants.AJO_NOTIFICATION_ADB_TITLE) ?: return
        val notificationId = System.currentTimeMillis().toInt()
        val routerIntent = Intent(context, NotificationRouterActivity::class.java).apply {
            putExtra("isDeepLink", true)
            putExtra("deeplink", data.getString(CommonConstants.AJO_NOTIFICATION_ADB_URI))
            putExtra(CommonConstants.AJO_NOTIFICATION_ADB_TYPE, data.getString(CommonConstants.AJO_NOTIFICATION_ADB_TYPE))
            putExtra(CommonConstants.AJO_NOTIFICATION_ID, notificationId)
            putExtra("ajo_deeplink_title", title)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        val pendingIntent = PendingIntent.getActivity(
            context,
            notificationId,
            routerIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, CommonConstants.AJO_NOTIFICATION_CHANNEL_NAME)
            .setSmallIcon(R.drawable.ic_reminder)
            .setContentTitle(title)
            .setContentText(data.getString(CommonConstants.AJO_NOTIFICATION_ADB_DESCRIPTION))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        notificationManager.notify(notificationId, notification)
    }
}
