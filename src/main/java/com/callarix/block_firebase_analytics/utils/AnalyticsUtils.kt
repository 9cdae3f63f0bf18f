/*
 * Turns saved bookings, the current booking and stored preferences into the short strings and
 * numbers sent as analytics parameters. Most methods read BookingProvider at call time: either the
 * current booking or the first entry of allBooking. They map its holiday type, booking state,
 * check-in flags or departure times to fixed labels. Booking-state labels come from the same
 * state-to-string table, repeated in several methods. Lead times are counted with Joda-Time days
 * or hours. The only shared mutable state is applianceID, which reads as an empty string until
 * setApplianceId is called.
 */
package com.callarix.block_firebase_analytics.utils

import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.booking.HolidaySummariesItem
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.block_common_models.flightsBooking.PassengerDetails
import com.callarix.block_common_utils.DateUtils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.getBookingState
import com.callarix.flow_storage.mapper.getOutboundFlight
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.theme.HolidayType
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Days
import org.joda.time.LocalDate

object AnalyticsUtils {

    /**
     * Public and writable, so it can be set directly or through setApplianceId; getApplianceId
     * returns whatever was stored last.
     */
    var applianceID: String = ""

    /**
     * Needs a threshold to produce a window label; a null threshold gives "No_Booking" whatever
     * the date. The test is strict: with a threshold of 24, a value of 10 from DateUtils gives
     * "inside_24_hours", while 24 or 30 gives "outside_24_hours".
     */
    fun getDepartureWindowLabel(date: Date?, integer: Int?): String {
        return if (integer != null) {
            if (DateUtils.flightToDepartureInHours(date) < integer) {
                "inside_${integer}_hours"
            } else {
                "outside_${integer}_hours"
            }
        } else {
            "No_Booking"
        }
    }

    /**
     * Only the two exact filter keys are matched; any other string, including an empty one, falls
     * through to "acme".
     */
    fun currentFilterSelectBrand(currentSelectFilter: String): String {

        return if (currentSelectFilter == "inbox_flight_only") {
            "AcmeFlight"
        } else {
            if (currentSelectFilter == "inbox_holidays") {
                "acmetrips"
            } else {
                "acme"
            }
        }
    }

    /**
     * Only the four listed types get their own label; every other type, Flight included, gets the
     * generic holiday label, and only that label depends on isMultisearch.
     */
    fun findButton(holidayType: HolidayType, isMultisearch: Boolean): String {
        if (holidayType == HolidayType.CityBreak) {
            return "Find City Break- Homescreen"
        } else if (holidayType == HolidayType.Villas) {
            return "Find Villa - Homescreen"
        } else if (holidayType == HolidayType.IndulgentEscapes) {
            return "Find Indulgent Escapes - Homescreen"
        } else if (holidayType == HolidayType.Vibe) {
            return "Find On Tour - Homescreen"
        }
        return if (isMultisearch) "Find Holiday - Homescreen - Multisearch" else "Find Holiday - Homescreen"
    }

    /**
     * Joins every saved booking reference with "|". A null reference is written as the text
     * "null", so ["ABC", null] gives "ABC|null". An empty store also gives the literal string
     * "null".
     */
    fun getAllBookingReference(): String {
        val bookingList: List<SingleAppBooking> = BookingProvider.allBooking
        return if (bookingList.isNotEmpty()) {
            val report = bookingList.joinToString("|", transform = { "${it.bookingReference}" })
            report
        } else {
            "null"
        }

    }

    fun getApplianceId(): String {
        return applianceID
    }

    fun getBookingBrandForAnalytics(holidayData: SingleAppBooking? = null): String {
        return holidayData?.holidayType?.bradNameForAnalytics ?: "Acme"
    }

    fun getBookingRefCurrentBooking(): String? {
        return if (BookingProvider.getCurrentBooking()?.holidayType == HolidayType.Flight) {
            BookingProvider.getCurrentBooking()?.flightBookingData?.bookingReference

        } else {
            BookingProvider.getCurrentBooking()?.holidayBookingData?.bookingReference
        }

    }

    /**
     * Builds the same pipe-joined text by hand, adding "|" only between entries. An empty list
     * gives an empty builder, not "null", and a null reference is appended as "null".
     */
    fun getBookingRefStringForAnalytics(allBooking: ArrayList<SingleAppBooking>): StringBuilder {
        val bookingReferenceStr = StringBuilder("")
        for ((index, booking) in allBooking.withIndex()) {
            bookingReferenceStr.append(booking.bookingReference)
            if (index < allBooking.size - 1) {
                bookingReferenceStr.append("|")
            }
        }
        return bookingReferenceStr
    }

    /**
     * Uses only the first saved booking; an empty store or a null reference both give the text
     * "null". getBookingReferrenceForWebToApp below returns the same value.
     */
    fun getBookingReference(): String {
        return BookingProvider.allBooking.firstOrNull()?.bookingReference ?: "null"
    }

    fun getBookingReferrenceForWebToApp(): String {
        return BookingProvider.allBooking.firstOrNull()?.bookingReference ?: "null"
    }

