package com.callarix.ui_homescreen.viewmodel

import androidx.lifecycle.LiveData
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.booking.Duration
import com.callarix.block_common_models.single_app.PromoOfferItem
import com.callarix.block_common_models.single_app.PromoOffers
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.Utils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.getInboundFlight
import com.callarix.flow_storage.mapper.getOutboundFlight
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.theme.HolidayType
import com.callarix.ui_webviewkit.utils.AncillaryUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import unnamed.PromoOfferSelector
import unnamed.SelectorLambda
import unnamed.PromoOfferPredicate
import unnamed.PromoOfferSemanticsLambda
import unnamed.DepartureOrPromoSelector
import unnamed.PromoOfferFilters
import unnamed.OfferCategoryMapper
import unnamed.ComposeFilterPredicate
import unnamed.MultiCaseMapper
import unnamed.MultiCaseFactory
import unnamed.PromoFilterLambda
import unnamed.MultiCaseFilter
import unnamed.PromoOfferFilter
import unnamed.PromoOfferSwitchLambda
import unnamed.SaverRestoreLambda
import unnamed.MultiCaseFunction16
import unnamed.ModelMapper
import unnamed.PromoOfferFilterFunction
import unnamed.PromoLambda
import unnamed.MailtoOrOfferMapper
import unnamed.PromoOfferOrUrlFunction
import unnamed.SelectorFunction4
import unnamed.ExperiencesPromoFilter
import unnamed.PromoOfferHandler
import unnamed.NoOpStringAction
import unnamed.LuggageLimitFilter
import unnamed.SeatCountFilter
import unnamed.SandwichFilter
import unnamed.LongHaulFilter
import unnamed.ShortHaulFilter
import unnamed.MealCountFilter
import unnamed.InsuranceLimitFilter
import unnamed.SpecialOfferFilter

@HiltViewModel
class HPBSViewModel @Inject constructor() : BaseViewModel() {
    var bookingData: BookingData? = null
    var singleAppBooking: SingleAppBooking? = null
    var bookingState: BookingState? = null

