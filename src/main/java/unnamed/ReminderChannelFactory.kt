/*
 * Builds the high-importance checklist reminder channel, which takes effect only once it is passed
 * to NotificationManager.createNotificationChannel.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/** The channel that checklist reminders are posted on ("reminder_channel"). */
object ReminderChannelFactory {
    /**
     * NotificationChannel exists only from API 26, so callers must check the SDK version first.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun createChannel(): NotificationChannel =
        NotificationChannel("reminder_channel", "Reminders", NotificationManager.IMPORTANCE_HIGH).apply {
            description = "Checklist reminders"
        }
}
