/*
 * Checks what AirshipHelper.initAirship sets up on Airship: it is flying, a push listener is
 * registered, and the message-center listener starts an inbox deep link restricted to this app's
 * package. The listener is checked both without and with a message id.
 */
package com.callarix.holidays.airship

import com.callarix.block_context_provider.ContextProvider
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.urbanairship.Airship
import com.urbanairship.messagecenter.MessageCenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows

@RunWith(RobolectricTestRunner::class)
class AirshipHelperTest {
    @Test
    fun takeOffRoutesMessageCenterToInboxDeepLinkAndRegistersPushListener() {
        val app = RuntimeEnvironment.getApplication()
        ContextProvider.invoke(app)
        AirshipHelper.initAirship(app)

        assertTrue(Airship.isFlying)
        assertTrue(Airship.getPush().pushListeners.isNotEmpty())
        // Returning true tells Airship the listener handled the request itself.
        assertTrue(MessageCenter.shared().onShowMessageCenterListener!!.onShowMessageCenter(null))
        val intent = Shadows.shadowOf(app).nextStartedActivity
        assertEquals("app://deeplink/inbox", intent.dataString)
        // The package restricts the deep-link intent to activities of this app.
        assertEquals(app.packageName, intent.`package`)

        // With a message id: the id is kept for the inbox, and the link names the message.
        MessageCenter.shared().onShowMessageCenterListener!!.onShowMessageCenter("m1")
        assertEquals("app://deeplink/inbox/message/m1", Shadows.shadowOf(app).nextStartedActivity.dataString)
        // Reading with a default of "" means an absent key would fail this check.
        assertEquals("m1", SharedPrefUtils.getPref("message_id", ""))
    }
}