    lateinit var boardingPassCount: LiveData<String>
    /**
     * Removes offers from filteredOffers in place and sets each remaining offer's itemCount. The
     * returned list is that same instance, unless the booking data for the chosen path is null;
     * then a new empty list is returned and filteredOffers may still have lost entries. A null
     * entry left in the list throws at the `!!` in the count loop.
     */
    fun filterAncillaryOffers(
        promoOffers: PromoOffers?,
        filteredOffers: ArrayList<PromoOfferItem?>,
        showSpecialOfferCard: Boolean?,
        isTransferIsInclude: Boolean?,
        isAlive: Boolean?,
        secretOffer: PromoOffers?,
        isCloseToDepature: Boolean?
    ): ArrayList<PromoOfferItem?> {
        val isTransferIncluded: Boolean? = false
        var filteredOffersAc = ArrayList<PromoOfferItem?>()
        if (singleAppBooking?.holidayType == HolidayType.Flight) {
            // true when at least one flight lists passengers and no listed passenger is marked as not checked in
            var allFlightsCheckedIn = false
            val flights = singleAppBooking?.flightBookingData?.flights
            if (flights != null) {
                for (flight in flights) {
                    val passengers = flight?.passengers
                    if (passengers != null) {
                        if (passengers.any { po -> po?.checkedIn == false }) {
                            allFlightsCheckedIn = false
                            break
                        }
                        allFlightsCheckedIn = true
                    }
                }
            }

            // Flight duration in minutes. In resort it uses the inbound leg, otherwise the
            // outbound leg; the 145-minute threshold below picks which group of removals runs.
            val durationDifference = if (bookingState == BookingState.InResort) {
                val duration = singleAppBooking?.flightBookingData?.getInboundFlight()?.duration
                Utils.getFlightDurationInMinutes(Duration(duration?.hr, duration?.min))
            } else {
                val duration = singleAppBooking?.flightBookingData?.getOutboundFlight()?.duration
                Utils.getFlightDurationInMinutes(Duration(duration?.hr, duration?.min))
            }

            val date = if (bookingState == BookingState.OnTrip|| bookingState == BookingState.DayOfReturn) Date() else Date()
            val departureDate = if (bookingState == BookingState.OnTrip|| bookingState == BookingState.DayOfReturn)
                DateUtils.convertStringToDate(
                    singleAppBooking?.flightBookingData?.getInboundFlight()?.departureDateTimeLocal,
                    "yyyy-MM-dd'T'HH:mm"
                )
            else
                DateUtils.convertStringToDate(
                    singleAppBooking?.flightBookingData?.getOutboundFlight()?.departureDateTimeLocal,
                    "yyyy-MM-dd'T'HH:mm"
                )
            // If the departure date can't be parsed, diffMillies is null and is treated as 0. Then
            // hours and seconds are both 0, so every "hours <" and "seconds <= 0" removal below
            // applies. A flight that has already departed gives negative values.
            val diffMillies = departureDate?.time?.minus(date.time)
            val seconds = TimeUnit.MILLISECONDS.toSeconds(diffMillies ?: 0)
            // toHours truncates toward zero, so 47h59m left gives 47 and passes the 48 check.
            val hours = TimeUnit.MILLISECONDS.toHours(diffMillies ?: 0)
            //Common for all offers
            filteredOffers.removeAll(InsuranceLimitFilter(secretOffer, this, isAlive))

            if (durationDifference > 145) {
                filteredOffers.removeAll(ComposeFilterPredicate(0))
                if (hours < 48) {
                    filteredOffers.removeAll(PromoOfferFilterFunction(1))
                }
            } else {
                if (isTransferIncluded == true) {
                    filteredOffers.removeAll(PromoLambda(1))
                    if (hours < 48) {
                        filteredOffers.removeAll(MultiCaseFactory(0))
                    }
                } else filteredOffers.removeAll(PromoFilterLambda(0))
                if (hours < 144) {
                    filteredOffers.removeAll(OfferCategoryMapper(1))
                }
            }
            if (hours < 2) {
                filteredOffers.removeAll(PromoOfferHandler(2))
            }

            val flightBookingData = singleAppBooking?.flightBookingData
            if (flightBookingData != null) {
                var mealCount = 0
                var cabinLuggageCount = 0
                var insuranceCount = 0
                var baggageCount = 0
                var seatCount = 0
                // Insurance, seat and meal are each counted at most once per passenger per flight.
                // Baggage and cabin luggage add up item quantities, so one passenger with a
                // quantity of 2 counts as 2.
                for (flightIndex in flightBookingData.flights?.indices ?: emptyList()) {
                    val flight = flightBookingData.flights?.get(flightIndex)
                    for (passengerIndex in flight?.passengers?.indices ?: emptyList()) {
                        val ancillaries = flight?.passengers?.get(passengerIndex)?.ancillaries
                        for (baggageItem in ancillaries?.baggage ?: emptyList()) {
                            if (baggageItem?.typeId == 1 || baggageItem?.typeId == 11) {
                                baggageCount += baggageItem?.quantity ?: 0
                            }
                            if (baggageItem?.typeId == 20) {
                                cabinLuggageCount += baggageItem?.quantity ?: 0
                            }
                        }
                        if (!ancillaries?.insurance.isNullOrEmpty()) {
                            insuranceCount++
                        }
                        if (!ancillaries?.seatNum.isNullOrEmpty()) {
                            seatCount++
                        }
                        if (ancillaries?.meals != null) {
                            mealCount++
                        }
                    }
                }
                val passengerCount = flightBookingData.passengers?.size ?: 0
                //filter offers by Insurance
                if (insuranceCount == (if ((flightBookingData.flights?.size ?: 0) > 1) passengerCount * 2 else passengerCount)) {
                    filteredOffers.removeAll(MealCountFilter(1))
                }
                if (allFlightsCheckedIn) {
                    filteredOffers.removeAll(SaverRestoreLambda(0))
                }
                if (seconds <= 0) {
                    filteredOffers.removeAll(SpecialOfferFilter(0))
                }
                // A null passenger entry counts as a non-infant, because its type is null and so
                // isn't "Infant".
                var nonInfantCount = flightBookingData.passengers?.count { it?.type != "Infant" } ?: 0
                val isSingleFlight = flightBookingData.flights?.size == 1
                // Applies only to a single flight. With 2 non-infants the threshold is 6 bags here
                // and 12 in the next check.
                if (isSingleFlight && baggageCount == nonInfantCount * 3) {
                    filteredOffers.removeAll(PromoOfferFilter(3))
                }
                if (baggageCount == nonInfantCount * 6) {
                    filteredOffers.removeAll(PromoOfferSelector(0))
                }
                if (hours < 2) {
                    filteredOffers.removeAll(SelectorLambda(0))
                }
                // This doubling must stay after the baggage checks. Baggage is compared with the
                // per-booking non-infant count, while seats, meals and cabin luggage are compared
                // with one count per flight. For example, 2 non-infants on a return booking give
                // 4.
                if ((flightBookingData.flights?.size ?: 0) > 1) {
                    nonInfantCount *= 2
                }
                if (nonInfantCount == seatCount) {
                    filteredOffers.removeAll(PromoOfferSemanticsLambda(0))
                }
                if (nonInfantCount == mealCount) {
                    filteredOffers.removeAll(DepartureOrPromoSelector(0))
                }
                if (nonInfantCount == cabinLuggageCount) {
                    filteredOffers.removeAll(PromoOfferFilters(0))
                }
                // Aliases the caller's list, so later removals and count updates are seen through
                // both names.
                filteredOffersAc = filteredOffers

                // Runs after all removals, so only offers that remain get counts. "sandwiches"
                // reuses the meal count.
                for (item in filteredOffers) {
                    when (item!!.type) {
                        "baggage",
                        -> {
                            item.itemCount = baggageCount.toString()
                        }
                        "insurance",
                        -> {
                            item.itemCount = insuranceCount.toString()
                        }
                        "meals",
                        -> {
                            item.itemCount = mealCount.toString()
                        }
                        "seats",
                        -> {
                            item.itemCount = seatCount.toString()
                        }
                        "sandwiches",
                        -> {
                            item.itemCount = mealCount.toString()
                        }
                        "Cabin luggage",
                        -> {
                            item.itemCount = cabinLuggageCount.toString()
                        }
                    }
                }
                filteredOffersAc = filteredOffers
            }
        }else{
            val outBoundCheckedIn = bookingData?.checkInStatus?.outboundFlight?.checkedIn ?: 1
            val durationDifference = if (bookingState == BookingState.InResort)
                Utils.getFlightDurationInMinutes(bookingData?.flightSummary?.inbound?.duration)
            else
                Utils.getFlightDurationInMinutes(bookingData?.flightSummary?.outbound?.duration)

            val date = Date()
            // This path uses the inbound flight for InResort and DayOfReturn. The flight-only path
            // uses it for OnTrip and DayOfReturn. A missing outbound time falls back to "", while
            // a missing inbound time is passed as null.
            val departureDate = if (bookingState != BookingState.InResort && bookingState != BookingState.DayOfReturn)
                DateUtils.convertStringToDate(
                    bookingData?.flightSummary?.outbound?.localDepartureDateTime ?: "",
                    "yyyy-MM-dd'T'HH:mm"
                )
            else
                DateUtils.convertStringToDate(
                    bookingData?.flightSummary?.inbound?.localDepartureDateTime,
                    "yyyy-MM-dd'T'HH:mm"
                )
            val diffMillies = departureDate?.time?.minus(date.time)
            val seconds = TimeUnit.MILLISECONDS.toSeconds(diffMillies ?: 0)
            val hours = TimeUnit.MILLISECONDS.toHours(diffMillies ?: 0)

            if (durationDifference > 145) {
                filteredOffers.removeAll(ModelMapper())
                if (hours < 48) {
                    filteredOffers.removeAll(PromoOfferSwitchLambda(1))
                }
            } else {
                if (isTransferIsInclude == true) {
                    filteredOffers.removeAll(ExperiencesPromoFilter(1))
                    if (hours < 48) {
                        filteredOffers.removeAll(MultiCaseFilter(1))
                    }
                } else filteredOffers.removeAll(SelectorFunction4(0))
                if (hours < 144) {
                    filteredOffers.removeAll(NoOpStringAction(0))
                }
            }
            // Either the caller's close-to-departure flag or under 72 hours left triggers this.
            // The hours test is skipped while in resort.
            if (isCloseToDepature == true ||
                (bookingState != BookingState.InResort && hours < 72)
            )
                filteredOffers.removeAll(LuggageLimitFilter(0))

            //filter offers by special deal
            if (showSpecialOfferCard == true) {
                filteredOffers.removeAll(ShortHaulFilter(1))
            }
            val data = bookingData
            if (data != null) {
                // Counts are kept as strings because itemCount takes strings. They are parsed back
                // with toInt() for the comparisons below.
                val bookedOrPreboardedSeats = AncillaryUtils.getSeatCount(data.reservedSeats).toString()
                val bookedOrPreboardedMeals = AncillaryUtils.getMealCount(data.bookedMeals).toString()
                val bookedOrPreboardedInsurance =
                    AncillaryUtils.getInsuranceCount(data.insurance ?: 0).toString()
                val bookedOrPreboardedExcursion = AncillaryUtils.getExcursionCount(0).toString()
                val bookedOrPreboardedBaggage = AncillaryUtils.getBaggageCount(
                    data.numberOfAdditionalBags,
                    data.numberOfInclusiveBags
                ).toString()
                // Takes itemCount from the first travel essential named "Guaranteed Cabin
                // Luggage". It is 0 when the list is null or empty or that itemCount is null.
                val bookedGCLCount =
                    data.priceBreakdown?.travelEssentials?.filter {
                        it?.name == "Guaranteed Cabin Luggage"
                    }?.let {
                        if(it.isNotEmpty()){
                            it[0]?.itemCount
                        } else 0
                    } ?: 0

                //filter offers by Insurance
                if (bookedOrPreboardedInsurance.toInt() == countPassengers(data.numberOfPassengers, true)) {
                    filteredOffers.removeAll(SeatCountFilter(0))
                }
                countPassengers(data.numberOfPassengers, true)
                // When insurance is marked booked on the promo offers, this removal happens only
                // if no insurance is counted. Otherwise the other removal always runs.
                if (promoOffers?.isInsuranceBooked == true) {
                    if (bookedOrPreboardedInsurance.toInt() <= 0) {
                        filteredOffers.removeAll(LongHaulFilter(0))
                    }
                } else {
                    filteredOffers.removeAll(PromoOfferPredicate(1))
                }
                // boardingPassCount is lateinit. Reading it before it is assigned throws
                // UninitializedPropertyAccessException, but only when the outbound status is not
                // 3, because `||` stops at the first true operand. A missing status defaults to 1
                // above, so it doesn't match 3.
                if (outBoundCheckedIn == 3 || boardingPassCount.value?.isNotEmpty() == true) {
                    filteredOffers.removeAll(MultiCaseFunction16(1))
                }
                if (seconds <= 0) {
                    filteredOffers.removeAll(MailtoOrOfferMapper(0))
                }
                val promoOfferRemove = AncillaryUtils.getGCLCount(bookedGCLCount).toString()
                // Seats and meals are expected once per passenger on each of two legs. For
                // example, 3 passengers give 6.
                val doublePassengerCount = countPassengers(data.numberOfPassengers, false) * 2
                if (doublePassengerCount == bookedOrPreboardedSeats.toInt()) {
                    filteredOffers.removeAll(PromoOfferOrUrlFunction(0))
                }
                if (doublePassengerCount == bookedOrPreboardedMeals.toInt()) {
                    filteredOffers.removeAll(MultiCaseMapper(1))
                }
                if (countPassengers(data.numberOfPassengers, false) == promoOfferRemove.toInt()) {
                    filteredOffers.removeAll(SandwichFilter(1))
                }
                filteredOffersAc = filteredOffers
                // Cleared after each filtering pass on this path, and only when bookingData is not
                // null.
                SharedPrefUtils.putPref("ancillary_updated", false)

                for (item in filteredOffers) {
                    when (item!!.type) {
                        "dr_please",
                        -> {
                            item.itemCount = bookedOrPreboardedInsurance
                        }
                        "Experiences",
                        -> {
                            item.itemCount = bookedOrPreboardedExcursion
                        }
                        "baggage",
                        -> {
                            item.itemCount = bookedOrPreboardedBaggage
                        }
                        "insurance",
                        -> {
                            item.itemCount = bookedOrPreboardedInsurance
                        }
                        "meals",
                        -> {
                            item.itemCount = bookedOrPreboardedMeals
                        }
                        "seats",
                        -> {
                            item.itemCount = bookedOrPreboardedSeats
                        }
                        "sandwiches",
                        -> {
                            item.itemCount = bookedOrPreboardedMeals
                        }
                        "Cabin luggage",
                        -> {
                            item.itemCount = promoOfferRemove
                        }
                    }
                }
                filteredOffersAc = filteredOffers
            }
        }
        return filteredOffersAc
    }
}
