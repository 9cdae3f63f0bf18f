package com.callarix.holidays.airship

import com.callarix.block_context_provider.ContextProvider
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
        assertTrue(MessageCenter.shared().onShowMessageCenterListener!!.onShowMessageCenter(null))
        val intent = Shadows.shadowOf(app).nextStartedActivity
        assertEquals("app://deeplink/inbox", intent.dataString)
        assertEquals(app.packageName, intent.`package`)
    }
}
