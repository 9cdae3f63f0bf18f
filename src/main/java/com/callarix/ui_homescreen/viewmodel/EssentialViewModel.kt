/*
 * Builds the home screen's list of travel essential cards for the current booking and publishes it
 * through LiveData. getEssentialData reads the booking from BookingProviderRepository, fetches the
 * offer and essentials configuration on the IO dispatcher, and passes both to createEssentialData.
 * createEssentialData picks a tag sequence by trade flag and booking state, resolves the tags to
 * configured items, fills in counts from the booking and posts the result. It also stores the
 * holiday type and the experiences exclusion list, which getLuggageLabel and mapEssentialsData
 * read afterwards, so their output depends on a list having been built first.
 */
package com.callarix.ui_homescreen.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callarix.block_common_models.EssentialsList
import com.callarix.block_common_models.HpbsEssentials
import com.callarix.block_common_models.PassengerEssentials
import com.callarix.block_common_models.single_app.DestinationListHolidayItem
import com.callarix.ui_homescreen.model.EssentialType
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.flightsBooking.Ancillaries
import com.callarix.block_common_models.flightsBooking.BaggageItem
import com.callarix.block_common_models.flightsBooking.Meals
import com.callarix.block_common_utils.DateUtils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.getBookingState
import com.callarix.flow_storage.mapper.getInboundFlight
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.theme.HolidayType
import com.callarix.theme.getHolidayType
import com.callarix.ui_homescreen.domain.GetHpbsEssentialConfigUseCase
import com.callarix.ui_homescreen.domain.GetHpbsOfferCarouselConfigUseCase
import com.callarix.ui_homescreen.model.EssentialData
import com.callarix.ui_homescreen.utils.EssentialState
import com.callarix.ui_webviewkit.utils.AncillaryUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * The repository is nullable and each use of it goes through ?., so without a repository the
 * methods fall back to null booking data, false, "going_out" or empty strings rather than failing.
 */
