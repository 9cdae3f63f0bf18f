/*
 * Seeds the shared BookingProvider with one converted booking and checks that SprinklrViewModel
 * lists it. It also checks that the view model cuts its resort down to the destination, so Paphos
 * (Cyprus) becomes Paphos.
 */
package com.callarix.block_sprinklr

import com.callarix.block_common_models.booking.BookingData
import com.callarix.flow_storage.mapper.convertHolidayListAsSingleAppBooking
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.repo.BookingProviderRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SprinklrViewModelTest {
    @Test
    fun listsTheStoredBookingsWithTheirDestinationWithoutTheCountry() {
        BookingProvider.setAllBooking(
            listOf(BookingData(bookingReference = "ABC123", resort = "Paphos (Cyprus)")).convertHolidayListAsSingleAppBooking()
        )
        val vm = SprinklrViewModel(BookingProviderRepositoryImpl())
        // BookingProvider is shared, so other tests' bookings may be listed too.
        val booking = vm.getAllBooking().first { it.bookingReference == "ABC123" }
        assertEquals("Paphos", vm.getDestination(booking))
    }
}
