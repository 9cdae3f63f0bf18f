package com.callarix.ui_boardingpass.ui.fragment

import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_common_models.Flight
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.ui_boardingpass.R
import com.callarix.ui_boardingpass.usecase.BoardingPassUseCases
import com.callarix.ui_boardingpass.viewmodel.BoardingPassViewModel
import io.mockk.coEvery
import io.mockk.mockk
import org.junit.Assert.assertEquals
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class BoardingPassPagerFragmentTest {
    // Boarding passes of a booking: the pager loads the booking's stored passes and pages through them.
    @Test
    fun pagerShowsTheStoredPassesOfTheBooking() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        val departs = DateTime(DateTimeZone.UTC).plusDays(3).toString()
        val flight = Flight("PMI", "Palma", departs, "LBA", "Leeds Bradford", departs, "LS1", emptyList())
        val passes = BoardingPassData("ABC123", "Smith", null, arrayListOf(flight), localOutboundDepartureTime = "2027-06-01T10:00",
            localOutboundArrivalTime = "2027-06-01T12:30", localInboundDepartureTime = "2027-06-08T13:00", localInboundArrivalTime = "2027-06-08T15:30")
        val useCases = mockk<BoardingPassUseCases>(relaxed = true) {
            coEvery { getBoardingPassByBookingRefUseCase.invoke("ABC123") } returns passes
        }
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += BoardingPassPagerFragment_GeneratedInjector::class.java
        host.injected["firebaseAnalyticsHelper"] = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        val viewModel = BoardingPassViewModel(useCases, mockk(), mockk(relaxed = true))
        host.viewModels[BoardingPassViewModel::class.java] = viewModel
        val fragment = BoardingPassPagerFragment().apply { arguments = bundleOf("booking_ref" to "ABC123") }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        repeat(50) { if (viewModel.boardingPassList.value == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, host.findViewById<ViewPager2>(R.id.vpBoardingPass).adapter?.itemCount)
        assertEquals("Tue 01 Jun 2027 at 10:00", host.findViewById<TextView>(R.id.tvFlightDepart).text.toString())
    }
}
