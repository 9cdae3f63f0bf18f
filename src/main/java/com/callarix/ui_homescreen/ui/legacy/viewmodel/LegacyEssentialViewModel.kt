/*
 * Builds the home screen's list of purchasable essentials for the current holiday booking and
 * exposes it as LiveData. getEssentialData snapshots the booking and its guaranteed cabin luggage
 * count, then fetches the HPBS configuration on the IO dispatcher and hands it to
 * createEssentialData. That method picks a tag sequence by trade flag and booking state, keeps the
 * matching configuration entries in sequence order, fills in each entry's count and maxCount from
 * the booking, and posts the list. getEssentialState and getTrade read the repository again on
 * each call and do not use the stored snapshot.
 */
package com.callarix.ui_homescreen.ui.legacy.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callarix.block_common_models.EssentialsList
import com.callarix.block_common_models.HpbsEssentials
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.booking.TravelEssential
import com.callarix.flow_storage.mapper.getBookingState
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.theme.HolidayType
import com.callarix.theme.getHolidayType
import com.callarix.ui_homescreen.model.EssentialData
import com.callarix.ui_homescreen.ui.legacy.usecase.LegacyGetHpbsEssentialConfigUseCase
import com.callarix.ui_homescreen.utils.EssentialState
import com.callarix.ui_homescreen.viewmodel.BaseEssentialViewModel
import com.callarix.ui_webviewkit.utils.AncillaryUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * ViewModel responsible for fetching and managing essential items data for the home screen.
 *
 * This ViewModel:
 * - Retrieves the current booking from the booking repository and the essentials configuration via the HPBS use case
 * - Processes essential item configurations based on booking state and holiday type
 * - Manages essential item states (count, max count, visibility)
 * - Provides LiveData for UI updates
 *
 * The essentials displayed depend on:
 * - Booking state (pre-departure, in-resort, etc.)
 * - Holiday type (beach, city break, etc.)
 * - Trade vs standard booking
 */
