/*
 * Keeps the app's bookings in memory as one shared list plus a separately chosen current booking,
 * and turns them into string keys for screens and configuration. setAllBooking merges incoming
 * bookings, re-sorts them by departure time and records in preferences whether every booking is a
 * trade booking; the latest-booking getters and the count and post-welcome checks then read that
 * list. The state-mapping methods turn a BookingState, check-in status and time to departure into
 * keys: getHPBSState groups states, and getHPBSStatesCondition refines each group, while
 * getTwilightCheckInStatus calls it for its travel-day path.
 */
package com.callarix.flow_storage.provider

import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.Utils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.getInboundFlight
import com.callarix.flow_storage.mapper.getOutboundFlight
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.theme.HolidayType

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import org.joda.time.DateTime
import org.joda.time.LocalDate

object BookingProvider {

    /**
     * Written only by setCurrentBooking; read by getCurrentBooking and isBelfast, and never
     * derived from allBookings.
     */
    private var currentBooking: SingleAppBooking? = null
    /**
     * setAllBooking and the latest-booking getters replace this with a new sorted list, so a list
     * obtained earlier through allBooking does not see later reordering.
     */
    private var allBookings: ArrayList<SingleAppBooking> = arrayListOf()
    /**
     * The setter swaps in the given list as is: no sorting and no refresh of the all-trade
     * preference, so getLatestBooking may not return the earliest departure afterwards.
     */
    var allBooking: ArrayList<SingleAppBooking>
        get() = allBookings
        set(value) { allBookings = value }

    /**
     * contains and indexOf use SingleAppBooking equality: an equal booking is replaced in place, a
     * new one appended, and bookings missing from the input stay. If the input holds two equal
     * bookings, the later one wins.
     */
    fun setAllBooking(bookings: List<SingleAppBooking>){
        bookings.forEach {
            if (allBookings.contains(it)){
                val index = allBookings.indexOf(it)
                allBookings[index] = it
            }else allBookings.add(it)
        }
        // Ascending by departTimeMillis with nulls at the end; for instance 300, null, 100 becomes
        // 100, 300, null. The sort is stable, so equal times keep merge order.
        val sortedList = allBookings.sortedWith(nullsLast(compareBy<SingleAppBooking> { it.departTimeMillis }))
        allBookings = ArrayList(sortedList)

        // The preference must follow every change to the list; the returned value is ignored here.
        checkTradeBooking()
    }

    fun getLatestBooking(): SingleAppBooking?{
        // Gives the earliest departure only while the list is still in the order setAllBooking
        // left it.
        return if (allBookings.size > 0) allBookings.first() else null
    }

    fun getLatestFlightBooking(): SingleAppBooking?
    {
        val comparator = nullsLast(compareBy<SingleAppBooking> { it.departTimeMillis })
        // Re-sorts first so the scan finds the earliest flight even if allBooking was assigned an
        // unsorted list.
        allBookings = ArrayList(allBookings.sortedWith(comparator))
        allBookings.forEach { booking ->
            if(booking.holidayType is HolidayType.Flight)
            {
                // forEach is inline, so this return leaves getLatestFlightBooking itself, not just
                // the lambda.
                return booking
            }
        }
        return null
    }
    fun getLatestHolidayBooking(): SingleAppBooking?
    {
        val comparator = nullsLast(compareBy<SingleAppBooking> { it.departTimeMillis })
        allBookings = ArrayList(allBookings.sortedWith(comparator))
        allBookings.forEach { booking ->
            if(booking.holidayType !is HolidayType.Flight)
            {
                return booking
            }
        }
        return null
    }
    /**
     * A null booking or a non-trade booking both give "direct".
     */
    fun bookingType(bookingData : SingleAppBooking?): String = when(bookingData?.isTradeBooking == true){
        true -> "trade"
        else -> "direct"
    }

    fun getBookingByBookingReference(bookingReference: String?): SingleAppBooking? {
        // Spaces are stripped and the result passed through Utils.convertToUppercase before an
        // exact match; the stored references are compared unchanged. A null argument makes
        // reference null.
        val reference = bookingReference?.replace(" ", "")?.let { with(Utils) { it.convertToUppercase() } }
        return allBookings.firstOrNull { it.bookingReference == reference }
    }

