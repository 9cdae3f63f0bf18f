/*
 * Suspends while the shared message center inbox fetches its messages.
 */
package com.callarix.holidays.ui.activity

import com.urbanairship.messagecenter.MessageCenter

internal suspend fun MainActivity.syncInbox() {
    MessageCenter.shared().inbox.fetchMessages()
}