@HiltViewModel
class LegacyEssentialViewModel @Inject constructor(
    private val hpbsEssentialConfigUseCase: LegacyGetHpbsEssentialConfigUseCase,
    private val bookingProviderRepository: BookingProviderRepository?
) : BaseEssentialViewModel() {
    
    /**
     * Mutable backing store, written only through postValue because it is filled from a background
     * coroutine.
     */
    private val essentialDataLiveData = MutableLiveData<ArrayList<EssentialData>>()

    val essentialLiveData: LiveData<ArrayList<EssentialData>>
        get() = essentialDataLiveData
    
    /**
     * Snapshot written by getEssentialData and read later by createEssentialData on the IO thread,
     * so a new call overwrites what a running build sees.
     */
    private var bookingData: BookingData? = null
    /**
     * -1 stays when the booking has no entry named "Guaranteed Cabin Luggage"; it is reset on
     * every fetch so a stale count is not reused.
     */
    private var guaranteedCabinLuggageCount = -1

    override fun handleTheme(holidayType: HolidayType?) {
        // No-op
    }

    /**
     * Main entry point to fetch essential data.
     * 1. Gets the latest booking data from the repository.
     * 2. Launches a coroutine to invoke the use case that fetches the HPBS configuration.
     * 3. Once the configuration is fetched, it calls createEssentialData.
     */
    fun getEssentialData() {
        // Null when the repository, booking or holiday data is missing, and everything after then
        // works from defaults.
        bookingData = bookingProviderRepository?.currentBooking?.holidayBookingData
        guaranteedCabinLuggageCount = -1
        
        // If several travel essentials share the name, the last one wins because each match
        // overwrites the count; a null itemCount becomes 0.
        bookingData?.let { booking ->
            booking.priceBreakdown?.travelEssentials?.forEach { e: TravelEssential? ->
                if (e != null && "Guaranteed Cabin Luggage" == e.name) {
                    guaranteedCabinLuggageCount = e.itemCount ?: 0
                }
            }
        }

        // The use case runs off the main thread, and createEssentialData runs on the same IO
        // thread once it returns.
        viewModelScope.launch(Dispatchers.IO) {
            val hpbsEssentials = hpbsEssentialConfigUseCase()
            createEssentialData(hpbsEssentials)
        }
    }

    /**
     * The core logic of this ViewModel.
     * It builds the final list of essential items to be displayed by applying a series of rules based on:
     * - The booking state (pre-departure, in-resort, etc.).
     * - The booking type (trade vs. standard).
     * - The holiday type (beach, city break, etc.).
     * - Existing bookings (e.g., already selected seats, baggage).
     *
     * @param hpbsEssentials The configuration fetched from the HPBS API.
     */
    private fun createEssentialData(hpbsEssentials: HpbsEssentials?) {
        val essentialsList = ArrayList<EssentialsList?>()
        // A null booking gives false here, so the trade sequences below are chosen when no booking
        // is loaded.
        val isStandardBooking = bookingData?.isTradeBooking == false
        
        val stateSequence = if (isStandardBooking) {
            // A null booking or any state not listed falls back to the pre-departure sequence.
            when (bookingData?.let { getBookingState(it) }) {
                BookingState.PreDeparture -> hpbsEssentials?.preDepartureStateSequence
                BookingState.TravelImminent -> hpbsEssentials?.yourHolidayStartHereSequence
                BookingState.InResort -> hpbsEssentials?.inResortSequence
                BookingState.DayOfReturn -> hpbsEssentials?.yourJourneyHomeSequence
                else -> hpbsEssentials?.preDepartureStateSequence
            }
        } else {
            when (bookingData?.let { getBookingState(it) }) {
                BookingState.PreDeparture -> hpbsEssentials?.preDepartureTradeSequence
                BookingState.TravelImminent -> hpbsEssentials?.tradeYourHolidayStartHereSequence
                BookingState.InResort -> hpbsEssentials?.inResortTradeSequence
                BookingState.DayOfReturn -> hpbsEssentials?.yourJourneyHomeTradeSequence
                else -> hpbsEssentials?.preDepartureTradeSequence
            }
        }
        
        // A missing sequence becomes empty, which leads to an empty list being posted.
        val sequence = stateSequence.orEmpty()
        if (bookingData?.isTradeBooking == false) {
            // For each tag, in sequence order, the first configuration entry whose tag matches and
            // whose flag for the booking's holiday type is true is kept. A holiday type outside
            // the five listed matches nothing, so no item is added.
            sequence.forEach { tag ->
                val essentialsListItem = hpbsEssentials?.essentialsList?.firstOrNull { list ->
                    list.tag == tag &&
                            when (bookingData?.holidayType?.let { getHolidayType(it) }) {
                                HolidayType.Beach -> list.beach == true
                                HolidayType.CityBreak -> list.cityBreaks == true
                                HolidayType.Vibe -> list.vibe == true
                                HolidayType.Villas -> list.villas == true
                                HolidayType.IndulgentEscapes -> list.indulgentEscapes == true
                                else -> false
                            }
                }
                essentialsListItem?.let { essentialsList.add(it) }
            }
        } else {
            // Trade bookings ignore holiday type flags and need only the trade flag.
            sequence.forEach { tag ->
                val essentialsListItem = hpbsEssentials?.essentialsList?.firstOrNull { list ->
                    list.tag == tag && list.trade == true
                }
                if (essentialsListItem != null) {
                    essentialsList.add(essentialsListItem)
                    // This runs over the whole list after each added item, so the excluded tag
                    // never survives: "book_parking" for IndulgentEscapes, "add_hotel_package" for
                    // any other type.
                    if (bookingData?.holidayType?.let { getHolidayType(it) } == HolidayType.IndulgentEscapes) {
                        essentialsList.removeIf { it?.tag == "book_parking" }
                    } else {
                        essentialsList.removeIf { it?.tag == "add_hotel_package" }
                    }
                }
            }
        }
        
        // The cast holds because only non-null entries are ever added.
        val mappedEssentialsData = (essentialsList as ArrayList<EssentialsList>).mapToEssentialData()

        // Defaults used when there is no booking: zero passengers, null ancillary counts and a
        // maxInsuranceCount of -1.
        var childAdultItemCount = 0
        var reservedSeats: Int? = null
        var bookedMeals: Int? = null
        var includedLuggage: Int? = null
        var additionBaggage: Int? = null
        var travelInsuranceCount = 0
        var maxInsuranceCount = -1
        
        bookingData?.let { booking ->
            val passengers = booking.numberOfPassengers
            val adults = passengers?.numberOfAdults
            val children = passengers?.numberOfChildren
            // Both counts must be present, otherwise the passenger total stays 0. For example, 2
            // adults and 1 child give 3, so meal, baggage and seat maximums become 6.
            if (adults != null && children != null) {
                childAdultItemCount = adults + children
            }
            reservedSeats = booking.reservedSeats
            bookedMeals = booking.bookedMeals
            includedLuggage = booking.numberOfInclusiveBags
            additionBaggage = booking.numberOfAdditionalBags
            // Only a checkedIn value of exactly 3 sets this flag.
            val isSeatSelectionAllowed = booking.checkInStatus?.outboundFlight?.checkedIn == 3
            val insuranceCount = booking.insurance
            // Only a positive insurance count raises the maximum from -1 to the passenger total.
            if (insuranceCount != null && insuranceCount > 0) {
                travelInsuranceCount = insuranceCount
                maxInsuranceCount = childAdultItemCount
            }

            // When the flag is set, the booked seat count is replaced by two per passenger, for
            // example 3 passengers give 6.
            if (isSeatSelectionAllowed) {
                reservedSeats = childAdultItemCount * 2
            }
        }
        
        // Entries whose essentialType is not listed keep the count and maxCount they were mapped
        // with.
        mappedEssentialsData.forEach { essential: EssentialData ->
            when (essential.essentialType) {
                "pre_order_in_flight_meal" -> {
                    essential.count = AncillaryUtils.getMealCount(bookedMeals)
                    essential.maxCount = childAdultItemCount * 2
                }
                "in_flight_menu", "airport_services" -> {
                    // These two types always get a count of -1 and a maxCount of 0, whatever the
                    // booking holds.
                    essential.count = -1
                    essential.maxCount = 0
                }
                "guaranteed_cabin_luggage" -> {
                    essential.count = AncillaryUtils.getGCLCount(guaranteedCabinLuggageCount)
                    essential.maxCount = childAdultItemCount
                }
                "twentyfive_kg_baggage", "twentytwo_kg_baggage" -> {
                    essential.count = AncillaryUtils.getBaggageCount(
                        additionBaggage,
                        includedLuggage
                    )
                    essential.maxCount = childAdultItemCount * 2
                }
                "reserved_seats" -> {
                    essential.count = AncillaryUtils.getSeatCount(reservedSeats)
                    essential.maxCount = childAdultItemCount * 2
                }
                "excursion", "excursion_inResort" -> {
                    // Excursions always get a count computed from 0 and a maxCount of -1.
                    essential.count = AncillaryUtils.getExcursionCount(0)
                    essential.maxCount = -1
                }
                "insurance" -> {
                    essential.count = AncillaryUtils.getInsuranceCount(travelInsuranceCount)
                    essential.maxCount = maxInsuranceCount
                }
            }
        }
        
        // The flag is cleared on each rebuild, before the new list is posted.
        SharedPrefUtils.putPref("ancillary_updated", false)
        // now push complete essentials to the UI
        essentialDataLiveData.postValue(mappedEssentialsData as ArrayList<EssentialData>?)
    }

    /**
     * Determines the current state of the essentials widget based on flight times.
     */
    fun getEssentialState(): EssentialState {
        // The booking is read fresh here, not from the snapshot stored by getEssentialData.
        val booking = bookingProviderRepository?.currentBooking?.holidayBookingData
        val today = DateTime.now()
        val homeFlightDate = booking?.let { DateTime(it.flightSummary?.inbound?.localArrivalDateTime) }
        // With Joda-Time a null departure value builds the current instant.
        val outboundFlightDate = DateTime(booking?.flightSummary?.outbound?.localDepartureDateTime)
        // The boundary is 24 hours before outbound departure.
        val outboundFlightLocalArrivalDate = outboundFlightDate.minusHours(24)
        
        // For a departure at 10:00 on day D, 09:00 on D-1 gives Pre24Hours, 11:00 on D-1 gives
        // Inside24Hours, and any time after departure but before the home arrival gives InResort.
        // Later times give AddedStateGCL.
        return when {
            today.isBefore(outboundFlightLocalArrivalDate) -> EssentialState.Pre24Hours
            today.isAfter(outboundFlightLocalArrivalDate) && today.isBefore(outboundFlightDate) -> EssentialState.Inside24Hours
            today.isBefore(homeFlightDate) -> EssentialState.InResort
            else -> EssentialState.AddedStateGCL
        }
    }
    
    fun getTrade(): Boolean {
        // Returns false when the repository, booking or holiday data is missing.
        return bookingProviderRepository?.currentBooking?.holidayBookingData?.isTradeBooking == true
    }
}
