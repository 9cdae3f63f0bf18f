/*
 * Registers AjoNotificationManager's push listener on Airship and feeds it two pushes. A plain
 * Airship alert must post nothing. A push carrying adb_ title, body, uri and action type DEEPLINK
 * must post one notification on the named channel. That notification's content intent must open
 * NotificationRouterActivity with the link and the isDeepLink flag.
 */
package com.callarix.holidays.ajo

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.callarix.holidays.ui.activity.NotificationRouterActivity
import com.urbanairship.Airship
import com.urbanairship.push.PushMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AjoNotificationManagerTest {

    @Test
    fun ajoPushPostsNotificationThatOpensTheRouterWithItsDeepLink() {
        val app = RuntimeEnvironment.getApplication()
        AjoNotificationManager(app).registerAjoEvents()
        // Takes the last listener, relying on registerAjoEvents having appended its own.
        val listener = Airship.getPush().pushListeners.last()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

        // The false argument tells the listener that Airship itself posted no notification for
        // this push.
        listener.onPushReceived(PushMessage(Bundle().apply { putString("com.urbanairship.push.ALERT", "other") }), false)
        assertEquals(0, notifications.allNotifications.size)

        listener.onPushReceived(PushMessage(Bundle().apply {
            putString("adb_title", "Sun sale")
            putString("adb_body", "Save now")
            putString("adb_uri", "app://offers")
            putString("adb_a_type", "DEEPLINK")
        }), false)
        // single() fails if the adb_ push posted no notification or more than one.
        val notification = notifications.allNotifications.single()
        assertEquals("jet2_ajo_notification_channel", notification.channelId)
        assertEquals("Sun sale", shadowOf(notification).contentTitle)
        // savedIntent is the intent wrapped by the notification's PendingIntent.
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(NotificationRouterActivity::class.java.name, opened.component?.className)
        assertEquals("app://offers", opened.getStringExtra("deeplink"))
        assertEquals(true, opened.getBooleanExtra("isDeepLink", false))
    }
}