    fun getBookingsCountWithoutTrade() : Int {
        val holidayBookings = allBookings.filter { it.holidayType != HolidayType.Flight }
        // Trade bookings are counted over the whole list, flights included. Example: 3 holidays (1
        // trade) and 2 flights (1 trade) gives 3 − 2 = 1.
        val tradeBookings =  allBookings.filter { it.isTradeBooking }
        return when(holidayBookings.isNotEmpty()){
            true -> holidayBookings.size - tradeBookings.size
            else -> holidayBookings.size
        }
    }
    fun getHolidayMultipleBookingsCount() : Int {
        // Counts every booking whose type is not Flight.
        val holidayBookings = allBookings.filter { it.holidayType != HolidayType.Flight }
        return when(holidayBookings.size > 1){
            true -> holidayBookings.size
            else -> holidayBookings.size
        }
    }

    fun checkTradeBooking(): Boolean{
        // An empty list gives false, so "all trade" needs at least one booking.
        val isAllTradeBooking = allBookings.isNotEmpty() && allBookings.all { it.isTradeBooking == true }
        // Stored on every call under "is_all_trade_booking", overwriting the previous value.
        SharedPrefUtils.putPref("is_all_trade_booking",isAllTradeBooking)
        return isAllTradeBooking
    }

    /**
     * OnTrip, PostWelcomeHome, null and any other state fall through to "no_booking".
     */
    fun getBookedStatusInString(bookedStatus: BookingState?): String {
        return when (bookedStatus) {
            is BookingState.TravelImminent -> "travel_imminent"
            is BookingState.InResort -> "in_resort"
            is BookingState.DayOfReturn -> "your_journey_home"
            is BookingState.WelcomeHome -> "welcome_home"
            is BookingState.InsidePreDeparture -> "inside_pre_departure"
            is BookingState.PreDeparture -> "pre_departure"
            is BookingState.Expired -> "expired"
            else -> "no_booking"
        }
    }

    /**
     * Groups states for getHPBSStatesCondition, which switches on these exact strings; Expired and
     * null give "no_booking". InsidePreDeparture and OnTrip are matched by equality, not by type.
     */
    fun getHPBSState(bookedStatus: BookingState?): String {
        return when (bookedStatus) {
            is BookingState.PreDeparture, BookingState.InsidePreDeparture -> "pre_departure"
            is BookingState.TravelImminent -> "day_of_travel"
            is BookingState.InResort, BookingState.OnTrip -> "in_resort"
            is BookingState.DayOfReturn -> "journey_home"
            is BookingState.WelcomeHome -> "welcome"
            is BookingState.PostWelcomeHome -> "persistent"
            else -> "no_booking"
        }
    }

