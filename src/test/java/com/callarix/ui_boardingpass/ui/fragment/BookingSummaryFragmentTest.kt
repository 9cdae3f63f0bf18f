/*
 * Robolectric test of removing a booking from the bookings summary. open() hosts
 * BookingSummaryFragment in BoardingPassHost, injecting a relaxed analytics helper and a
 * BookingsViewModel whose remove use case wraps the mocked booking API. The stored list is one
 * ArrayList, set on BookingProvider and returned by the repository mock, so a removal shows up in
 * the same list the test reads. The test calls onRemove, confirms the alert, then waits for the
 * list to shrink.
 */
package com.callarix.ui_boardingpass.ui.fragment

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.theme.HolidayType
import com.callarix.ui_boardingpass.R
import com.callarix.ui_boardingpass.datasource.repo.BookingIntfRepo
import com.callarix.ui_boardingpass.usecase.BookingIntfRepoUseCases
import com.callarix.ui_boardingpass.usecase.RemoveBookingDataUseCase
import com.callarix.ui_boardingpass.viewmodel.BookingsViewModel
import io.mockk.coEvery
import io.mockk.coVerify
import io.mockk.every
import io.mockk.mockk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.callarix.holidays.BoardingPassHost
import com.callarix.holidays.BoardingPassTestApp
import com.callarix.holidays.waitUntil

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class BookingSummaryFragmentTest {

    /**
     * JUnit makes a new instance per test, so each test starts from these two bookings.
     */
    private val stored = arrayListOf(
        SingleAppBooking("hx4821", holidayType = HolidayType.Beach, destination = "palma", departDate = "2026-06-01T10:00"),
        SingleAppBooking("qz1904", holidayType = HolidayType.Flight, destination = "faro", departDate = "2026-07-02T08:30"))
    private val bookingApi = mockk<BookingIntfRepo>(relaxed = true)

    /**
     * Fills the host's injection and view-model maps before the fragment is added, so the fragment
     * finds them when it attaches. It returns only once the list has loaded.
     */
    private fun open(): Pair<BoardingPassHost, BookingSummaryFragment> {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        BookingProvider.allBooking = stored
        val repository = mockk<BookingProviderRepository>(relaxed = true)
        every { repository.allBooking } returns stored
        val useCases = mockk<BookingIntfRepoUseCases>(relaxed = true)
        every { useCases.removeBookingDataUseCase } returns RemoveBookingDataUseCase(bookingApi)
        // setup() takes the host through create, start and resume before the fragment is attached.
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.injected["firebaseAnalyticsHelper"] = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        host.viewModels[BookingsViewModel::class.java] = BookingsViewModel(useCases, repository, mockk(), mockk())
        val fragment = BookingSummaryFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = host.findViewById<RecyclerView>(R.id.rvBookings)
        // The adapter reports three items for the two stored bookings; reaching that count is
        // taken as the loaded state.
        waitUntil { list.adapter?.itemCount == 3 }
        return host to fragment
    }

    // Removing a booking: after the "are you sure" pop-up's Continue, the booking is removed through the
    // booking API (as a holiday, not a flight) and leaves the stored list; the other booking stays.
    @Test
    fun continueOnTheRemovePopupRemovesTheBooking() {
        // The stub matches only this reference with false as the second argument, so a removal
        // sent with true would get the relaxed default instead.
        coEvery { bookingApi.removeBookingData("hx4821", false) } returns true
        val (_, fragment) = open()
        // onRemove shows the confirmation alert, and idling the looper lets it appear before the
        // latest dialog is fetched.
        fragment.onRemove(stored[0], 0)
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The removal runs asynchronously, so the test polls until the shared list drops to one
        // entry.
        waitUntil { stored.size == 1 }

        coVerify { bookingApi.removeBookingData("hx4821", false) }
        assertEquals(listOf("qz1904"), stored.map { it.bookingReference })
    }
}
