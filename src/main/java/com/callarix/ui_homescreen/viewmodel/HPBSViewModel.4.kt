package com.callarix.ui_homescreen.viewmodel

import androidx.lifecycle.MutableLiveData
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.single_app.HpbsOfferCarousel
import com.callarix.block_common_models.single_app.PromoCategory
import com.callarix.block_common_models.single_app.PromoOfferItem
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.theme.HolidayType
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import unnamed.DateDifferenceCalculator
import unnamed.LeadTimeUtils
import unnamed.UrlJoiner

@HiltViewModel
class HPBSViewModel @Inject constructor(
    private val bookingProviderRepository: BookingProviderRepository
) : BaseViewModel() {
    var bookingData: BookingData?=null
    var singleAppBooking: SingleAppBooking?=null
    /**
     * Must be assigned before this runs, or writing the carousel value throws
     * UninitializedPropertyAccessException.
     */
    lateinit var promoOfferCarouselData: MutableStateFlow<ArrayList<PromoOfferItem>>
    val analyticsData = MutableLiveData<HashMap<String, Any>>()
    private var offerCategory:String?= null

    /***
     * Populate promo Offer Carousel Data
     * @param hpbsOfferCarousel - carousel offers
     * */

    private fun setPromoCarouselData(hpbsOfferCarousel: HpbsOfferCarousel?){
        // A null carousel returns early and leaves the current carousel untouched. A null
        // singleAppBooking below does the same.
        if (hpbsOfferCarousel == null) return
        singleAppBooking?.apply {

            // Trade bookings draw only from tradeOffers, and every lookup below uses this one
            // list.
            val offerList = if (this.isTradeBooking) {  hpbsOfferCarousel.tradeOffers } else hpbsOfferCarousel.offers

            // Only the first offer of each type is kept, whatever the offer category.
            val drPleaseOffer = offerList.find { it.type == "dr_please" }
            val extraLegRoomOffer = offerList.find { it.type == "Experiences" }
            val finalSelectList = ArrayList<PromoOfferItem>()
            val destinationCode = when(this.holidayType){
                HolidayType.Flight->{
                    this.flightBookingData?.flights?.let { flightList ->
                    //Need to take previous destination if it is in resort /  depart day
                    if(this.bookingState == BookingState.OnTrip || bookingState == BookingState.DayOfReturn){
                        // For flight bookings the return leg (index 1) is used while on trip or on
                        // the day of return. With one leg this gives "".
                        if(flightList.isNotEmpty() && flightList.size > 1){
                            UrlJoiner.join(flightList[1]?.departureAirport?.code,flightList[1]?.arrivalAirport?.code)
                        }else{
                            ""
                        }
                    }else{
                        if(flightList.isNotEmpty()){
                            UrlJoiner.join(flightList.first()?.departureAirport?.code,flightList.first()?.arrivalAirport?.code)
                        }else{
                            ""
                        }
                    }
                } ?:""
                }
                else->{
                    with(this.holidayBookingData?.flightSummary){
                        //Need to take previous destination if it is in resort /  depart day
                        if(this@apply.bookingState == BookingState.InResort || bookingState == BookingState.DayOfReturn){
                            UrlJoiner.join(this?.inbound?.departureAirport?.code,this?.inbound?.arrivalAirport?.code)
                        }else {
                            UrlJoiner.join(this?.outbound?.departureAirport?.code,this?.outbound?.arrivalAirport?.code)
                        }
                    }
                }
            }
            // These are nullable because any() on a null destination list yields null. A later
            // matching offer overwrites an earlier result.
            var sandWichesAvailableDestination:Boolean?= false
            var carHireAvailableDestination:Boolean?= false
            var experienceAvailableHoliday:Boolean?= false
            val isExperiencesEnabledPref = SharedPrefUtils.getPref("is_experiences_enabled", false) == true
            val isExperiencesEnabledHolidayPref = SharedPrefUtils.getPref("is_experiences_enabled_holiday", false) == true

            //Taking only with destination Excluded true
            offerList.forEach { offer ->
                if(offer.destinations?.isExcluded == true){

                    if(offer.type == "sandwiches"){
                        // Sandwiches are matched against the joined airport codes above. Car hire
                        // and experiences are matched against the booking's own destinationCode.
                        sandWichesAvailableDestination = offer.destinations?.destinationList?.any { it?.name == destinationCode }
                    }
                    if(offer.type == "Car hire"){
                        carHireAvailableDestination = offer.destinations?.destinationList?.any { it?.name == this@apply.destinationCode  }
                    }

                }
                if (offer.type == "Experiences") {
                    val destinationListHoliday = offer.destinations?.destinationListHoliday

                    // An empty holiday list, or the holiday pref being off, counts as available.
                    experienceAvailableHoliday = if (!destinationListHoliday.isNullOrEmpty() && isExperiencesEnabledHolidayPref) {
                        destinationListHoliday.any { it?.name == this@apply.destinationCode }
                    } else true // Passing true if the list is empty or the holiday pref is off
                }

                // A null or unknown offerCategory adds nothing to finalSelectList.
                when(this@HPBSViewModel.offerCategory){
                    "flight" -> { buildPromoOfferList(offer, findPromoOffer(offer.flight), offer.flight, finalSelectList) }
                    "villas" -> { buildPromoOfferList(offer, findPromoOffer(offer.villas), offer.villas, finalSelectList) }
                    "indulgent-escapes" -> { buildPromoOfferList(offer, findPromoOffer(offer.indulgent_escapes), offer.indulgent_escapes, finalSelectList) }
                    "vibe"-> { buildPromoOfferList(offer, findPromoOffer(offer.vibe), offer.vibe, finalSelectList) }
                    "beach"-> { buildPromoOfferList(offer, findPromoOffer(offer.beach), offer.beach, finalSelectList) }
                    "city-breaks"-> { buildPromoOfferList(offer, findPromoOffer(offer.city_breaks), offer.city_breaks, finalSelectList) }
                }
            }
            val filterAncillaryOffers = filterAncillaryOffers(
                drPleaseOffer, finalSelectList, carHireAvailableDestination, sandWichesAvailableDestination, isExperiencesEnabledPref, extraLegRoomOffer, experienceAvailableHoliday
            )

            if(filterAncillaryOffers.size > 1){
                // Lower priority values come first.
                filterAncillaryOffers.sortBy { it.priority }
            }
            /****Analytics data added here*****/
            val holiday = singleAppBooking?.holidayType?.bradNameForAnalytics

            // A null holiday type gives the string "null".
            val brand = holiday.toString()

            var passengerCount = 0
            var parkingCount = 0
            var baggageCount = 0
            if(this.holidayType is HolidayType.Flight) {
                this.flightBookingData?.apply {
                    // Legs double the count. For example, 3 passengers on 2 flights gives 6.
                    passengerCount = (passengers?.size?:0) * (if ((flights?.size?:0) > 1){2} else{1})  //when return flight exist
                    
                    // Non-infants count 3 each on a single flight and 6 otherwise, including when
                    // flights is null. For example, 2 adults and 1 infant on one flight gives 6.
                    parkingCount =  if (flights?.size == 1){passengers?.count { it?.type != "Infant" }?.let { it * 3 } ?: 0}
                    else {passengers?.count { it?.type != "Infant" }?.let { it * 6 } ?: 0}
                    // Non-infants are counted once per leg, up to 2.
                    baggageCount =(passengers?.count { it?.type != "Infant" }?.let { it * (if ((flights?.size?:0) > 1){2} else{1})}) ?: 0 //when return flight exist

                }

            }else{
                this@HPBSViewModel.bookingData?.apply {
                    passengerCount = countPassengers(this.numberOfPassengers, true)
                    parkingCount =    countPassengers(this.numberOfPassengers, false)
                    // The non-flight baggage count is twice the non-infant count.
                    baggageCount = countPassengers(this.numberOfPassengers, false) *2
                }
            }

            //Lead Time
            val leadTime =  if(singleAppBooking?.holidayType != HolidayType.Flight){ LeadTimeUtils.daysToDepartureString(DateTime(this@HPBSViewModel.bookingData?.flightSummary?.outbound?.departureDateTimeUtc.toString(), DateTimeZone.UTC), "toDate(...)", DateUtils)}
                else{ DateDifferenceCalculator.daysBetween(singleAppBooking?.flightBookingData?.departTimeMillis?.toLong()?.let { Date(it) },
                    LocalDate(singleAppBooking?.flightBookingData?.bookingStoredTime?.toLong()?.let { Date(it) }))}

            val analyticsDataValue = hashMapOf("action" to "view",
                "Trade" to AnalyticsUtils.isTradeBooking,
                "lead_time" to leadTime,
                "booked_state" to AnalyticsUtils.getHomePageBookedStatus())
            analyticsDataValue["brand"] = brand

            filterAncillaryOffers.forEach {
                // Spaces become underscores and the key is capped at 20 characters. For example,
                // "Airport parking" becomes "Airport_parking".
                var offerText = it.type.toString().replace(" ","_")
                if(offerText.length > 20) {
                 offerText =   offerText.substring(0,Math.min(offerText.length, 20))
                }
                when(it.type){
                    "Experiences" -> {analyticsDataValue[offerText] = it.priority.toString()}
                    "meals" -> {
                        // A non-numeric itemCount throws NumberFormatException and stops the
                        // analytics post and the carousel update.
                        val booked = baggageCount - Integer.parseInt(it.itemCount)
                        analyticsDataValue["meals"] = it.priority.toString() + "|" + booked
                    }

                    "Jet2Shop" -> {
                        analyticsDataValue[offerText] = it.priority.toString()}
                    "Cabin luggage" -> {
                        Integer.parseInt(it.itemCount)
                        analyticsDataValue[offerText] = it.priority.toString()}
                    "Car hire" -> {
                        analyticsDataValue[offerText] = it.priority.toString()
                    }
                    "baggage" -> {
                        // The baggage figure is taken from parkingCount.
                        val booked = parkingCount - Integer.parseInt(it.itemCount)
                        analyticsDataValue["baggage"] = it.priority.toString() + "|" + booked
                    }
                    "Airport parking" -> {
                        analyticsDataValue[offerText] = it.priority.toString()
                        }
                    "60ppoff", "Save \u00a310pp*", "\u00a360pp off*" -> {
                        analyticsDataValue["offers"] = it.priority.toString()
                        analyticsDataValue["offers_text"] = it.title.toString()}
                    "seats" -> {
                        val booked = baggageCount - Integer.parseInt(it.itemCount)
                        analyticsDataValue[it.type.toString()] = it.priority.toString() + "|" + booked }
                    "insurance" -> {
                        val booked = passengerCount - Integer.parseInt(it.itemCount)
                        analyticsDataValue[it.type.toString()] = it.priority.toString() + "|" + booked
                    }
                    "Jet2Menu" -> {
                        analyticsDataValue["in_flight_menu"] = it.priority.toString()
                    }
                    "sandwiches" -> {val booked = baggageCount - Integer.parseInt(it.itemCount)
                        analyticsDataValue["sandwich"] = it.priority.toString() + "|" + booked}

                    else -> {
                        analyticsDataValue[offerText] = it.priority.toString()
                    }
                }
            }
            // Analytics is posted before check-in offers are removed, so the posted map can
            // include a check-in offer that the carousel will not show.
            analyticsData.postValue(analyticsDataValue)

            if(!hasResortFlightCheckIn){
                //Removing check in if In resort is not applicable
                filterAncillaryOffers.removeAll { PromoCategory.CHECKIN == it.promoCategory }
            }

            // An empty result leaves the carousel's previous value in place.
            if(filterAncillaryOffers.isNotEmpty()) {
                promoOfferCarouselData.value = filterAncillaryOffers
            }
        }

    }

}
