package com.callarix.airship.listner

import com.urbanairship.channel.AirshipChannelListener
import com.urbanairship.push.NotificationInfo
import com.urbanairship.push.NotificationListener
import com.urbanairship.push.PushListener
import com.urbanairship.push.PushMessage
import com.urbanairship.push.PushTokenListener

/** One listener for Airship's push, token, notification and channel events (attached by AirshipReadyCallback). */
class AirshipListener : PushListener, PushTokenListener, NotificationListener, AirshipChannelListener {
    override fun onPushReceived(message: PushMessage, notificationPosted: Boolean) {
    }

    override fun onPushTokenUpdated(token: String) {
    }

    override fun onNotificationPosted(notificationInfo: NotificationInfo) {
    }

    // Not handled here: Airship opens the notification's own action.
    override fun onNotificationOpened(notificationInfo: NotificationInfo): Boolean = false

    override fun onChannelCreated(channelId: String) {
    }
}
