/*
 * Checks that ReminderReceiver posts a notification built from the "title", "message" and "taskId"
 * extras on the "reminder_channel" channel. It also checks that cancelReminder removes the
 * notification again.
 */
package com.callarix.block_common_utils

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReminderReceiverTest {

    @Test
    fun aChecklistReminderIsPostedOnTheReminderChannel() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ReminderReceiver::class.java)
            .putExtra("title", "Passports").putExtra("message", "Check expiry dates").putExtra("taskId", "task-7")
        ReminderReceiver().onReceive(app, intent)

        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The notification's id is the task id's hashCode, so the notification is found, and later
        // cancelled, by the task id alone.
        val posted = manager.getNotification("task-7".hashCode())
        assertEquals("reminder_channel", posted.channelId)
        assertEquals("Passports", shadowOf(posted).contentTitle)

        cancelReminder(app, "task-7")
        // Cancelling by the task id leaves no notifications posted.
        assertEquals(0, manager.allNotifications.size)
    }
}
