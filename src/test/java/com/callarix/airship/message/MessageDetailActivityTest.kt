/*
 * Checks that opening the message detail screen with a message's body URL loads that URL in its
 * web view and sends a Basic Authorization header for the Message Center user. The user's id and
 * password are set and the message is added to the shared inbox first. Its body URL is then passed
 * as the "MsgBodyUrl" extra.
 */
package com.callarix.airship.message

import android.content.Intent
import com.urbanairship.messagecenter.Message
import com.urbanairship.messagecenter.MessageCenter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessageDetailActivityTest {
    @Test
    fun openingAMessageLoadsItsBodyWithTheUsersBasicAuth() {
        val center = MessageCenter.shared()
        center.user.id = "ab"
        center.user.password = "cd"
        center.inbox.addMessage(Message("m1", "Sale", "https://example.com/body/m1"))
        // The message is read back from the inbox, so the URL passed on is the one the inbox
        // holds.
        val message = center.inbox.messages.first()

        val intent = Intent(RuntimeEnvironment.getApplication(), MessageDetailActivity::class.java)
            .putExtra("MsgBodyUrl", message.messageBodyUrl)
        val activity = Robolectric.buildActivity(MessageDetailActivity::class.java, intent).setup().get()

        val webView = shadowOf(activity.activityMessageDetailBinding.messageWebView)
        assertEquals("https://example.com/body/m1", webView.lastLoadedUrl)
        // Expects the Basic header for the id and password set above, sent alongside the URL.
        assertEquals("Basic YWI6Y2Q=", webView.lastAdditionalHttpHeaders["Authorization"])
    }
}
