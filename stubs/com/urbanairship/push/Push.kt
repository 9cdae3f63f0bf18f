// Stand-in for the Airship SDK's push manager: keeps the registered push, token and notification listeners.
package com.urbanairship.push

class PushMessage(val pushBundle: android.os.Bundle)

class NotificationInfo(val message: PushMessage, val notificationId: Int)

fun interface PushListener {
    fun onPushReceived(message: PushMessage, notificationPosted: Boolean)
}

fun interface PushTokenListener {
    fun onPushTokenUpdated(token: String)
}

interface NotificationListener {
    fun onNotificationPosted(notificationInfo: NotificationInfo)

    /** True when the app opened something itself, so the SDK does not launch the app. */
    fun onNotificationOpened(notificationInfo: NotificationInfo): Boolean
}

class PushManager {
    val pushListeners: MutableList<PushListener> = ArrayList()
    val pushTokenListeners: MutableList<PushTokenListener> = ArrayList()
    private var notification: NotificationListener? = null

    fun setNotificationListener(listener: NotificationListener?) {
        notification = listener
    }

    fun getNotificationListener(): NotificationListener? = notification

    fun addPushListener(listener: PushListener) {
        pushListeners.add(listener)
    }

    fun addPushTokenListener(listener: PushTokenListener) {
        pushTokenListeners.add(listener)
    }
}
