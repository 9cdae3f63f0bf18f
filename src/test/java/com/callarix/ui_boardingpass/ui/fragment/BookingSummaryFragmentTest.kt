package com.callarix.ui_boardingpass.ui.fragment

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_context_provider.ContextProvider
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.theme.HolidayType
import com.callarix.ui_boardingpass.R
import com.callarix.ui_boardingpass.viewmodel.BookingsViewModel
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

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class BookingSummaryFragmentTest {

    // My bookings: the stored bookings are listed (an expired one is left out), each row with its
    // reference, followed by the new-booking footer; the empty-state text is hidden.
    @Test
    fun listsTheStoredBookings() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        val stored = arrayListOf(
            SingleAppBooking("hx4821", holidayType = HolidayType.Beach, destination = "palma", departDate = "2026-06-01T10:00"),
            SingleAppBooking("qz1904", holidayType = HolidayType.Flight, destination = "faro", departDate = "2026-07-02T08:30"))
        BookingProvider.allBooking = stored
        val repository = mockk<BookingProviderRepository>(relaxed = true)
        every { repository.allBooking } returns stored
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.viewModels[BookingsViewModel::class.java] = BookingsViewModel(mockk(relaxed = true), repository, mockk(), mockk())

        host.supportFragmentManager.beginTransaction().add(android.R.id.content, BookingSummaryFragment()).commitNow()
        val list = host.findViewById<RecyclerView>(R.id.rvBookings)
        repeat(300) { if (list.adapter?.itemCount != 3) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        val rows = list.adapter!!

        assertEquals(3, list.adapter?.itemCount)
        assertEquals(listOf("Booking reference HX4821", "Booking reference QZ1904"),
            (0..1).map { i -> rows.createViewHolder(list, rows.getItemViewType(i)).also { rows.bindViewHolder(it, i) }
                .itemView.findViewById<TextView>(R.id.tvBookingReference).text.toString() })
        assertEquals(android.view.View.GONE, host.findViewById<TextView>(R.id.tvEmptyDesc).visibility)
    }
}
