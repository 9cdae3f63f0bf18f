/*
 * Builds an offers web address for the current booking by appending a path suffix to a base URL.
 * The suffix depends on whether the booking has flight data, is a trade booking or is neither, and
 * on its travel state. Flight bookings also split on flight count into return and one-way paths.
 */
package com.callarix.holidays.viewmodel

import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.booking.BookingState
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.getBookingState
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.holidays.utils.Constants
import com.callarix.theme.HolidayType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OffersViewModel @Inject constructor(private val bookingProviderRepository: BookingProviderRepository?) :
    BaseViewModel() {
    /**
     * The booking reference is captured once, when the view model is created, and makeUrl reads
     * only this reference; a null repository or booking leads to the plain offers path.
     */
    private val currentBooking: SingleAppBooking? = bookingProviderRepository?.currentBooking

    override fun handleTheme(holidayType: HolidayType?) {

    }

    // Builds the offers URL from the booking type (flight, trade or holiday) and its state
    fun makeUrl(): String {
        val offerUrl = StringBuilder(Constants.PROD_BASE_URL_OFFER)
        currentBooking?.let {
            if (it.flightBookingData != null) {
                it.flightBookingData?.flights!!.size.let { flightCount ->
                    if (flightCount > 1) {
                        // With more than one flight, the state comes from the flight list through
                        // getBookingState rather than from the booking itself; for example, two
                        // flights whose derived state is WelcomeHome give the base URL plus
                        // post/return.
                        val bookingState = it.flightBookingData!!.flights?.let { flights ->
                            getBookingState(flights)
                        }
                        when (bookingState) {
                            BookingState.InsidePreDeparture, BookingState.PreDeparture -> {
                                offerUrl.append("pre/return")
                            }

                            // Unlike the single-flight case, DayOfReturn here also maps to the
                            // resort suffix.
                            BookingState.TravelImminent, BookingState.OnTrip, BookingState.DayOfReturn -> offerUrl.append(
                                "resort/return"
                            )

                            BookingState.WelcomeHome -> offerUrl.append("post/return")

                            else -> {}
                        }

                    } else {
                        // With zero flights nothing is appended. A single flight uses the
                        // booking's own state, and TravelImminent and OnTrip map to the
                        // resort suffix.
                        it.flightBookingData?.flights?.size!!.let { count ->
                            if (count == 1) {
                                when (it.bookingState) {
                                    BookingState.InsidePreDeparture, BookingState.PreDeparture -> offerUrl.append(
                                        "pre/one-way"
                                    )

                                    BookingState.TravelImminent, BookingState.OnTrip ->
                                        offerUrl.append("resort/one-way")

                                    BookingState.WelcomeHome -> offerUrl.append("post/one-way")

                                    else -> {}
                                }
                            }
                        }
                    }
                }

            } else if (it.isTradeBooking) {
                when (it.bookingState) {
                    BookingState.InsidePreDeparture, BookingState.PreDeparture -> {
                        offerUrl.append("pre/trade")
                    }

                    // Trade and holiday bookings use InResort rather than OnTrip for the resort
                    // suffix, and any state not listed in a branch leaves the base URL unchanged.
                    BookingState.TravelImminent, BookingState.InResort, BookingState.DayOfReturn -> offerUrl.append(
                        "resort/trade"
                    )

                    // PostWelcomeHome maps to the post suffix only for trade bookings; for holiday
                    // bookings it falls through to the empty branch.
                    BookingState.WelcomeHome, BookingState.PostWelcomeHome ->
                        offerUrl.append("post/trade")

                    else -> {}
                }
            } else {
                when (it.bookingState) {
                    BookingState.InsidePreDeparture, BookingState.PreDeparture -> {
                        offerUrl.append("pre/holidays")
                    }

                    BookingState.TravelImminent, BookingState.InResort, BookingState.DayOfReturn -> offerUrl.append(
                        "resort/holidays"
                    )

                    BookingState.WelcomeHome ->
                        offerUrl.append("post/holidays")

                    else -> {}
                }
            }
        } ?: offerUrl.append("offers")
        // The elvis branch appends offers only when currentBooking is null, because every branch
        // inside let yields a non-null value for an existing booking.
        return offerUrl.toString()
    }

    /**
     * Delegates to makeUrl, giving callers inside the module the same result.
     */
    internal fun getOffersUrl(): String {
        return makeUrl()
    }
}
