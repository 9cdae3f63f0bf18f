/*
 * Robolectric test of the screen that splits a booking's passes between this phone and sharing. A
 * two-passenger selection is saved for HX4821 through BoardingPassManager, and the screen is added
 * to BoardingPassHost with a mock-backed BoardingPassViewModel and a relaxed analytics mock. It
 * gets navigation arguments carrying the flight item and the counts. After a synchronous commit
 * and an idle, the test reads the count and route texts and verifies the impression event.
 */
package com.callarix.ui_boardingpass.ui.fragment

import android.os.Looper
import android.widget.TextView
import com.callarix.block_common_models.BoardingPassPassenger
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.ui_boardingpass.R
import com.callarix.ui_boardingpass.model.FlightDataItem
import com.callarix.ui_boardingpass.utils.BoardingPassManager
import com.callarix.ui_boardingpass.utils.BoardingPassSelection
import com.callarix.ui_boardingpass.viewmodel.BoardingPassViewModel
import io.mockk.mockk
import io.mockk.verify
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.callarix.holidays.BoardingPassHost
import com.callarix.holidays.BoardingPassTestApp

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class MaxPassengersExceededFragmentTest {

    // Ten travellers, two of them kept on this phone: the screen counts two passes here and eight to
    // share, and reports the split when shown.
    @Test
    fun splitsPassesBetweenPhoneAndSharing() {
        val app = RuntimeEnvironment.getApplication()
        ContextProvider.invoke(app)
        val passengers = List(10) { BoardingPassPassenger(it, "", "Pax$it", "Whitfield", "", "", "", "Mr") }
        // The two keys pick Pax0 and Pax3 out of the ten passengers built above.
        BoardingPassManager.getInstance(app).saveBoardingPassSelection("HX4821",
            BoardingPassSelection("[\"MrPax0Whitfield\",\"MrPax3Whitfield\"]"))
        // Both names are lowercase; the route assertion expects the departure shown as given and
        // the destination capitalised.
        val item = FlightDataItem(departureName = "manchester", destinationName = "palma", flightId = "LS1",
            departureTimeDate = "2026-06-01T10:00:00Z", arrivalTimeDate = "2026-06-01T13:00:00Z", passengers = passengers)
        val analytics = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.viewModels[BoardingPassViewModel::class.java] = BoardingPassViewModel(mockk(), mockk(), mockk())
        host.injected["firebaseAnalyticsHelper"] = analytics
        val screen = MaxPassengersExceededFragment().apply {
            // The counts travel as the strings "2" and "8", while the verified event receives them
            // as the numbers 2 and 8.
            arguments = MaxPassengersExceededFragmentArgs(item, "HX4821", "Whitfield", "2", "8", 1, 1, "boarding_passes_page", "booked").toBundle()
        }

        // commitNow attaches the fragment at once. The idle then runs any posted work, such as the
        // impression report, before the checks.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("2 passes on this phone", host.findViewById<TextView>(R.id.txtPasses).text.toString())
        assertEquals("8 passes to share", host.findViewById<TextView>(R.id.txtShareRemainPass).text.toString())
        assertEquals("manchester to Palma", host.findViewById<TextView>(R.id.tvFlightDetails).text.toString())
        verify { analytics.sendSeeBoardingPassEvent("Impression", any(), "see_and_share_boarding_passes", "boarding_passes_page", "null", "HX4821", "coming_back", 2, 8, 1, 1, "booked") }
    }
}
