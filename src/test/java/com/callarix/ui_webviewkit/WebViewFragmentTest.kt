/*
 * Checks that WebViewFragment.setBoardingPassData turns a boarding-pass JSON string into one
 * SharedEvents.SetBoardingPass on the default EventBus, carrying the holiday type and the fromPLF
 * flag, and that malformed JSON posts nothing. The test instance is itself the subscriber: onEvent
 * collects each event into posted, so the instance must be registered before the calls and
 * unregistered afterwards.
 */
package com.callarix.ui_webviewkit

import com.callarix.block_common_models.SharedEvents
import com.callarix.ui_webviewkit.ui.fragment.WebViewFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebViewFragmentTest {
    private val posted = mutableListOf<SharedEvents.SetBoardingPass>()

    @Subscribe
    fun onEvent(event: SharedEvents.SetBoardingPass) {
        posted += event
    }

    // The page's boarding-pass JSON (PLF success) becomes the app's SetBoardingPass event, tagged with the
    // page's holiday type; JSON the page got wrong posts nothing.
    @Test
    fun boardingPassJsonFromThePageBecomesTheAppsBoardingPassEvent() {
        // A @Subscribe method with no thread mode runs on the posting thread, so posted is already
        // filled when the assertions run right after the calls.
        EventBus.getDefault().register(this)
        try {
            val fragment = WebViewFragment()
            fragment.setBoardingPassData(
                "Villas",
                """{"bookingId":"ABC123","bookingSurname":"Smith","leadPassengerDateOfBirth":"1980-01-02","flights":[]}""",
                fromPLF = true
            )
            fragment.setBoardingPassData("Villas", "{not json")
            assertEquals(1, posted.size)
            val event = posted.single()
            assertEquals("Villas", event.boardingPassData.holidayType)
            assertEquals("ABC123", event.boardingPassData.bookingId)
            assertEquals("1980-01-02", event.boardingPassData.leadPassengerDateOfBirth)
            assertTrue(event.fromPLF)
        } finally {
            // Unregistering in finally means a failed assertion cannot leave this instance on the
            // process-wide default bus for later tests.
            EventBus.getDefault().unregister(this)
        }
    }
}
