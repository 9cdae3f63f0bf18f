package unnamed

import com.callarix.holidays.ui.activity.MainActivity
import com.urbanairship.messagecenter.MessageCenter

// Reports the inbox open event with the current unread message count
suspend fun MainActivity.InboxOpenEventCoroutine() {
    // The unread count is sent as a decimal string, for example "3".
    firebaseAnalyticsHelper.sendInboxOpenEvent(MessageCenter.shared().inbox.unreadCount.toString())
}