    /**
     * Uses the three-value trade code shared by the other trade helpers: "1" for a trade booking,
     * "0" for a non-trade booking, "2" when there is no booking.
     */
    fun getBookingType(): String {
        val booking = BookingProvider.allBooking.firstOrNull()
        return if (booking != null) {
            if (booking.isTradeBooking) "1" else "0"
        } else "2"
    }

    /**
     * Checks the longer host first. A null link fails both contains checks and yields "acme".
     */
    fun getBrandForWebToApp(appLink: String?): String {
        return if (appLink?.contains("acmetrips.example") == true) {
            "acmetrips"
        } else if (appLink?.contains("acme.example") == true) {
            "acmeFlights"
        } else {
            "acme"
        }
    }

    /**
     * Integer overload of the HolidayType version further down, but with no Flight case. Any code
     * outside 2 to 5 gives "Acmetrips".
     */
    fun getBrandFromHolidayType(holidayType: Int): String {
        return when (holidayType) {
            2 -> {
                "AcmeCityBreaks"
            }
            3 -> {
                "AcmeVillas"
            }
            4 -> {
                "Indulgent Escapes"
            }
            5 -> {
                "VIBE"
            }
            else -> {
                "Acmetrips"
            }
        }
    }

    /**
     * Kotlin's toString on a nullable value turns an unknown reference or a null brand name into
     * the text "null", so this never returns null.
     */
    fun getBrandNameByBookingRef(bookingRef: String?): String {
        return BookingProvider.getBookingByBookingReference(bookingRef)?.holidayType?.brandName.toString()
    }

    /**
     * Branches are tested in order with equality against each type's brandName, so the first match
     * wins. Any unmatched string, including Flight's analytics names, gives "Beach".
     */
    fun getBrandbyHolidayType(legacyBrand: String): String {
        return when (legacyBrand) {
            HolidayType.CityBreak.brandName -> {
                "City break"
            }
            HolidayType.Villas.brandName -> {
                "Villa"

            }
            HolidayType.IndulgentEscapes.brandName -> {
                "Indulgent escape"

            }
            HolidayType.Vibe.brandName -> {
                "Vibe"

            }
            HolidayType.Flight.brandName -> {
                "Flight"

            }
            else -> {
                "Beach"

            }
        }
    }

    /**
     * There is no Flight branch, so Flight's brandName and any unknown name both give "Acmetrips".
     */
    fun getCategorybyHolidayType(currentHubName: String): String {
        return when (currentHubName) {
            HolidayType.CityBreak.brandName -> {
                "AcmeCityBreaks"

            }
            HolidayType.Villas.brandName -> {
                "AcmeVillas"

            }
            HolidayType.IndulgentEscapes.brandName -> {
                "IndulgentEscapes"

            }
            HolidayType.Vibe.brandName -> {
                "AcmeVibe"

            }
            else -> {
                "Acmetrips"

            }
        }
    }

    /**
     * A null booking also takes the first branch, because its type is not Flight, and so reads
     * "not_checkedin_online". Holiday bookings need the exact "AllCheckedIn" code on the outbound
     * flight.
     */
    fun getCheckInStatus(booking: SingleAppBooking?): String {

        return if (booking?.holidayType != HolidayType.Flight) {
            val string = booking?.holidayBookingData?.checkInStatus?.outboundFlight?.checkedInCode
            if (string == "AllCheckedIn") "checkedin_online" else "not_checkedin_online"
        } else {

            // Any single checked-in passenger on the outbound flight counts as checked in online.
            // A missing flight or passenger list counts as not checked in.
            val result1 = (booking?.flightBookingData?.getOutboundFlight()?.passengers?.any {
                it?.checkedIn == true
            } ?: false)
            if (result1) "checkedin_online" else "not_checkedin_online"
        }
    }

    /**
     * Each call to the booking picker recomputes its choice from allBooking. The return inside
     * forEach exits this whole method, because forEach is inline, so the first checked-in
     * passenger ends the search. Holiday bookings count as checked in only when the outbound code
     * equals 3. No booking gives "null".
     */
    fun getCheckInStatusTravelAssistant(): String {
        return if (getLatestBookingForDorvotiaAnalytics() != null) {
            if (getLatestBookingForDorvotiaAnalytics()?.holidayType == HolidayType.Flight) {
                if (!getLatestBookingForDorvotiaAnalytics()?.passenger.isNullOrEmpty()) {
                    getLatestBookingForDorvotiaAnalytics()?.passenger?.let { passenger ->
                        passenger.forEach {
                            if (it?.checkedIn == true) {
                                return "checkedin"
                            }
                        }
                    }
                }
                "not_checkedin"
            } else {
                if (getLatestBookingForDorvotiaAnalytics()?.holidayBookingData?.checkInStatus?.outboundFlight?.checkedIn == 3) {
                    "checkedin"
                } else {
                    "not_checkedin"
                }
            }
        } else {
            "null"
        }


    }

