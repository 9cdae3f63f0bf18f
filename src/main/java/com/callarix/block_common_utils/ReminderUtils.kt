/*
 * Cancels the reminder for one task, or for every reminder-flagged task in a list of checklists.
 * Each cancel rebuilds the broadcast PendingIntent for ReminderReceiver with taskId.hashCode() as
 * its request code, cancels the alarm and clears the notification with that id, which is the id
 * ReminderReceiver posts under.
 */
package com.callarix.block_common_utils

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist

object ReminderUtils {

    fun cancelReminder(context: Context, taskId: String) {
        val requestCode = taskId.hashCode()

        val intent = Intent(context, ReminderReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntent)

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(requestCode)
    }

    fun cancelAllReminders(context: Context?, checklists: ArrayList<PreDefinedChecklist>?) {
        val alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Walks checklists, then categories, then tasks, treating null categories or tasks as
        // empty, and keeps only tasks whose setReminder is exactly true. With two checklists
        // holding three and two flagged tasks, five ids are cancelled.
        val allTaskIds: List<String>? = checklists
            ?.flatMap {
                it.categories
                    ?.flatMap { category -> category.tasks.orEmpty() }
                    .orEmpty()
            }
            ?.filter { it.setReminder == true }
            ?.map { it.taskId }

        // A null checklist list leaves allTaskIds null, so nothing is cancelled.
        allTaskIds?.forEach{ taskId->
            val intent = Intent(context, ReminderReceiver::class.java)
            val requestCode = taskId.hashCode()

            val pendingIntent = PendingIntent.getBroadcast(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            alarmManager.cancel(pendingIntent)
            notificationManager.cancel(requestCode)
        }

    }
}
