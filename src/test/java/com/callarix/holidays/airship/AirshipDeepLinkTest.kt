/*
 * Starts Airship through AirshipHelper and drives the deep-link listener it registers, first with
 * an app link and then with a link under the stored movable_ink_domain. Both steps share the
 * listener and AppUtils.deepLink, so the order matters: the second link must start its own
 * activity and leave the first link's value in AppUtils.deepLink.
 */
package com.callarix.holidays.airship

import com.callarix.airship.movable_ink.MovableInkActivity
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_context_provider.ContextProvider
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.utils.AppUtils
import com.urbanairship.Airship
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows

// An Airship deep link becomes the app's deep link and a sticky event for the main shell; a Movable Ink link opens
// its own screen instead.
@RunWith(RobolectricTestRunner::class)
class AirshipDeepLinkTest {
    @Test
    fun deepLinkIsKeptAndPostedOrOpensMovableInk() {
        val app = RuntimeEnvironment.getApplication()
        ContextProvider.invoke(app)
        AirshipHelper.initAirship(app)
        // The !! fails the test outright if initAirship registered no deep-link listener.
        val listener = Airship.getDeepLinkListener()!!

        listener.onDeepLink("app://deeplink/offers")
        assertEquals("app://deeplink/offers", AppUtils.deepLink)
        val event = EventBus.getDefault().getStickyEvent(SharedEvents.OpenDynamicDeeplinkPage::class.java)
        assertEquals("app://deeplink/offers", event.intent.getStringExtra("deeplink"))

        // The next link begins with this stored domain, which is what separates it from the app
        // link above.
        SharedPrefUtils.putPref("movable_ink_domain", "https://links.example.com")
        listener.onDeepLink("https://links.example.com/p/rp/abc")
        // nextStartedActivity removes the most recent started intent from the shadow application's
        // queue.
        val started = Shadows.shadowOf(app).nextStartedActivity
        assertEquals(MovableInkActivity::class.java.name, started.component!!.className)
        assertEquals("app://deeplink/offers", AppUtils.deepLink)
    }
}