@HiltViewModel
class EssentialViewModel @Inject constructor(
    private val getHpbsEssentialConfigUseCase: GetHpbsEssentialConfigUseCase,
    private val bookingProviderRepository: BookingProviderRepository?,
    private val getHpbsOfferCarouselConfigUseCase: GetHpbsOfferCarouselConfigUseCase
) : BaseEssentialViewModel() {

    /**
     * Holiday type of the last booking handled by createEssentialData; getLuggageLabel reads it to
     * choose between the 25kg and 22kg labels.
     */
    private var holidayType: String? = null
    /**
     * Booking that drives the list. getEssentialData sets it from the repository,
     * setLatestBookingData sets it directly, and createEssentialData reads it on the IO coroutine.
     */
    private var bookingData: BookingData? = null
    /**
     * Holds the latest built list; it is written with postValue from the background coroutine and
     * exposed read-only by getEssentialLiveData.
     */
    private val essentialsLiveData = MutableLiveData<ArrayList<EssentialData>>()

    /**
     * Excursion basket texts left out of counts and passenger lists. It is replaced from the
     * configuration only for non-trade bookings, so trade bookings keep whatever an earlier build
     * stored, and it becomes null when the configuration has no list.
     */
    private var experiencesExcludeList: ArrayList<String>? = arrayListOf()

    /**
     * Maps the items to EssentialData cards and sets count, maxCount and labels for each card type
     * from the booking. It then drops experience cards when experience offers exist and posts the
     * list.
     */
    private fun createEssentialData(hpbsEssentials: HpbsEssentials?, destinationList: List<DestinationListHolidayItem?>?){
        val essentialsList = ArrayList<EssentialsList>()

        // A null booking or a null trade flag is not == false, so either case takes the trade
        // branch.
        val essentialSequence = if(bookingData?.isTradeBooking == false){
            experiencesExcludeList = hpbsEssentials?.experiencesExcludeList
            when(bookingData?.getBookingState()){
                BookingState.PreDeparture ,BookingState.InsidePreDeparture -> {
                    // A missing departDate gives 0 hours, which selects the inside-48-hours
                    // sequence.
                    val timeToDeparture =
                        bookingProviderRepository?.currentBooking?.departDate?.let {
                            DateUtils.convertStringToDate(it, "yyyy-MM-dd'T'HH:mm:ss")
                        }?.let { DateUtils.getHoursToDeparture(it) } ?: 0
                    // Exactly 48 hours counts as inside, since only values above 48 choose the
                    // outside sequence.
                    if (timeToDeparture > 48){
                        hpbsEssentials?.preDepartureOutSide48hrs
                    } else {
                        hpbsEssentials?.preDepartureInSide48hrs
                    }
                }
                BookingState.TravelImminent -> {
                    hpbsEssentials?.yourHolidayStartHereSequence
                }
                BookingState.InResort -> {
                    hpbsEssentials?.inResortSequence
                }

                BookingState.DayOfReturn -> {
                    hpbsEssentials?.yourJourneyHomeSequence
                }

                else -> {
                    // States not listed above, including a null state, fall back to the general
                    // pre-departure sequence.
                    hpbsEssentials?.preDepartureStateSequence
                }
            }
        }else{
            when(bookingData?.getBookingState()){
                BookingState.PreDeparture ,BookingState.InsidePreDeparture -> {
                    // Trade pre-departure uses the time window from getEssentialState rather than
                    // the departDate check used for non-trade bookings.
                    getTradeEssentialsForState(hpbsEssentials)
                }
                BookingState.TravelImminent -> {
                    hpbsEssentials?.tradeYourHolidayStartHereSequence
                }
                BookingState.InResort -> {
                    hpbsEssentials?.inResortTradeSequence
                }

                BookingState.DayOfReturn -> {
                    hpbsEssentials?.yourJourneyHomeTradeSequence
                }

                else -> {
                    getTradeEssentialsForState(hpbsEssentials)
                }
            }
        }
        // Non-trade items must match both the tag and the flag for the booking's holiday type, so
        // an unrecognised or null type matches nothing and leaves the list empty. Trade items
        // match on tag alone. Either way the list follows the sequence order and takes the first
        // item per tag.
        if(bookingData?.isTradeBooking == false){
            essentialSequence?.forEach { sequence ->
                val essentialsItem = hpbsEssentials?.essentialsList?.find {
                    it.tag == sequence && when (bookingData?.holidayType?.getHolidayType()) {
                        HolidayType.Beach -> it.beach
                        HolidayType.CityBreak -> it.cityBreaks
                        HolidayType.Vibe -> it.vibe
                        HolidayType.Villas -> it.villas
                        HolidayType.IndulgentEscapes -> it.indulgentEscapes
                        else -> false
                    }
                }
                if(essentialsItem!=null){
                    essentialsList.add(essentialsItem)
                    // Filters the whole list again after each add, using the rules in
                    // filterEssentialsByHoliday.
                    filterEssentialsByHoliday(essentialsList)
                }
            }
        } else {
            essentialSequence?.forEach { sequence ->
                val essentialsItem = hpbsEssentials?.essentialsList?.find {
                    it.tag == sequence
                }
                if(essentialsItem!=null){
                    essentialsList.add(essentialsItem)
                    filterEssentialsByHoliday(essentialsList)
                }
            }
        }
        val essentialsGroupList = essentialsList.mapToEssentialData()
        var maxCount = 0
        var excursionCount: Int? = null
        var inclusiveBagCount: Int? = null
        var additionalBagCount: Int? = null
        var baggageCount = 0
        var guaranteedCabinLuggageCount = 0
        var meal: Int? = null
        // Stays -1 unless the booking has insurance, and becomes the insurance card's maxCount.
        var numberOfInsurance = -1
        var insuranceCount = 0
        var isFJO = false
        var seatPreference: Int? = null

        bookingData?.let {
            val passengers = it.numberOfPassengers
            // Both the adult and child counts must be present; if either is null the total is 0,
            // which zeroes every maxCount derived from it. For example, 2 adults and 1 child give
            // 3, so seats and meals allow up to 6.
            maxCount = if (passengers?.numberOfChildren != null && passengers.numberOfAdults != null) {
                passengers.numberOfAdults!! + passengers.numberOfChildren!!
            } else {
                0
            }
            seatPreference = it.reservedSeats
            meal = it.bookedMeals
            inclusiveBagCount = it.numberOfInclusiveBags
            additionalBagCount = it.numberOfAdditionalBags
            // Compares the outbound check-in value with 3; when they match, seatPreference is
            // replaced below by twice the passenger total.
            isFJO = it.checkInStatus?.outboundFlight?.checkedIn == 3
            holidayType = it.holidayType
            // Insurance counts only when above 0, and the card's maximum is then the passenger
            // total. An empty summary list also passes the all check, so it gives a count of 1.
            if((it.insurance ?: 0) > 0){
                // A single policy when every passenger is covered by a family policy
                insuranceCount = if(it.holidaySummaries?.all { holidaySummary ->
                        holidaySummary?.ancillaries?.firstOrNull()?.description == "Family"
                    } == true
                ){
                    1
                } else {
                    it.insurance ?: 0
                }
                numberOfInsurance = maxCount
            }
            if(isFJO){
                seatPreference = maxCount*2
            }
            // Sums each passenger's excursions that are not in the exclusion list. A null summary
            // list leaves excursionCount null, which the excursion card treats as 0.
            excursionCount = it.holidaySummaries?.map { holidaySummaries ->
                holidaySummaries?.excursions?.filterNot { excursion ->
                    experiencesExcludeList?.contains(excursion?.basketText) == true
                }?.size ?: 0
            }?.sum()
            // Per summary, counts the distinct luggage types other than 1 and 7, then sums them.
            // For example, summaries with types [1, 2, 2, 4] and [2] give 2 + 1 = 3, and the bag
            // card shows 6.
            baggageCount = it.holidaySummaries?.map { holidaySummaries ->
                holidaySummaries?.luggage?.filterNot { luggage ->
                    luggage?.luggageType == 7 || luggage?.luggageType == 1
                }?.distinctBy { luggage -> luggage?.luggageType }?.size ?: 0
            }?.sum() ?: 0
            // Each summary adds at most 1, since only type 7 is kept and duplicates are merged, so
            // the total is the number of summaries that hold type 7.
            guaranteedCabinLuggageCount = it.holidaySummaries?.map { holidaySummaries ->
                holidaySummaries?.luggage?.filter { luggage ->
                    luggage?.luggageType == 7
                }?.distinctBy { luggage -> luggage?.luggageType }?.size ?: 0
            }?.sum() ?: 0
        }
        // Adjusts the mapped cards in place by essentialType; types not listed keep the values set
        // during mapping.
        essentialsGroupList.forEach{
            when(it.essentialType) {
                "airport_services", "in_flight_menu" -> {
                    it.count =0
                    it.maxCount = 0
                }
                "reserved_seats" -> {
                    it.count =  AncillaryUtils.getSeatCount(seatPreference)
                    // Seat and meal maximums are twice the passenger total.
                    it.maxCount = maxCount*2
                    // The description becomes singular only for a count of exactly 1; other counts
                    // keep the configured text.
                    it.description = if(it.count == 1) "seat" else it.description
                    it.contentDescription = "seat"
                }
                "pre_order_in_flight_food", "pre_order_in_flight_meal" -> {
                    it.count = AncillaryUtils.getMealCount(meal)
                    it.maxCount = maxCount*2
                    it.description = if(it.count == 1) "meal" else it.description
                    it.contentDescription = "meal"
                }
                "twentyfive_kg_baggage", "twentytwo_kg_baggage" ->{
                    // The card counts baggageCount doubled, while checkedInBagsCount comes
                    // separately from the additional and inclusive bag counts.
                    it.checkedInBagsCount = AncillaryUtils.getBaggageCount(additionalBagCount,inclusiveBagCount)
                    it.count = baggageCount*2
                    it.maxCount = maxCount*2
                    it.description = if(it.count == 1) "bag" else it.description
                    it.contentDescription = "bag"
                }
                "insurance" -> {
                    it.count = insuranceCount
                    it.maxCount = numberOfInsurance
                    it.description = if(insuranceCount == 1) "policy" else it.description
                    it.contentDescription = "insurance"
                }
                "guaranteed_cabin_luggage" -> {
                    it.count = guaranteedCabinLuggageCount
                    it.maxCount = maxCount
                }
                "excursion", "excursion_inResort" -> {
                    val ticketCount = AncillaryUtils.getExcursionCount(excursionCount ?: 0)
                    it.count = ticketCount
                    // Excursions get a maxCount of -1, unlike the other cards. The label is plural
                    // only above 1, so a count of 0 shows "ticket".
                    it.maxCount = -1
                    it.description = if(ticketCount > 1 ) "tickets" else "ticket"
                }
                "jet2shop" -> {
                    it.contentDescription = "Jet2 shop"
                }
                else -> {}
            }
        }
        // Experience cards are removed only when the offers configuration returned experience
        // destinations; with none, they stay.
        essentialsGroupList.removeIf {
            it.essentialType == EssentialType.EXPERIENCE && !destinationList.isNullOrEmpty()
        }
        SharedPrefUtils.putPref("ancillary_updated",false)
        if (essentialsGroupList.size > 1) {
            // Booleans sort false first and sortBy is stable, so cards with a count of 0 or less
            // move ahead of counted cards and keep their order within each group.
            essentialsGroupList.sortBy { it.count > 0 }
        }
        // postValue is used because this runs on a background dispatcher, where setting the value
        // directly would throw.
        essentialsLiveData.postValue(essentialsGroupList)
    }

    /**
     * Maps luggage type codes to display labels. The label for type 2 depends on the holidayType
     * field, and unknown types get an empty label, so mapEssentialsData merges them under one key.
     */
    private fun getLuggageLabel(luggageType: Int?): String {
        val isIndulgent = holidayType?.getHolidayType() == HolidayType.IndulgentEscapes
        return when (luggageType) {
            1 -> "10kg hand luggage"
            2 -> if (isIndulgent) "25kg baggage" else "22kg baggage"
            3 -> "22kg baggage"
            4 -> "Bike"
            5 -> "Golf Bag"
            6 -> "Skis/boards"
            7 -> "GCL"
            else -> ""
        }
    }

    /**
     * Chooses the trade pre-departure sequence by time window. Every state other than
     * Inside48Hours, including the later states, uses the outside-48-hours sequence.
     */
    private fun getTradeEssentialsForState(hpbsEssentials: HpbsEssentials?): ArrayList<String>? {
        val sequence = when (getEssentialState()) {
            EssentialState.OutSide48Hours -> {
                hpbsEssentials?.tradePreDepartureOutSide48hrs
            }
            EssentialState.Inside48Hours -> {
                hpbsEssentials?.tradePreDepartureInSide48hrs
            }
            else -> {
                hpbsEssentials?.tradePreDepartureOutSide48hrs
            }
        }
        return sequence
    }
    /**
     * For Indulgent Escapes, drops items flagged for any other holiday type except fitness.
     * Otherwise it drops items flagged beach, city breaks, vibe, indulgent escapes or fitness,
     * leaving villa-only and unflagged items. Villas bookings also lose items tagged as slot
     * machines.
     */
    private fun filterEssentialsByHoliday(essentialsList: ArrayList<EssentialsList>) {
        if (bookingData?.holidayType?.getHolidayType() == HolidayType.IndulgentEscapes) {
            essentialsList.removeIf { item ->
                item.cityBreaks || item.beach || item.vibe || item.villas
            }
        } else {
            essentialsList.removeIf { item ->
                item.cityBreaks || item.beach || item.vibe ||
                        item.indulgentEscapes || item.holidayEssentialFitness
            }
        }

        if (bookingData?.holidayType?.getHolidayType() == HolidayType.Villas) {
            essentialsList.removeIf { item ->
                item.isEssentialTagSlotMachine
            }
        }
    }

    /**
     * Refreshes bookingData from the repository, overwriting any value set through
     * setLatestBookingData, then builds the list asynchronously. Observers see the result only
     * once the coroutine posts it.
     */
    fun getEssentialData() {
        bookingData = bookingProviderRepository?.currentBooking?.holidayBookingData
        bookingData?.let { booking ->
            booking.priceBreakdown?.travelEssentials?.find { it?.name == "Guaranteed Cabin Luggage"}?.itemCount?.toInt()
        }
        viewModelScope.launch(Dispatchers.IO) {
            val offers = getHpbsOfferCarouselConfigUseCase.invoke()
            // Collects the holiday destinations from every offer of type Experiences. A null
            // configuration gives null, which createEssentialData handles like an empty list.
            val experienceOfferData = offers?.offers?.filter {
                it.type == "Experiences"
            }?.flatMap {
                it.destinations?.destinationListHoliday ?: emptyList()
            }
            val hpbsEssentials = getHpbsEssentialConfigUseCase.invoke()
            createEssentialData(hpbsEssentials,experienceOfferData)
        }
    }
    fun getEssentialLiveData(): LiveData<ArrayList<EssentialData>> = essentialsLiveData

    /**
     * Classifies the time until the repository's outbound departure. The first two checks cover
     * every value except exactly 48 hours, so only in that case do the 24-hour, in-resort and
     * final checks run.
     */
    fun getEssentialState(): EssentialState {
        val booking = bookingProviderRepository?.currentBooking

        val currentDate = DateTime.now()
        val endCelebrationDate = booking?.holidayBookingData?.let {
            DateTime(it.flightSummary?.inbound?.localArrivalDateTime)
        }
        val departureDate = DateTime(booking?.holidayBookingData?.flightSummary?.outbound?.localDepartureDateTime)
        val celebrationDate = departureDate.minusHours(24)
        val hoursTilDepartureDate = DateUtils.getHoursToDeparture(departureDate.toDate())

        if (hoursTilDepartureDate > 48) return EssentialState.OutSide48Hours
        if (hoursTilDepartureDate < 48) return EssentialState.Inside48Hours
        if(currentDate.isBefore(celebrationDate)) return EssentialState.Pre24Hours
        if(currentDate.isAfter(celebrationDate) && currentDate.isBefore(departureDate)) return EssentialState.Inside24Hours
        if(currentDate.isBefore(endCelebrationDate)) return EssentialState.InResort
        return EssentialState.AddedStateGCL
    }



    override fun handleTheme(holidayType: HolidayType?) {}

    fun getHPBSStatesCondition(
        bookingData: SingleAppBooking?,
        isForAmendment: Boolean
    ): String? {
        // Delegates to the repository and returns null when there is none.
        return bookingProviderRepository?.getHPBSStatesCondition(bookingData,isForAmendment)
    }

    /**
     * OnTrip and DayOfReturn count as coming back; in other states, the presence of an inbound
     * flight decides between both ways and going out.
     */
    fun getJourneyType(): String {
        val checkCondition  = bookingProviderRepository?.currentBooking?.bookingState == BookingState.OnTrip||
                bookingProviderRepository?.currentBooking?.bookingState == BookingState.DayOfReturn
        return if(checkCondition){
            "coming_back"
        }else{
            val inboundFlight = bookingProviderRepository?.currentBooking?.flightBookingData?.getInboundFlight()
            if(inboundFlight == null) "going_out" else "both_ways"
        }
    }

    fun getLatestBookingData(): BookingData? {
        return bookingData
    }

    fun setLatestBookingData(bookingData: BookingData?) {
        this.bookingData = bookingData
    }

    /**
     * Builds a page key from the booking state plus the suffix; for example, suffix "_x" in
     * TravelImminent gives "day_of_travel_x". Other states return an empty string without the
     * suffix.
     */
    fun getSubHPBSChildPages(suffix: String): String{
        return when(bookingProviderRepository?.currentBooking?.bookingState){
            BookingState.PreDeparture, BookingState.InsidePreDeparture -> "pre_departure${suffix}"
            BookingState.TravelImminent -> "day_of_travel${suffix}"
            BookingState.OnTrip -> "whilst_you\u2019re_away${suffix}"
            BookingState.DayOfReturn -> "journey_home${suffix}"
            else -> ""
        }
    }
    /**
     * A missing booking or a missing flag counts as non-trade.
     */
    fun getTrade(): Boolean = bookingProviderRepository?.currentBooking?.holidayBookingData?.isTradeBooking ?: false

    /**
     * Builds one PassengerEssentials per holiday summary for the chosen direction, reading
     * bookingData and the exclusion list set by createEssentialData. Seats and meals are filtered
     * by bound code; insurance is not.
     */
    fun mapEssentialsData(
        isOutBound: Boolean
    ): ArrayList<PassengerEssentials> {
        val passengerEssentialsList = ArrayList<PassengerEssentials>()

        bookingData?.holidaySummaries?.forEach { summary ->
            val firstName = summary?.passenger?.title
            val lastName = summary?.passenger?.firstName
            val passengerName =  summary?.passenger?.lastName

            // Every passenger gets the same value: whether the outbound check-in code is
            // AllCheckedIn.
            val sequence = bookingData?.checkInStatus?.outboundFlight?.checkedInCode == "AllCheckedIn"

            // Only the first matching insurance ancillary per passenger is used.
            val insurance = summary?.ancillaries?.filter {
                it?.ancillaryTypeCode == "Insurance"
            }?.firstOrNull()?.description

            val seat = summary?.ancillaries?.filter {
                it?.ancillaryTypeCode == "Seat" && it?.boundCode == if(isOutBound) "Outbound" else "Inbound"
            }?.firstOrNull()?.description

            val getBags = summary?.luggage

            // Hand luggage is left out; bags with the same label are merged
            val baggageweight = LinkedHashMap<String, BaggageItem>()
            // distinctBy keeps only the first entry of each luggage type, so repeated entries of
            // one type do not add their quantities. Type 7 counts as 1 unit whatever its quantity,
            // and a null quantity adds 0 when merged.
            getBags?.distinctBy {
                it?.luggageType
            }?.filterNot {
                it?.luggageType == 1
            }?.forEach { luggage ->
                val luggageLabel = getLuggageLabel(luggage?.luggageType)
                val units = if(luggage?.luggageType == 7) 1 else luggage?.quantity
                // Outside Indulgent Escapes, types 2 and 3 share the 22kg label, so quantities 1
                // and 2 merge into one item of 3. LinkedHashMap keeps the first-seen order.
                if(baggageweight.containsKey(luggageLabel)) {
                    baggageweight[luggageLabel]?.quantity = (baggageweight[luggageLabel]?.quantity ?: 0) + (units ?: 0)
                } else {
                    baggageweight[luggageLabel] = BaggageItem(units, getLuggageLabel(luggage?.luggageType), luggage?.luggageType)
                }
            }
            val finalBaggage = ArrayList(baggageweight.values)

            // Only the first meal for the chosen direction is kept.
            val meal = summary?.ancillaries?.filter {
                it?.ancillaryTypeCode == "Meal" && it?.boundCode == if(isOutBound) "Outbound" else "Inbound"
            }?.map {
                Meals(it?.ancillaryType, it?.description)
            }?.firstOrNull()

            val ancillaries = Ancillaries(insurance,seat,finalBaggage, meal, 3)
            // Excursions in the exclusion list are removed; a null exclusion list removes none.
            val excursions =  summary?.excursions?.filter { excursion ->
                experiencesExcludeList?.contains(excursion?.basketText) != true
            }?.toMutableList()
            passengerEssentialsList.add(PassengerEssentials(firstName, lastName, passengerName, "", sequence, isOutBound, "", ancillaries, excursions))
        }
        return passengerEssentialsList
    }
}
