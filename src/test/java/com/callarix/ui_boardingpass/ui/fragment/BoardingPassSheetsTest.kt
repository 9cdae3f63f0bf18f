package com.callarix.ui_boardingpass.ui.fragment

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.ui_boardingpass.R
import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_common_models.BoardingPassPassenger
import com.callarix.block_common_models.Flight
import com.callarix.theme.HolidayType
import com.callarix.ui_boardingpass.model.FlightDataItem
import com.callarix.ui_boardingpass.ui.adapter.BoardingPassAdapter
import com.callarix.ui_boardingpass.ui.adapter.BoardingPassSelectPassengerAdapter
import com.callarix.ui_boardingpass.utils.BoardingPassSelection
import io.mockk.mockk
import io.mockk.verify
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BoardingPassSheetsTest {

    private fun activity(): FragmentActivity {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        return controller.setup().get()
    }


    // The passenger selection opens this sheet when more passengers are picked than one device may hold.
    @Test
    fun limitSheetShowsTheLimitAndClosesOnOk() {
        val activity = activity()
        val analytics = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        val dialog = MaxPassengersPerDeviceDialog("HX4821", analytics, 5, 4, "booked")

        dialog.show(activity.supportFragmentManager, "max")
        shadowOf(Looper.getMainLooper()).idle()
        val view = dialog.requireView()
        assertEquals("Travelling with more than 8 passengers?", view.findViewById<TextView>(R.id.tvMaxPassengersTitle).text.toString())

        view.findViewById<android.view.View>(R.id.btnMaxPsgOk).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        verify { analytics.sendBoardingPassSelectionEvent("Click", any(), "ok", any(), any(), "HX4821", 5, 4, "booked", any()) }
        assertFalse(dialog.isAdded)
    }

    // The pass screen's share sheet sends the booking reference and surname as text through the chooser.
    @Test
    fun shareSheetSendsTheBookingAsText() {
        val activity = activity()
        val item = FlightDataItem(departureTimeDate = "2026-06-01T10:00:00Z", flightId = "LS1", boardingPassCount = 2, passengers = null, holidayTypeName = "Beach")
        val dialog = ShareBoardingPassDialog().apply {
            arguments = MaxPassengersExceededFragmentArgs(item, "HX4821", "Whitfield", "9", "1", 5, 4, "page", "booked").toBundle()
        }

        dialog.show(activity.supportFragmentManager, "share")
        shadowOf(Looper.getMainLooper()).idle()
        dialog.requireView().findViewById<android.view.View>(R.id.share_boarding_send).performClick()

        val sent = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("See the boarding passes of holiday booking HX4821 (Whitfield) in the app.", sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    // Choosing passengers: once the device's limit is reached, only the chosen rows stay enabled (to be unticked).
    @Test
    fun passengerRowsLockAtTheDeviceLimit() {
        val passengers = List(3) { BoardingPassPassenger(it, "", "Pax$it", "Whitfield", "", "", "", "Mr") }
        val selection = BoardingPassSelection("[\"MrPax0Whitfield\"]")
        val picked = mutableListOf<Pair<String?, Boolean>>()
        val adapter = BoardingPassSelectPassengerAdapter(
            FlightDataItem(departureTimeDate = "2026-06-01T10:00:00Z", flightId = "LS1", passengers = passengers), selection, 1,
            object : BoardingPassSelectPassengerAdapter.PassengerSelectionListener {
                override fun onPassengerSelected(passenger: BoardingPassPassenger?, selected: Boolean) {
                    picked += passenger?.firstName to selected
                }
            })
        val parent = android.widget.FrameLayout(activity())
        val rows = List(3) { adapter.onCreateViewHolder(parent, 0).also { holder -> adapter.onBindViewHolder(holder, it) } }

        assertEquals(listOf(true, false, false), rows.map { it.rootView.isEnabled })
        rows[0].rootView.performClick()
        assertEquals(listOf<Pair<String?, Boolean>>("Pax0" to false), picked)
    }

    // The passes list: a one-way flight whose only pass has expired still shows its row and destination.
    @Test
    fun anExpiredOneWayPassStillShowsItsTrip() {
        val activity = activity()
        val departed = DateTime(DateTimeZone.UTC).minusHours(25).toString()
        val pass = BoardingPassData("HX4821", "Whitfield", null,
            arrayListOf(Flight("PMI", "Palma", departed, "LBA", "Leeds Bradford", departed, "LS1", emptyList())),
            localOutboundDepartureTime = "2027-06-01T10:00", localOutboundArrivalTime = "2027-06-01T12:30")
        val adapter = BoardingPassAdapter(activity, listOf(pass), mockk(relaxed = true), HolidayType.Flight)
        val holder = adapter.onCreateViewHolder(android.widget.FrameLayout(activity), 0)

        adapter.onBindViewHolder(holder, 0)
        assertEquals("Trip to Palma", holder.binding!!.tvTripDestination.text.toString())
    }
}