    /**
     * Uses the picker that prefers a booking travelling today, falling back to "Acme" when there
     * is no booking or no type.
     */
    fun getCurrentBookingBrandForDorvotiaAnalytics(): String {
        return getLatestBookingForDorvotiaAnalytics()?.holidayType?.brandNameFirebaseAnalytics
            ?: "Acme"
    }

    /**
     * Returns "Acme" only for an empty store. If bookings exist but no current booking is set, the
     * result is null.
     */
    fun getCurrentBookingBrandForAnalytics(): String? {
        return if (BookingProvider.allBooking.isNotEmpty()) BookingProvider.getCurrentBooking()?.holidayType?.brandNameFirebaseAnalytics else "Acme"
    }

    /**
     * A missing or unparseable departure becomes Long.MAX_VALUE, so it always reads "going_out".
     * Now must be strictly before departure; at or after departure the result is "coming_back".
     */
    fun getCustomerJourneyState(bookingData: SingleAppBooking?): String {
        val departureDate =
            bookingData?.holidayBookingData?.flightSummary?.outbound?.localDepartureDateTime
        val currentDate = Date().time
        val goingOutDate = DateUtils.convertStringToDate(
            departureDate,
            "yyyy-MM-dd'T'HH:mm:ss"
        )?.time ?: Long.MAX_VALUE
        return if (currentDate < goingOutDate) "going_out" else "coming_back"
    }

    /**
     * Chooses the current booking if set, otherwise the first saved booking. Returns null only
     * when neither exists.
     */
    fun getDaysToDeparture(): Long? {
        val matchingBooking =
            if (BookingProvider.getCurrentBooking() != null) {
                BookingProvider.getCurrentBooking()
            } else if (BookingProvider.allBooking.isNotEmpty()) BookingProvider.allBooking.firstOrNull()
            else null

        return if (matchingBooking?.holidayType != HolidayType.Flight && matchingBooking != null) {

            // The value is passed to Joda DateTime, which reads a null instant as now, so a present
            // value must hold a UTC timestamp in a form Joda can parse.
            val date = DateTime(
                matchingBooking.holidayBookingData?.flightSummary?.outbound?.departureDateTimeUtc,
                DateTimeZone.UTC
            ).toDate()
            DateUtils.getDaysToDeparture(date)
        } else if (matchingBooking?.holidayType == HolidayType.Flight && matchingBooking != null) {
            val date = DateTime(
                matchingBooking.flightBookingData?.getOutboundFlight()?.departureDateTimeUtc,
                DateTimeZone.UTC
            ).toDate()
            DateUtils.getDaysToDeparture(date)
        } else null
    }

    /**
     * Returns a new map on every call, always holding exactly the three keys page_referral, page
     * and brand. The holiday booking data's type string is matched against brand names, so no
     * current booking, no holiday data or an unknown type all get the Acmetrips values.
     */
    fun getFBEventDataForBooking(): HashMap<String, String> {
        val booking = BookingProvider.getCurrentBooking()
        val bookingType = booking?.holidayBookingData?.holidayType
        val hashMap = HashMap<String, String>()
        when (bookingType) {
            HolidayType.CityBreak.brandName -> {
                hashMap["page_referral"] = "AcmeCityBreaks_Yourholiday_Flights"
                hashMap["page"] = "AcmeCityBreaks"
                hashMap["brand"] = "AcmeCityBreaks"
            }
            HolidayType.Villas.brandName -> {
                hashMap["page_referral"] = "AcmeVillas_HPBS_Homepage"
                hashMap["page"] = "AcmeVillas"
                hashMap["brand"] = "AcmeVillas"
            }
            HolidayType.IndulgentEscapes.brandName -> {
                hashMap["page_referral"] = "IndulgentEscapes_Yourholiday_Flights"
                hashMap["page"] = "Indulgent Escapes"
                hashMap["brand"] = "Indulgent Escapes"
            }
            HolidayType.Vibe.brandName -> {
                hashMap["page_referral"] = "VIBE_Yourholiday_Flights"
                hashMap["page"] = "VIBE"
                hashMap["brand"] = "VIBE"
            }
            else -> {
                hashMap["page_referral"] = "Acmetrips_HPBS_Homepage"
                hashMap["page"] = "Acmetrips"
                hashMap["brand"] = "Acmetrips"
            }
        }

        return hashMap
    }

