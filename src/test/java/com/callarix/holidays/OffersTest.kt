/*
 * Checks OffersViewModel.makeUrl against a mocked repository whose only stubbed member is
 * currentBooking. Each test fixes the booking and compares the suffix appended to
 * Constants.PROD_BASE_URL_OFFER.
 */
package com.callarix.holidays

import com.callarix.block_common_models.booking.BookingState
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.holidays.utils.Constants
import com.callarix.holidays.viewmodel.OffersViewModel
import io.mockk.every
import io.mockk.mockk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Offers tab: the offers page is chosen by the current booking's kind and state.
@RunWith(RobolectricTestRunner::class)
class OffersTest {
    /**
     * A new view model for each call. Reading any other repository member would throw, because a
     * non-relaxed mockk mock has no default answers.
     */
    private fun urlFor(booking: SingleAppBooking?) =
        OffersViewModel(mockk<BookingProviderRepository> { every { currentBooking } returns booking }).makeUrl()

    @Test
    fun tradeBookingBeforeDepartureGetsTheTradeOffers() {
        val booking = mockk<SingleAppBooking> {
            // All three properties are stubbed because an unstubbed read on this strict mock
            // throws.
            every { flightBookingData } returns null
            every { isTradeBooking } returns true
            every { bookingState } returns BookingState.PreDeparture
        }
        assertEquals(Constants.PROD_BASE_URL_OFFER + "pre/trade", urlFor(booking))
    }

    @Test
    fun noBookingGetsTheGeneralOffers() {
        // A null current booking gives the plain "offers" suffix.
        assertEquals(Constants.PROD_BASE_URL_OFFER + "offers", urlFor(null))
    }
}