    fun getHPBSStatesCondition(
        bookingData: SingleAppBooking?,
        isForAmendment: Boolean = false
    ): String {
        // Groups with no branch below ("persistent", "no_booking") yield an empty string.
        return when (getHPBSState(bookingData?.bookingState)) {
            "pre_departure" -> {
                // Amendment callers skip the time and check-in checks entirely.
                if (isForAmendment) {
                    if (bookingData?.holidayType == HolidayType.Flight) {
                        "trip_amendment"
                    } else {
                        "holiday_amendment_v2"
                    }
                } else {
                    val departTime = bookingData?.departTimeMillis ?: 0L
                    // Whole days, truncated toward zero: 30.5 days ahead gives 30, which meets the
                    // default 28 threshold. A missing departTimeMillis becomes 0, giving a large
                    // negative count, so a missing time is never "outside".
                    val time = TimeUnit.MILLISECONDS.toDays(departTime - Date().time).toInt()
                    when {
                        // The threshold comes from preferences under "check_in_time", defaulting
                        // to 28.
                        time >= SharedPrefUtils.getPref("check_in_time", 28) -> {
                            "outside_28_days"
                        }
                        getOutBoundCheckedInStatus(bookingData) == 3 -> "boarding_pass"
                        getOutBoundCheckedInStatus(bookingData) == 2 -> "partial_check_in"
                        else -> "inside_28_days"
                    }
                }
            }
            "day_of_travel" -> {
                val departTime = DateUtils.convertStringToDate(
                    bookingData?.departDate,
                    "yyyy-MM-dd'T'HH:mm:ss"
                )
                // Null when departDate cannot be parsed with the pattern; the !! below then
                // throws.
                val hoursToDeparture = departTime?.let { DateUtils.getHoursToDeparture(it) }
                when (getOutBoundCheckedInStatus(bookingData)) {
                    3 -> "checked_in"
                    2 -> {
                        // Below six hours before departure, check-in counts as closed whatever the
                        // partial state.
                        if (hoursToDeparture!! >= 6)
                            "day_of_travel_partial_check_in"
                        else "check_in_closed"
                    }
                    else -> {
                        if (hoursToDeparture!! >= 6)
                            "not_checked_in"
                        else "check_in_closed"
                    }
                }
            }
            "in_resort" -> {
                // For non-flight bookings the status is only ever 3 or 1, so holidays get two
                // outcomes and flights three.
                val inboundCheckedInStatus = getInboundCheckedInStatus(bookingData)
                if (bookingData?.holidayType == HolidayType.Flight) {
                    when (inboundCheckedInStatus) {
                        3 -> "whilst_youre_away_checked_in"
                        2 -> "whilst_youre_away_partial_check_in"
                        else -> "whilst_youre_away_not_checked_in"
                    }
                } else {
                    when (inboundCheckedInStatus) {
                        3 -> "in_resort_checked_in"
                        else -> "in_resort_not_checked_in"
                    }
                }
            }
            "journey_home" -> {
                // Flight bookings take the inbound departure from flightBookingData, holidays from
                // the flight summary; both are parsed with the same pattern.
                val hoursToDeparture =
                    if (bookingData?.holidayType != HolidayType.Flight) {
                        DateUtils.convertStringToDate(
                            bookingData?.holidayBookingData?.flightSummary?.inbound?.localDepartureDateTime,
                            "yyyy-MM-dd'T'HH:mm:ss"
                        )?.let {
                            DateUtils.getHoursToDeparture(
                                it
                            )
                        }
                    } else {
                        DateUtils.convertStringToDate(
                            bookingData?.flightBookingData?.getInboundFlight()?.departureDateTimeLocal,
                            "yyyy-MM-dd'T'HH:mm:ss"
                        )?.let {
                            DateUtils.getHoursToDeparture(
                                it
                            )
                        }
                    }
                when (getInboundCheckedInStatus(bookingData)) {
                    3 -> "journey_home_checked_in"
                    // A status of 2 can only come from a flight booking, where some inbound
                    // passengers are checked in and others not.
                    2 -> if (bookingData?.holidayType == HolidayType.Flight) {
                        if (hoursToDeparture!! < 6) "not_check_in_inside_6_hrs" else "journey_home_partial_check_in"
                    } else {
                        "journey_home_not_checked_in"
                    }
                    else -> if (hoursToDeparture!! < 6) "not_check_in_inside_6_hrs" else "journey_home_not_checked_in"
                }
            }
            "welcome" -> {
                // Flight bookings get "welcome_back", all other types "welcome_home".
                if (bookingData?.holidayType == HolidayType.Flight) "welcome_back" else "welcome_home"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Matches the raw holidayType string against each type's holidayName; an unknown or null name
     * falls back to Beach. As a member extension it is only callable in BookingProvider's scope.
     */
    fun BookingData.getHolidayType(): HolidayType {
        return when (holidayType) {
            HolidayType.CityBreak.holidayName -> HolidayType.CityBreak
            HolidayType.Vibe.holidayName -> HolidayType.Vibe
            HolidayType.Villas.holidayName -> HolidayType.Villas
            HolidayType.IndulgentEscapes.holidayName -> HolidayType.IndulgentEscapes
            HolidayType.Flight.holidayName -> HolidayType.Flight
            else -> HolidayType.Beach
        }
    }

    // Check-in status: 3 when all passengers are checked in, 2 when only some are, otherwise 1.
    fun getOutBoundCheckedInStatus(bookingData: SingleAppBooking?): Int {
        // Flight bookings derive the status from passenger flags; other bookings read a
        // precomputed code.
        return if (bookingData?.holidayType == HolidayType.Flight) {
            val flightDetail = bookingData?.flightBookingData?.getOutboundFlight()
            val passengers = flightDetail?.passengers
            if (passengers == null) {
                1
            } else {
                // all is true on an empty list, so a flight with no passengers reports 3. A null
                // passenger entry counts as not checked in.
                if (passengers.all { it?.checkedIn == true }) {
                    3
                } else if (passengers.any { it?.checkedIn == true } && passengers.any { it?.checkedIn == false }) {
                    2
                } else {
                    1
                }
            }
        } else {
            // Only the code 3 passes through; every other value, 2 included, becomes 1.
            return when (bookingData?.holidayBookingData?.checkInStatus?.outboundFlight?.checkedIn) {
                3 -> 3
                else -> 1
            }
        }
    }


    // Check-in status: 3 when all passengers are checked in, 2 when only some are, otherwise 1.
    fun getInboundCheckedInStatus(bookingData: SingleAppBooking?): Int {
        // Same rules as the outbound version, applied to the inbound flight and the holiday
        // inbound code.
        return if (bookingData?.holidayType == HolidayType.Flight) {
            val flightDetail = bookingData?.flightBookingData?.getInboundFlight()
            val passengers = flightDetail?.passengers
            if (passengers == null) {
                1
            } else {
                // An empty passenger list gives 3; a null entry breaks "all".
                if (passengers.all { it?.checkedIn == true }) {
                    3
                } else if (passengers.any { it?.checkedIn == true } && passengers.any { it?.checkedIn == false }) {
                    2
                } else {
                    1
                }
            }
        } else {
            // Only code 3 passes through; anything else, null included, becomes 1.
            return when (bookingData?.holidayBookingData?.checkInStatus?.inboundFlight?.checkedIn) {
                3 -> 3
                else -> 1
            }
        }
    }

    fun isShowBookingPopUpExpired(loginTime: Long?): Boolean {
        loginTime?.let {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = loginTime
            // Calendar adds two calendar years, so a login on 29 February maps to 28 February.
            calendar.add(Calendar.YEAR, 2)
            // True while the present is still inside the two-year window; a null loginTime gives
            // false.
            return System.currentTimeMillis() < calendar.timeInMillis
        }
        return false
    }

    fun isBookingSessionExpired(expCalTime: Calendar): Boolean {
        // Mutates the caller's Calendar; passing the same instance twice pushes the expiry out
        // twice. Validity days come from "autologin_validity", defaulting to 45.
        expCalTime.add(Calendar.DAY_OF_YEAR, SharedPrefUtils.getPref("autologin_validity", 45))
        return expCalTime.time.before(Calendar.getInstance().time)
    }

    fun isCheckinExpired(departTime: Long?): Boolean {
        val now = DateTime.now()
        val flightDate = DateTime(departTime)
        // True only inside the six hours before departure; after departure it is false again.
        return now.isAfter(flightDate.minusHours(6)) && now.isBefore(flightDate)
    }

    @Throws(ParseException::class)
    fun isPostWelcome(): Boolean {
        val currentDate = LocalDate.fromDateFields(Date())
        val bookingRef = SharedPrefUtils.getPref("post_welcome_booking_ref", "")
        val getEndDate = SharedPrefUtils.getPref("post_welcome_end_date", "")
        if (!getEndDate.isNullOrEmpty()) {
            // The stored end date must match the pattern or ParseException propagates; only the
            // date part is kept.
            val endSingeBooking = LocalDate.fromDateFields(SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault()).parse(getEndDate))
            // With the end on day D, isAfter makes this true from day D+7 onward.
            val postWelcomeSevenDay = endSingeBooking.plusDays(6)
            // Also requires at most one booking, and if one exists it must carry the stored
            // post-welcome reference.
            return (allBookings.size < 2) && (allBookings.isEmpty() || allBookings[0].bookingReference == bookingRef) && currentDate.isAfter(
                postWelcomeSevenDay
            )
        }
        return false
    }

    fun getBookingStateForEvent(bookedStatus: BookingState?): String {
        // Differs from getBookingStateStringForConfig only by folding InsidePreDeparture into
        // "pre_departure".
        return when (bookedStatus) {
            is BookingState.InsidePreDeparture -> "pre_departure"
            else -> getBookingStateStringForConfig(bookedStatus)

        }
    }

    fun getCurrentBooking(): SingleAppBooking? {

       return currentBooking
    }

    fun setCurrentBooking(bookingData: SingleAppBooking?) {
        currentBooking = bookingData
    }

    // Called once the kill-switch prompt has been acknowledged; remembered in preferences.
    fun setAppKillSwitchDialogShown() {
        // Only ever sets the flag to true; nothing here clears it.
        SharedPrefUtils.putPref("app_kill_switch_dialog_shown", true)
    }

    /**
     * Unlike getBookedStatusInString, TravelImminent maps to "your_holiday_starts_here" and OnTrip
     * has its own key.
     */
    fun getBookingStateStringForConfig(status: BookingState?): String {
        return when (status) {
            is BookingState.PreDeparture -> "pre_departure"
            is BookingState.InsidePreDeparture -> "inside_pre_departure"
            is BookingState.OnTrip -> "on_trip"
            is BookingState.InResort -> "in_resort"
            is BookingState.DayOfReturn -> "your_journey_home"
            is BookingState.TravelImminent -> "your_holiday_starts_here"
            is BookingState.WelcomeHome -> "welcome_home"
            is BookingState.Expired -> {
                "expired"
            }
            else -> "no_booking"
        }
    }

    fun getTwilightCheckInStatus(bookingData: SingleAppBooking?,twilightCheckInPreDeptHours : Int): String {
        var isUkFlight = true
        val departTime = DateUtils.convertStringToDate(
            bookingData?.departDate,
            "yyyy-MM-dd'T'HH:mm:ss"
        )
        // && binds tighter than ||, so this is true for 25 or 26 December; an unparseable date
        // gives false.
        val isChristmasDate = 25 == departTime?.let { DateUtils.getDateOfMonth(it) }
                && 12 == departTime?.let { DateUtils.getMonthFromDate(it) } ||
                26 == departTime?.let { DateUtils.getDateOfMonth(it) }
                && 12 == departTime?.let { DateUtils.getMonthFromDate(it) }
        val hoursToDeparture = departTime?.let { DateUtils.getHoursToDeparture(it) }

        // An unparseable departDate throws here. Inside the threshold window, only a fully
        // checked-in outbound flight goes on to the checks below.
        if(hoursToDeparture!! < twilightCheckInPreDeptHours && getOutBoundCheckedInStatus(bookingData) != 3){
            return "twilight_check_in_closed"
        }

        val isBeforePreDeparture = bookingData?.bookingState == BookingState.PreDeparture
                || bookingData?.bookingState == BookingState.InsidePreDeparture

        // A null departDate is passed as the string "null".
        val isFlightBefore12PMthFollowingDay = DateUtils.isFlightBefore12PMFollowingDay(bookingData?.departDate.toString(),"yyyy-MM-dd'T'HH:mm:ss")
        if (bookingData?.holidayType == HolidayType.Flight) {
            // Only flight bookings look at the departure country; holidays keep isUkFlight true.
            val departCountry =
                bookingData?.flightBookingData?.getOutboundFlight()?.departureAirport?.country
            isUkFlight = departCountry == "UK" || departCountry == "United Kingdom"
        }
        val outboundDisplayName = if (bookingData?.holidayType == HolidayType.Flight)
            bookingData?.flightBookingData?.getOutboundFlight()?.getDepartureDisplayName()
        else bookingData?.holidayBookingData?.flightSummary?.outbound?.getDepartureDisplayName()

        // Departures displayed as Belfast or Belfast Intl never qualify for twilight check-in.
        val isKnownOutBoundBookingForUk = outboundDisplayName != "Belfast" && outboundDisplayName != "Belfast Intl"

        if (isKnownOutBoundBookingForUk && isUkFlight && !isChristmasDate && isBeforePreDeparture
            && DateUtils.isFlightBefore12PM(bookingData?.departDate.toString(),"yyyy-MM-dd'T'HH:mm:ss")
        ) {
            return "check_in_twilight"
        }else if (isKnownOutBoundBookingForUk && isUkFlight && !isChristmasDate && isFlightBefore12PMthFollowingDay && bookingData?.bookingState == BookingState.TravelImminent) {
            val hpbsStateCondition = getHPBSStatesCondition(bookingData, false)
            if(hpbsStateCondition != "check_in_closed")
                return "check_in_twilight"
            else return "twilight_check_in_closed"
        } else {
            return "twilight_check_in_closed"
        }
    }

    fun isOnlyOneTradeBooking() : Boolean{
        // True only when the list holds exactly one booking and it is a trade booking.
        return allBookings.isNotEmpty()
                && allBookings.size == 1
                && allBookings.first().isTradeBooking
    }

    fun isBelfast(): Boolean {
        // Looks only at currentBooking, not the list. flights?.get(0) handles a null list, but an
        // empty list throws.
        val isBelfast  = currentBooking?.holidayBookingData?.flightSummary?.outbound?.departureAirport?.displayName == "Belfast"
                || currentBooking?.holidayBookingData?.flightSummary?.inbound?.arrivalAirport?.displayName == "Belfast"
                || currentBooking?.flightBookingData?.flights?.get(0)?.getDestinationDisplayName() == "Belfast Intl"
                || currentBooking?.flightBookingData?.flights?.get(0)?.getDepartureDisplayName() == "Belfast Intl"
        return isBelfast
    }


}