    /**
     * Both PreDeparture and InsidePreDeparture map to "Pre_Departure". Any state not listed gives
     * an empty string, while a null booking gives "No_Booking".
     */
    fun getHBPSBookedStatus(holidayData: SingleAppBooking? = null): String {
        if (holidayData == null) return "No_Booking"
        return when (holidayData.bookingState) {
            BookingState.PreDeparture -> {
                "Pre_Departure"
            }
            BookingState.TravelImminent -> {
                "your_journey_starts_here"
            }
            BookingState.InResort -> {
                "In_Resort"
            }
            BookingState.WelcomeHome -> {
                "welcome_home"
            }
            BookingState.DayOfReturn -> {
                "your_journey_home"
            }
            BookingState.InsidePreDeparture -> {
                "Pre_Departure"
            }
            BookingState.PostWelcomeHome -> {
                "post-welcome-home"
            }
            BookingState.OnTrip -> {
                "On_Trip"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Same table as getHBPSBookedStatus, but here an unlisted state and a missing current booking
     * both end in "No_Booking" rather than an empty string.
     */
    fun getHBPSBookedStatusForCurrentBooking(): String {
        val booking = BookingProvider.getCurrentBooking()
        return when (booking?.bookingState) {
            BookingState.PreDeparture -> {
                "Pre_Departure"
            }
            BookingState.TravelImminent -> {
                "your_journey_starts_here"
            }
            BookingState.InResort -> {
                "In_Resort"
            }
            BookingState.WelcomeHome -> {
                "welcome_home"
            }
            BookingState.DayOfReturn -> {
                "your_journey_home"
            }
            BookingState.InsidePreDeparture -> {
                "Pre_Departure"
            }
            BookingState.PostWelcomeHome -> {
                "post-welcome-home"
            }
            BookingState.OnTrip -> {
                "On_Trip"
            }
            else -> {
                "No_Booking"
            }
        }
    }

    /**
     * Looks only at the first saved booking. Holiday data is preferred over flight data when both
     * are present; with neither, or with no bookings, the result is "No_Booking".
     */
    fun getHBPSForWebToApp(): String {
        val booking = if (BookingProvider.allBooking.isNotEmpty()) {
            BookingProvider.allBooking.firstOrNull()
        } else null
        return if (booking?.holidayBookingData != null) {
            getHomePageBookedStatus(booking?.holidayBookingData)
        } else if (booking?.flightBookingData != null) getHomePageBookedStatusFlight(booking?.flightBookingData) else "No_Booking"
    }

    /**
     * Parses the local outbound departure to the minute, then delegates to
     * getDepartureWindowLabel. A null threshold therefore gives "No_Booking" even when a flight
     * exists.
     */
    fun getHandyLinkFlightBookingState(
        flightBookingData: FlightBookingResponse?,
        threshold: Int? = null
    ): String {
        val departureDate = DateUtils.convertStringToDate(
            flightBookingData?.getOutboundFlight()?.departureDateTimeLocal,
            "yyyy-MM-dd'T'HH:mm"
        )
        return getDepartureWindowLabel(departureDate, threshold)
    }

    fun getHandyLinkHolidayBookingState(
        holidayBookingData: BookingData?,
        threshold: Int? = null
    ): String {
        // A missing departure is passed as an empty string rather than null; whatever DateUtils
        // returns for it goes straight to the window label.
        val departureDate = DateUtils.convertStringToDate(
            holidayBookingData?.flightSummary?.outbound?.localDepartureDateTime ?: "",
            "yyyy-MM-dd'T'HH:mm"
        )
        return getDepartureWindowLabel(departureDate, threshold)
    }

    /**
     * Whole days until departTimeMillis, truncated toward zero. For example, 30 days and 5 hours
     * ahead gives 30. A null departure time counts as epoch 0, giving a large negative number.
     */
    fun getHolidayBookingSubHPBSState(bookingData: SingleAppBooking?): String {
        val bookingDate = TimeUnit.MILLISECONDS.toDays(
            (bookingData?.departTimeMillis ?: 0L) - Date().time
        ).toInt()
        // The day threshold comes from preferences and defaults to 28. The returned labels keep
        // the fixed "28" text whatever the stored value is.
        val thresholdCheckInDay = SharedPrefUtils.getPref("check_in_time", 28)

        // A departure that is missing or fails to parse becomes 0 hours, which meets the <= 6 test
        // below.
        val nowToOutbound = DateUtils.convertStringToDate(
            bookingData?.holidayBookingData?.flightSummary?.outbound?.localDepartureDateTime,
            "yyyy-MM-dd'T'HH:mm:ss"
        )?.let {
            DateUtils.getHoursToDeparture(it)
        } ?: 0
        val nowToInbound = DateUtils.convertStringToDate(
            bookingData?.holidayBookingData?.flightSummary?.inbound?.localDepartureDateTime,
            "yyyy-MM-dd'T'HH:mm:ss"
        )?.let {
            DateUtils.getHoursToDeparture(it)
        } ?: 0

        // The order of tests decides the label. The six-hour outbound check comes first, then the
        // inbound check, then both legs having check-in code 3, and only then the day threshold.
        // For example, with departure 40 days away, nowToOutbound is about 960 hours and
        // nowToInbound some hours more, so the days test gives "outside_28_days" unless both legs
        // are already checked in.
        return if (nowToOutbound <= 6) {
            "6hours_before_outbound_flight"
        } else if (nowToInbound <= 6) {
            "6hours_before_inbound_flight"
        } else if (BookingProvider.getOutBoundCheckedInStatus(bookingData) == 3 && BookingProvider.getInboundCheckedInStatus(
                bookingData
            ) == 3
        ) {
            "checkin_complete"
        } else if (bookingDate > thresholdCheckInDay) {
            "outside_28_days"
        } else if (bookingDate <= thresholdCheckInDay) {
            "inside_28_days"
        } else {
            ""
        }
    }

    /**
     * A passed BookingData's own state wins over the first saved booking's state. If the passed
     * data has no state, the saved booking's state is used. With neither, the result is
     * "No_Booking"; with an unlisted state, it is an empty string.
     */
    fun getHomePageBookedStatus(holidayData: BookingData? = null): String {
        val booking = if (BookingProvider.allBooking.isNotEmpty()) {
            BookingProvider.allBooking.firstOrNull()
        } else null
        return if (booking != null || holidayData != null) {
            val bookingState = holidayData?.getBookingState() ?: booking?.bookingState
            when (bookingState) {
                BookingState.PreDeparture -> {
                    "Pre_Departure"
                }
                BookingState.TravelImminent -> {
                    "your_journey_starts_here"
                }
                BookingState.InResort -> {
                    "In_Resort"
                }
                BookingState.WelcomeHome -> {
                    "welcome_home"
                }
                BookingState.DayOfReturn -> {
                    "your_journey_home"
                }
                BookingState.InsidePreDeparture -> {
                    "Pre_Departure"
                }
                BookingState.PostWelcomeHome -> {
                    "post-welcome-home"
                }
                BookingState.OnTrip -> {
                    "On_Trip"
                }
                else -> {
                    ""
                }
            }
        } else {
            "No_Booking"
        }
    }

    /**
     * Takes its state from the flight list, not from any saved booking. States without a branch
     * here, PostWelcomeHome among them, give an empty string.
     */
    fun getHomePageBookedStatusFlight(flightData: FlightBookingResponse? = null): String {
        return if (flightData != null) {
            val bookingState = flightData.flights?.getBookingState()
            when (bookingState) {
                BookingState.PreDeparture -> {
                    "Pre_Departure"
                }
                BookingState.TravelImminent -> {
                    "your_journey_starts_here"
                }
                BookingState.InResort -> {
                    "In_Resort"
                }
                BookingState.WelcomeHome -> {
                    "welcome_home"
                }
                BookingState.DayOfReturn -> {
                    "your_journey_home"
                }
                BookingState.InsidePreDeparture -> {
                    "Pre_Departure"
                }

                BookingState.OnTrip -> {
                    "On_Trip"
                }
                else -> {
                    ""
                }
            }
        } else {
            "No_Booking"
        }
    }

    /**
     * Uses the travel-today picker. No booking gives lowercase "no_booking", unlike the
     * capitalised "No_Booking" used elsewhere.
     */
    fun getHomePageBookedStatusForDorvotia(): String? {
        return if (getLatestBookingForDorvotiaAnalytics() != null) {
            val bookingState = getLatestBookingForDorvotiaAnalytics()?.bookingState
            when (bookingState) {
                BookingState.PreDeparture -> {
                    "Pre_Departure"
                }
                BookingState.TravelImminent -> {
                    "your_journey_starts_here"
                }
                BookingState.InResort -> {
                    "In_Resort"
                }
                BookingState.WelcomeHome -> {
                    "welcome_home"
                }
                BookingState.DayOfReturn -> {
                    "your_journey_home"
                }
                BookingState.InsidePreDeparture -> {
                    "Pre_Departure"
                }
                BookingState.PostWelcomeHome -> {
                    "post-welcome-home"
                }
                BookingState.OnTrip -> {
                    "On_Trip"
                }
                else -> {
                    ""
                }
            }
        } else {
            "no_booking"
        }
    }

    /**
     * If the store is not empty, first { } requires at least one booking whose category is "mmb".
     * Without one it throws NoSuchElementException, even when holidayData is supplied.
     */
    fun getHomePageBookedStatusForMMBBooking(holidayData: BookingData? = null): String {
        val booking =
            if (BookingProvider.allBooking.isNotEmpty()) BookingProvider.allBooking
                .first { it.bookingTypeCategory == "mmb" }
            else null
        return if (booking != null || holidayData != null) {
            val bookingState = holidayData?.getBookingState() ?: booking?.bookingState
            when (bookingState) {
                BookingState.PreDeparture -> {
                    "Pre_Departure"
                }
                BookingState.TravelImminent -> {
                    "your_journey_starts_here"
                }
                BookingState.InResort -> {
                    "In_Resort"
                }
                BookingState.WelcomeHome -> {
                    "welcome_home"
                }
                BookingState.DayOfReturn -> {
                    "your_journey_home"
                }
                BookingState.InsidePreDeparture -> {
                    "Pre_Departure"
                }
                BookingState.PostWelcomeHome -> {
                    "post-welcome-home"
                }
                BookingState.OnTrip -> {
                    "On_Trip"
                }
                else -> {
                    ""
                }
            }
        } else {
            "No_Booking"
        }
    }

    /**
     * The preference defaults to true, so a never-set value reports "inbox_on".
     */
    fun getInboxStatus(): String {
        val checkInboxFilterSetting =
            SharedPrefUtils.getPref("is_inbox_settings_enabled", true)
        return if (checkInboxFilterSetting) "inbox_on" else "inbox_off"
    }

    /**
     * Same "1"/"0"/"2" trade code as getBookingType, taken from the first saved booking.
     */
    fun getIsTradeBookingForAnalytics(): String {
        return if (BookingProvider.allBooking.isNotEmpty()) (if (BookingProvider.allBooking.first().isTradeBooking) "1" else "0") else "2"
    }

    /**
     * Only Villas gets the villa label. Every other type, and no current booking, gets the hotel
     * label.
     */
    fun getLableForAnalytics(): String {

        return if (BookingProvider.getCurrentBooking()?.holidayType == HolidayType.Villas) "see_latest_villa_details" else "see_latest_hotel_details"
    }

    fun getLatestBookingBrand(): String {
        // The !! means a first booking with a null holidayType throws instead of falling back to
        // "acme".
        return if (BookingProvider.allBooking.isNotEmpty()) BookingProvider.allBooking[0].holidayType?.brandNameFirebaseAnalytics!! else "acme"
    }

    fun getLatestBookingBrandForAnalytics(): String {
        // Same rule as getLatestBookingBrand: the fallback "Acme" covers only an empty store, and
        // a null type on the first booking throws.
        return if (BookingProvider.allBooking.isNotEmpty()) (BookingProvider.allBooking.first()).holidayType?.bradNameForAnalytics!! else "Acme"
    }

    // Prefers a booking that travels today (outbound or return), else the first saved one.
    fun getLatestBookingForDorvotiaAnalytics(): SingleAppBooking? {
        val booking = BookingProvider.allBooking
        if (booking.isEmpty()) return null
        val bookingList = ArrayList<SingleAppBooking>()
        booking.forEach {
            // Matching keeps the store's order, so the first TravelImminent or DayOfReturn booking
            // in allBooking is the one returned.
            if (it.bookingState == BookingState.TravelImminent || it.bookingState == BookingState.DayOfReturn) {
                bookingList.add(it)
            }
        }
        return if (bookingList.isNotEmpty()) bookingList.firstOrNull()
        else booking.firstOrNull()
    }

    /**
     * Delegates to getLeadTime with the first booking's stored and departure times. An empty store
     * gives 0.
     */
    fun getLatestBookingLeadTime(): Int {
        return if (BookingProvider.allBooking
                .isNotEmpty()
        ) getLeadTime(
            BookingProvider.allBooking.first().bookingStoredTime,
            BookingProvider.allBooking.first().departTimeMillis
        ) else 0
    }

    /**
     * An empty store gives the text "null", but a first booking whose reference is null returns a
     * real null.
     */
    fun getLatestBookingRef(): String? {
        return if (BookingProvider.allBooking.isNotEmpty()) BookingProvider.allBooking[0].bookingReference else "null"
    }

    /**
     * The inner return exits straight away. A null reference on the first booking also becomes the
     * text "null".
     */
    fun getLatestBookingReference(): String {
        return if (BookingProvider.allBooking.isNotEmpty()) {
            return BookingProvider.allBooking[0].bookingReference ?: "null"
        } else {
            "null"
        }
    }

    fun getLatestMMBBookingBrandForAnalytics(): String {

        // Like the MMB status method, first { } throws when bookings exist but none has category
        // "mmb". The !! throws on a null type.
        return if (BookingProvider.allBooking.isNotEmpty()) BookingProvider.allBooking
            .first { it.bookingTypeCategory == "mmb" }.holidayType?.bradNameForAnalytics!!
        else "Acme"
    }

    /**
     * Joda builds a LocalDate for today when given null, so a missing time counts as today. Days
     * are counted between calendar dates in the default zone, so time of day is ignored. For
     * example, stored 1 March at 23:00 and departure 15 March at 01:00 gives 14; a departure
     * before the stored date gives a negative count.
     */
    fun getLeadTime(bookingStoredTime: Long?, departTimeMillis: Long?): Int {
        val dateFrom = LocalDate(bookingStoredTime?.let { Date(it) })
        val dateTo = LocalDate(departTimeMillis?.let { Date(it) })
        return Days.daysBetween(dateFrom, dateTo).days
    }

    /**
     * A present UTC departure string must be parseable, while a missing one reads as now. The Long day count is narrowed to
     * Int. A null booking gives 0.
     */
    fun getLeadTimeByBookingData(booking: SingleAppBooking?): Int {
        return if (booking != null) {
            val currentDate = if (booking.holidayType != HolidayType.Flight) DateTime(
                booking.holidayBookingData?.flightSummary?.outbound?.departureDateTimeUtc,
                DateTimeZone.UTC
            ).toDate() else {
                DateTime(
                    booking.flightBookingData?.getOutboundFlight()?.departureDateTimeUtc,
                    DateTimeZone.UTC
                ).toDate()
            }
            DateUtils.getDaysToDeparture(currentDate).toInt()
        } else 0
    }

    /**
     * Any exception, such as a UTC string Joda cannot parse, is caught and gives an empty string.
     * A null booking takes the non-flight branch and also ends in an empty string.
     */
    fun getLeadTimeForAnalytics(bookingData: SingleAppBooking?): String {
        return try {
            val result: String
            if (bookingData?.holidayType != HolidayType.Flight) {
                val departureDateTimeUtc =
                    bookingData?.holidayBookingData?.flightSummary?.outbound?.departureDateTimeUtc
                // A null or empty UTC departure gives an empty string rather than Joda's default
                // of now.
                result = if (departureDateTimeUtc != null && departureDateTimeUtc.isNotEmpty()) {
                    (DateUtils.getDaysToDeparture(
                        DateTime(departureDateTimeUtc, DateTimeZone.UTC).toDate()
                    ).toString())

                } else ""
            } else {
                // For flights, lead time is the number of calendar days from when the booking was
                // stored to departure. It uses the flight data's own stored and departure times,
                // and either one missing counts as today.
                val leadDays = Days.daysBetween(
                    LocalDate(
                        bookingData?.flightBookingData?.bookingStoredTime?.let { Date(it) }
                    ),
                    LocalDate(
                        bookingData?.flightBookingData?.departTimeMillis?.let { Date(it) }
                    )
                ).days
                result = "$leadDays"

            }
            result
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Non-flight bookings parse the local departure string in the device's default zone. A string
     * Joda cannot parse throws here, because there is no try block. Flight bookings use
     * departTimeMillis directly.
     */
    fun getLeadTimeInHoursForAnalytics(bookingData: SingleAppBooking?): String {
        val bookingTime = if (bookingData?.holidayType != HolidayType.Flight) {
            val date = bookingData?.holidayBookingData?.flightSummary?.outbound?.localDepartureDateTime
            date?.let {
                DateTime(
                    it,
                    DateTimeZone.getDefault()
                ).toDate()?.time
            }
        } else {
            bookingData?.flightBookingData?.departTimeMillis
        }
        val currentTime = System.currentTimeMillis()

        // Integer division truncates toward zero: 90 minutes ahead gives "1h" and 90 minutes past
        // gives "-1h". A missing time gives "0h".
        return "${bookingTime?.minus(currentTime)?.div(60 * 60 * 1000) ?: 0}" + "h"
    }

    fun getLocallySaveBookingStatus(): String {

        return if (BookingProvider.allBooking.isNotEmpty()) {
            "locally_saved_booking"
        } else {
            "no_locally_saved_booking"
        }
    }

    /**
     * The picker returns null only when allBooking is empty, so this always matches
     * getLocallySaveBookingStatus.
     */
    fun getLocallySaveBookingStatusForDorvotia(): String {

        return if (getLatestBookingForDorvotiaAnalytics() != null) {
            "locally_saved_booking"
        } else {
            "no_locally_saved_booking"
        }
    }

    fun getMyJet2Status(): String {
        // Reads a login flag that defaults to false, so an unset flag reports not logged in.
        val myJet2Status = SharedPrefUtils.getPref("is_my_jet2_user_logged_in", false)
        return if (myJet2Status) "myacme_logged_in" else "myacme_not_logged_in"
    }

    fun getMyJet2UserAccountID(): String {
        // An unset, null or empty stored id is all reported as the text "null". The customer-id
        // method below follows the same rule.
        val userId = SharedPrefUtils.getPref("my_jet2_user_account_id", "") ?: ""
        return userId.ifEmpty { "null" }
    }

    fun getMyJet2UserCustomerID(): String {
        val customerId = SharedPrefUtils.getPref("my_jet2_user_customer_id", "") ?: ""
        return customerId.ifEmpty { "null" }
    }

    /**
     * Same decision path as getCheckInStatusTravelAssistant: the first checked-in flight passenger
     * wins, and holiday bookings need outbound code 3. The only difference is the "_online" suffix
     * on the labels.
     */
    fun getOutboundCheckInStatusForDorvotia(): String {
        return if (getLatestBookingForDorvotiaAnalytics() != null) {
            if (getLatestBookingForDorvotiaAnalytics()?.holidayType == HolidayType.Flight) {
                if (!getLatestBookingForDorvotiaAnalytics()?.passenger.isNullOrEmpty()) {
                    getLatestBookingForDorvotiaAnalytics()?.passenger?.let { passenger ->
                        passenger.forEach {
                            if (it?.checkedIn == true) {
                                return "checkedin_online"
                            }
                        }
                    }
                }
                "not_checkedin_online"
            } else {
                if (getLatestBookingForDorvotiaAnalytics()?.holidayBookingData?.checkInStatus?.outboundFlight?.checkedIn == 3) {
                    "checkedin_online"
                } else {
                    "not_checkedin_online"
                }
            }
        } else {
            "null"
        }


    }

    /**
     * Like getLableForAnalytics, only Villas is treated differently; no current booking gets the
     * hotel tab name.
     */
    fun getPageNameForAnalytic(): String {

        return if (BookingProvider.getCurrentBooking()?.holidayType == HolidayType.Villas) "your_holiday_villa_tab" else "your_holiday_hotel_tab"
    }

    /**
     * Sources 1, 4 and 5 pass the deeplink through a string template, so a null link becomes
     * "null". Unknown or null sources also give "null".
     */
    fun getPageReferralValue(navigatingFrom: Int?, deeplinkUrl: String?): String {
        return when (navigatingFrom) {
            1, 4, 5 -> {
                "$deeplinkUrl"
            }
            2 -> {
                "homepage"
            }
            3 -> {
                "side_menu"
            }
            6 -> {
                "myacme_offers"
            }
            else -> {
                "null"
            }
        }
    }

    /**
     * Counts people by personType 1, 2 or 3; other or null types are skipped. The "0" is literal
     * text, not padding: two adults and one child give "a:02 c:01 i:00", and twelve adults give
     * "a:012".
     */
    fun getPaxConfig(holidaySummaries: List<HolidaySummariesItem>?): String {
        var adultCount = 0
        var childCount = 0
        var infantCount = 0
        holidaySummaries?.forEach {
            when (it?.passenger?.personType) {
                1 -> adultCount++
                2 -> childCount++
                3 -> infantCount++
            }
        }
        return "a:0$adultCount c:0$childCount i:0$infantCount"
    }

    fun getPaxConfigFlight(passengers: List<PassengerDetails>?): String {
        var adultCount = 0
        var childCount = 0
        var infantCount = 0
        passengers?.forEach {
            // Lowercasing both sides with Locale.ROOT makes the match case-insensitive and the
            // same on every device, so "ADULT" and "Infant" both count.
            val lowercase = it?.type?.lowercase(Locale.ROOT)
            val lrRootLowercase = "adult".lowercase(Locale.ROOT)
            if (lowercase == lrRootLowercase) adultCount++
            else if (lowercase == "child".lowercase(Locale.ROOT)) childCount++
            else if (lowercase == "Infant".lowercase(Locale.ROOT)) infantCount++
        }
        return "a:0$adultCount c:0$childCount i:0$infantCount"
    }

    fun getTotalSavedBookings(): Int {
        return BookingProvider.allBooking.size
    }

    /**
     * A null link is rendered by the string template as "null".
     */
    fun getUrlForWebToAppAnalytics(appLink: String?): String {
        return "$appLink"
    }

    /**
     * Same trade code, but read from the current booking rather than the first saved one.
     */
    fun isTradeBooking(): String {
        val booking = BookingProvider.getCurrentBooking()
        return if (booking != null) {
            if (booking.isTradeBooking) "1" else "0"
        } else "2"
    }

    /**
     * A null trade flag on existing data counts as "0", because only an explicit true gives "1".
     */
    fun isTradeBookingBookingData(bookingData: BookingData? = null): String {
        return if (bookingData != null) {
            if (bookingData.isTradeBooking == true) "1" else "0"
        } else "2"
    }

    /**
     * Same trade code, taken from the first saved booking.
     */
    fun isTradeBookingWhenCurrentBookingNotSet(): String {
        val booking = if (BookingProvider.allBooking.isNotEmpty()) BookingProvider.allBooking.first() else null
        return if (booking != null) {
            if (booking.isTradeBooking) "1" else "0"
        } else "2"
    }

    /**
     * Returns "0" for every call, whatever bookings are stored.
     */
    fun isTradeFlight(): String {
        return "0"
    }

    /**
     * Splits on runs of characters outside [A-Za-z0-9_], drops blank pieces and joins the rest
     * with "_". For example, " Find Holiday - Homescreen! " becomes "Find_Holiday_Homescreen".
     * Underscores are word characters, so they stay.
     */
    fun removeSpecialCharacterFromString(inputString: String): String {
        val outputString =
            inputString.split("\\W+".toRegex()).filter { it.isNotBlank() }.joinToString("_")
        return outputString
    }

    fun setApplianceId(applianceId: String) {
        applianceID = applianceId
    }

    /**
     * Enum overload of the Int version above, with one extra case: Flight maps to "AcmeFlight".
     */
    fun getBrandFromHolidayType(holidayType: HolidayType): String {
        return when (holidayType) {
            HolidayType.CityBreak -> "AcmeCityBreaks"
            HolidayType.Villas -> "AcmeVillas"
            HolidayType.IndulgentEscapes -> "Indulgent Escapes"
            HolidayType.Vibe -> "VIBE"
            HolidayType.Flight -> "AcmeFlight"
            else -> "Acmetrips"
        }
    }

    /**
     * Same calendar-day count as the Long overload, read from the booking's own fields. A null
     * booking makes both dates today and gives 0.
     */
    fun getLeadTime(bookingData: SingleAppBooking?): Int {
        val dateFrom = LocalDate(bookingData?.bookingStoredTime?.let { Date(it) })
        val dateTo = LocalDate(bookingData?.departTimeMillis?.let { Date(it) })
        return Days.daysBetween(dateFrom, dateTo).days
    }
}
