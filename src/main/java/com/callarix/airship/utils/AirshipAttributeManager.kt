/*
 * Sends booking, flight, search and account details to Airship as channel attributes, tags and
 * custom events. Most methods take their arguments, sometimes after deriving a value, wrap them in
 * a task object and pass it to AirshipCodeExecutor.run. A few methods work out values themselves
 * first: check-in status, booking-state tag, parsed dates and the flight-essentials flags. Others
 * write directly through Airship.channel or AirshipTagManager. setAttributesAirship chains many of
 * the single-attribute setters in a fixed order, and myJet2BookingTypeAndBrandAttribute reads the
 * shared BookingProvider.allBooking list to decide whether to send anything.
 */
package com.callarix.airship.utils

import android.annotation.SuppressLint
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.getInboundFlight
import com.callarix.flow_storage.mapper.getOutboundFlight
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.theme.HolidayType
import com.callarix.theme.getHolidayType
import com.callarix.ui_webviewkit.datasource.model.BookingPathView
import com.urbanairship.Airship
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import unnamed.AirshipAttributeAction
import unnamed.AirshipCallbackAction
import unnamed.AirshipTask
import unnamed.OutboundDepartureTask
import unnamed.ActionRunner
import unnamed.AttributeOrAdapterTask
import unnamed.AttributeOrCycleAction
import unnamed.AttributeOrLogAction
import unnamed.AttributeResetLambda
import unnamed.AirshipAttributeSetter
import unnamed.BookedStatusTask
import unnamed.BookingAttributeUpdater
import unnamed.BookingAttributesTask
import unnamed.BookingAttributesUpdater
import unnamed.BookingPathEventAction
import unnamed.BookingRefNumberTask
import unnamed.BookingSavedDateTask
import unnamed.BookingTypeTask
import unnamed.BrandTask
import unnamed.CheckInAttributeSetter
import unnamed.ChannelAttributeAction
import unnamed.ChannelAttributeOrCheckboxAction
import unnamed.ClearFlightBookingAttributes
import unnamed.ClearFlightSearchAttributes
import unnamed.DepartureDateAttributeAction
import unnamed.DispatchingFunction0
import unnamed.EssentialAttributesTask
import unnamed.FlightAttributesInvoker
import unnamed.FlightEssentialRemover
import unnamed.FlightTextTask
import unnamed.FlightTimeTask
import unnamed.HolidayDurationTask
import unnamed.HolidayTypeTask
import unnamed.HotelAttributeTask
import unnamed.HotelNameAttributeSetter
import unnamed.InboundDestinationTask
import unnamed.InspirationalClickEventTask
import unnamed.InspirationalSearchTask
import unnamed.JSBasketAbandonTask
import unnamed.JsEventAttributeReset
import unnamed.MultiActionFunction0
import unnamed.InboundDepartureTask
import unnamed.MyJet2DateTask
import unnamed.OutboundDestinationTask
import unnamed.PayloadFunction
import unnamed.RecentSearchAttributeSaver
import unnamed.RecentSearchAttributesUpdater
import unnamed.RecentSearchClearer
import unnamed.ResetEssentialsAttributes
import unnamed.ReturnDateAttributeAction
import unnamed.ReturnFlightNumberTask
import unnamed.SetAttributeAction
import unnamed.SetAttributeOrRemoveListener
import unnamed.SetChannelAttributeInvoker
import unnamed.SetChannelAttributesAction
import unnamed.SingletonSupplier
import unnamed.TransferAttributeTask

/**
 * Manages attributes and custom events sent to Airship.
 * Using this object we can add, update, or remove attributes and send custom events to Airship, depending on our requirements.
 */
object AirshipAttributeManager {

    // Pass single key-value pair of attribute to airship.
    @JvmStatic
    fun setAirshipAttribute(key: String, value: String) {
        // Nothing is written here directly: the key and value go into an AirshipAttributeSetter
        // handed to AirshipCodeExecutor.run, the route most methods in this object take.
        // @JvmStatic lets Java callers use it without going through the object instance.
        AirshipCodeExecutor.run(
            AirshipAttributeSetter(
                key,
                value
            )
        )
    }
    /**
     * Maps a booking state to its tag text without sending anything. PreDeparture and
     * InsidePreDeparture share "pre-departure", and DayOfReturn becomes "your-journey-home". Any
     * state not listed falls to "no-booked-state".
     */
    fun getBookingStateTag(bookedStatus: BookingState): String {
        return when (bookedStatus) {
            is BookingState.TravelImminent -> "travel-imminent"
            is BookingState.InResort -> "in-resort"
            is BookingState.WelcomeHome -> "welcome-home"
            is BookingState.PreDeparture -> "pre-departure"
            is BookingState.InsidePreDeparture -> "pre-departure"
            is BookingState.Expired -> "expired"
            is BookingState.DayOfReturn -> "your-journey-home"
            // OnTrip is matched by equality rather than by an is-check, so only that exact
            // instance hits this branch.
            BookingState.OnTrip -> "on-trip"
            else -> "no-booked-state"
        }
    }

    /**
     * Flight bookings set flight_check_in_status, and every other holiday type sets
     * holiday_check_in_status instead. Exactly one of the two attributes is written per call.
     */
    fun checkInAirshipAttribute(bookingData: SingleAppBooking) {
        if (bookingData.holidayType == HolidayType.Flight) {
            // On DayOfReturn or WelcomeHome the inbound flight is checked, and in every other
            // state the outbound one. For example, a WelcomeHome booking whose inbound passengers
            // are all checked in gives "yes" even if the outbound list does not.
            val bookedStatus = bookingData.bookingState
            // The value is "yes" only when every passenger has checkedIn == true. A null passenger
            // or a null checkedIn makes it "no". An empty passenger list gives "yes", because
            // all() holds on an empty list. A missing flight or passenger list falls through to
            // "no".
            val isFlightCheckedIn: String =
                if (bookedStatus == BookingState.DayOfReturn || bookedStatus == BookingState.WelcomeHome) {
                    bookingData.flightBookingData?.getInboundFlight()
                } else {
                    bookingData.flightBookingData?.getOutboundFlight()
                }?.passengers?.let { passengers ->
                    if (passengers.all { it?.checkedIn == true }) {
                        "yes"
                    } else {
                        "no"
                    }
                } ?: "no"
            setAirshipAttribute(
                "flight_check_in_status",
                isFlightCheckedIn.ifEmpty { "NA" }
            )
        } else {
            // Only an outbound checkedIn value of exactly 3 yields "yes". Any other number, or a
            // null anywhere in the chain, yields "no".
            when (bookingData.holidayBookingData?.checkInStatus?.outboundFlight?.checkedIn) {
                3 -> {
                    setAirshipAttribute(
                        "holiday_check_in_status",
                        "yes"
                    )
                }

                else -> {
                    setAirshipAttribute(
                        "holiday_check_in_status",
                        "no"
                    )
                }
            }
        }
    }


    /**
     * Sends booking type and brand only for the first stored booking. When allBooking is empty,
     * nothing is sent. With a single booking, the values are sent whatever reference is passed.
     * With several bookings, they are sent only if bookingReference equals the first booking's
     * reference. For example, three bookings whose first reference differs from the argument send
     * nothing.
     */
    fun myJet2BookingTypeAndBrandAttribute(
        bookingReference: String?,
        bookingCategory: String = "NA",
        brand: String = "NA"
    ) {
        if (BookingProvider.allBooking.isNotEmpty()) {
            if ((BookingProvider.allBooking.size > 1 && BookingProvider.allBooking.first().bookingReference == bookingReference) ||
                BookingProvider.allBooking.size == 1
            ) {
                // Empty strings are replaced with "NA" here, so Airship never receives a blank
                // booking type or brand.
                AirshipCodeExecutor.run(BookingTypeTask(bookingCategory.ifEmpty { "NA" }, 0))
                AirshipCodeExecutor.run(BrandTask(brand.ifEmpty { "NA" }, 0))
            }
        }
    }


    /**
     * Each remove method below only dispatches a task to AirshipCodeExecutor.run. Some task
     * constructors take no arguments and others take a single number, and the methods return
     * without waiting for any result.
     */
    fun removeAttribute() {
        AirshipCodeExecutor.run(AttributeResetLambda(0))
    }

    fun removeEssentialAttributes() {
        AirshipCodeExecutor.run(ResetEssentialsAttributes(0))
    }

    fun removeFlightEssentialAttributes() {
        AirshipCodeExecutor.run(FlightEssentialRemover(0))
    }

    fun removeFlightsAttribute() {
        AirshipCodeExecutor.run(ClearFlightBookingAttributes())
    }

    fun removeFlightsRecentSearchAttributes() {
        AirshipCodeExecutor.run(ClearFlightSearchAttributes())
    }

    fun removeInspirationalLastSearchAttributes() {
        AirshipCodeExecutor.run(AirshipAttributeAction(0))
    }

    fun removeJSBasketAbandonEvent() {
        AirshipCodeExecutor.run(JsEventAttributeReset(0))
    }

    fun removeMyJet2AccountId() {
        AirshipCodeExecutor.run(
            SingletonSupplier(
                1
            )
        )
    }

    /**
     * Remove recent search attributes from airship
     */
    fun removeRecentSearchAttributes() {
        AirshipCodeExecutor.run(RecentSearchClearer())
    }

    /**
     * Writes straight to the Airship channel instead of going through AirshipCodeExecutor. If
     * Airship.isFlying is false, the call does nothing and nothing is kept for later.
     */
    fun sendAirshipInboxEvent(isEnabled: Boolean) {
        //Sending notification for Airship inbox event
        if (Airship.isFlying) {
            // The attribute editor only commits when apply() is called at the end of the chain.
            Airship.channel.editAttributes()
                .setAttribute(
                    "Notifi_OPT",
                    if (isEnabled) {
                        "Opt_in"
                    } else {
                        "Opt_out"
                    }
                ).apply()
        }

    }

    fun sendAirshipInspirationalClickCustomEvent(
        eventName: String = "NA",
        value: String = "NA"
    ) {
        AirshipCodeExecutor.run(
            InspirationalClickEventTask(
                0,
                eventName,
                value
            )
        )
    }

    // This function is used to set the journey status attribute.
    fun setDorvotiaJourneyAttribute(isSuccess: Boolean) {
        // A Ref.ObjectRef is a mutable holder, so the task receives the holder rather than a copy
        // of the string. The value it can read ends up as "success" or "failure", depending on
        // isSuccess.
        val journeyStatus = Ref.ObjectRef<String>()
        journeyStatus.element = "NA"
        journeyStatus.element = if (isSuccess) "success" else "failure"
        AirshipCodeExecutor.run(
            ActionRunner(
                journeyStatus,
                0
            )
        )
    }


    /**
     * A null value is passed through unchanged, and only an omitted key falls back to "NA".
     * setFlightsEssentialAttribute sends all of its flags through this method.
     */
    fun setAncillaries(key: String = "NA", value: Int?) {
        AirshipCodeExecutor.run(
            ChannelAttributeAction(
                0,
                key,
                value
            )
        )
    }

    fun setAreaAttribute(area: String? = "NA") {
        AirshipCodeExecutor.run(
            AirshipCallbackAction(
                area,
                0
            )
        )
    }

    /**
     * Set attribute value with single app key
     * @param key String value
     * @param singleAppKey String value
     * @param value Integer value
     */
    fun setAttributeNumbersWithKey(
        key: String = "NA",
        singleAppKey: String = "NA",
        value: Int
    ) {
        // The constructor takes key, value, singleAppKey in that order, which differs from this
        // function's parameter order, so keep the positions aligned when editing.
        AirshipCodeExecutor.run(
            SetChannelAttributesAction(
                key,
                value,
                singleAppKey
            )
        )
    }

    /**
     * Dispatches the holiday booking's attributes one setter at a time. The booked status is sent
     * before any date is parsed, so a failure in parsing leaves that status already dispatched and
     * skips everything after it.
     */
    fun setAttributesAirship(bookingData: SingleAppBooking) {
        setBookedStatusAttribute(bookingData.bookingState)
        // The pattern expects year-month-day, a literal T, then hours and minutes. No Locale is
        // given, so the device default is used.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm")
        // The !! makes both outbound and inbound departure times mandatory, and a null anywhere in
        // either chain throws NullPointerException. parse(String) without a ParsePosition throws
        // ParseException when the text does not match the pattern.
        setDepartureDateAttribute(sdf.parse(bookingData.holidayBookingData?.flightSummary?.outbound?.localDepartureDateTime!!))
        setReturnDateAttribute(sdf.parse(bookingData.holidayBookingData?.flightSummary?.inbound?.localDepartureDateTime!!))
        // Resort, area, region and holiday type are each sent only when present, so a missing
        // field leaves any earlier value for that attribute untouched.
        bookingData.holidayBookingData?.resort?.let {
            setResortAttribute(it)
        }
        bookingData.holidayBookingData?.area?.let {
            setAreaAttribute(it)
        }
        bookingData.holidayBookingData?.region?.let {
            setRegionAttribute(it)
        }
        bookingData.holidayBookingData?.holidayType?.let {
            setHolidayTypeAttribute(it)
        }
        // Exactly one of the two booker tags is set on each call, chosen by isTradeBooking.
        if (bookingData.isTradeBooking) {
            AirshipTagManager.setTag("Trade Bookers")
        } else {
            AirshipTagManager.setTag("Direct Bookers")
        }

        // The excursions flag is sent only when there is at least one holiday summary and the
        // first summary has a non-null excursions list. An empty list sends "false", and any
        // entries send "true".
        bookingData.holidayBookingData?.holidaySummaries?.let {
            if (it.isNotEmpty()) {
                bookingData.holidayBookingData?.holidaySummaries?.get(0)?.excursions?.let { excursions ->
                    setExcursionsAttribute(
                        if (excursions.isEmpty()) {
                            "false"
                        } else {
                            "true"
                        }
                    )
                }
            }
        }

        //Flight attributes
        bookingData.holidayBookingData?.flightSummary?.let { flightSummary ->
            flightSummary.inbound?.let { inboundFlight ->
                setInboundDepartureAttribute(inboundFlight.departureAirport?.displayName)
                // Passing a null displayName explicitly sends null: Kotlin default values such as
                // "NA" apply only when an argument is omitted, not when null is passed.
                setInboundDestinationAttribute(inboundFlight.arrivalAirport?.displayName)
                setReturnFlightNumberAttribute(inboundFlight.number)
            }
            flightSummary.outbound?.let { outboundFlight ->
                setOutboundDepartureAttribute(outboundFlight.departureAirport?.displayName)
                setOutboundDestinationAttribute(outboundFlight.arrivalAirport?.displayName)
                setDepartureFlightNumberAttribute(outboundFlight.number)
            }
        }
        // By this point holidayBookingData cannot be null, because the date parsing above would
        // already have thrown, so this !! does not add a new failure case.
        setEssentialAttributes(bookingData.holidayBookingData!!)
        bookingData.holidayBookingData?.holidayDuration?.let {
            // The duration is converted with toInt() before being passed to the task.
            AirshipCodeExecutor.run(
                HolidayDurationTask(
                    it.toInt()
                )
            )
        }

        val transferSummary = bookingData.holidayBookingData?.transferSummary
        // "true" only when transferSummary is non-null and non-empty, and "false" otherwise.
        setTransferBookedAttribute("TransferBooked", if (transferSummary.isNullOrEmpty()) "false" else "true")
    }

    /**
     * A null state is passed through to the task unchanged.
     */
    fun setBookedStatusAttribute(bookedStatus: BookingState?) {
        AirshipCodeExecutor.run(
            BookedStatusTask(
                bookedStatus,
                0
            )
        )
    }

    /**
     * Set booking related attributes to airship
     * @param bookingData SingleAppBooking?
     */
    fun setBookingAttributes(bookingData: SingleAppBooking?) {
        AirshipCodeExecutor.run(
            BookingAttributeUpdater(
                bookingData,
                0
            )
        )
    }

    /**
     * Set booking related attributes to airship
     * @param bookingData BookingData
     */
    @SuppressLint("SimpleDateFormat")
    fun setBookingAttributesV2(bookingData: BookingData) {
        // A null booking reference becomes an empty string in the tag set rather than being
        // dropped.
        AirshipTagManager.setBookingRefTagGroup(setOf(bookingData.bookingReference.orEmpty()))
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm")
        // parse with a ParsePosition does not throw: it returns null when the text does not match.
        // A missing time falls back to "NA", which never matches the pattern, so departureDate or
        // returnDate ends up null instead of failing the call. Trailing text after the minutes is
        // ignored.
        val departureDate =
            sdf.parse(bookingData.flightSummary?.outbound?.localDepartureDateTime ?: "NA", ParsePosition(0))
        val returnDate = sdf.parse(bookingData.flightSummary?.inbound?.localDepartureDateTime ?: "NA", ParsePosition(0))
        // savedDate is taken when this method runs, not when the task executes.
        val savedDate = DateUtils.getCurrentDate()
        // With no holiday type or brand name, "NA" is passed to the brand lookup.
        val brand = bookingData.holidayType?.getHolidayType()?.brandName ?: "NA"
        val brandName = AnalyticsUtils.getBrandbyHolidayType(brand)
        val category = bookingData.bookingCategory ?: "NA"
        // The constructor order is departure, saved, then return date, which differs from the
        // order the values are computed above.
        AirshipCodeExecutor.run(
            BookingAttributesUpdater(
                bookingData, category, brandName, departureDate, savedDate, returnDate
            )
        )
    }

    /**
     * The confirmed date, which may be null, is passed straight to the task.
     */
    fun setBookingConfirmedDateAttribute(saveDate: Date?) {
        AirshipCodeExecutor.run(MultiActionFunction0(saveDate, 0))
    }

    /**
     * The whole booking list is handed over, not a single reference.
     */
    fun setBookingRefNumberAttribute(allBooking: ArrayList<SingleAppBooking>) {
        AirshipCodeExecutor.run(BookingRefNumberTask(allBooking, 0))
    }


    fun setBookingSavedDateAttribute(saveDate: Date?) {
        AirshipCodeExecutor.run(BookingSavedDateTask(saveDate, 0))
    }


    /**
     * A null value is passed through to the task unchanged.
     */
    fun setCarHireAttribute(value: Int?) {
        AirshipCodeExecutor.run(
            ChannelAttributeOrCheckboxAction(
                value,
                0
            )
        )
    }

    /**
     * A null date is forwarded as-is, and no formatting happens here.
     */
    fun setDepartureDateAttribute(depDate: Date?) {
        AirshipCodeExecutor.run(
            DepartureDateAttributeAction(
                depDate,
                0
            )
        )
    }

    /**
     * Only an omitted flightNumber becomes "NA"; an explicit null is forwarded as null.
     */
    fun setDepartureFlightNumberAttribute(flightNumber: String? = "NA") {
        AirshipCodeExecutor.run(
            PayloadFunction(
                flightNumber,
                0
            )
        )
    }

    fun setEssentialAttributes(bookingData: BookingData) {
        // Mutable holders shared with the essential attributes task
        val firstCount = Ref.IntRef()
        // Fresh holders are created on every call, with counts at 0, the flag false and the value
        // null, so nothing carries over between calls. The task receives them in the order
        // firstCount, flag, value, thirdCount, secondCount.
        val secondCount = Ref.IntRef()
        val value = Ref.ObjectRef<Any?>()
        val thirdCount = Ref.IntRef()
        val flag = Ref.BooleanRef()
        AirshipCodeExecutor.run(
            EssentialAttributesTask(bookingData, firstCount, flag, value, thirdCount, secondCount)
        )
    }

    fun setExcursionsAttribute(isExcursionsAvailable: String? = "NA") {
        // The excursions text is forwarded without checking it.
        AirshipCodeExecutor.run(
            AttributeOrAdapterTask(
                isExcursionsAvailable,
                0
            )
        )
    }

    fun setFlightAttributesAirship(bookingData: SingleAppBooking) {
        // The attributes task is dispatched first, then the booking-reference tag group is set,
        // with a null reference turned into an empty string.
        AirshipCodeExecutor.run(FlightAttributesInvoker(bookingData, 0))
        AirshipTagManager.setBookingRefTagGroup(setOf(bookingData.bookingReference.orEmpty()))
    }

    fun setFlightBookingAttributes(bookingResponse: SingleAppBooking) {
        // Same sequence as setFlightAttributesAirship, using a different task class.
        AirshipCodeExecutor.run(BookingAttributesTask(bookingResponse, 0))
        AirshipTagManager.setBookingRefTagGroup(setOf(bookingResponse.bookingReference.orEmpty()))
    }

    fun setFlightDateAttribute(key: String = "NA", value: Date?) {
        // The constructor takes the date first and the key last.
        AirshipCodeExecutor.run(AttributeOrLogAction(value, 0, key))
    }

    fun setFlightRecentSearchAttributes(
        departureDate: Date?,
        returnDate: Date?,
        passengers: Int,
        adults: Int,
        child: Int,
        infant: Int,
        searchedDate: Date?,
        isOneWay: Int,
        month: String? = "NA",
        year: String? = "NA"
    ) {
        // The constructor takes returnDate before departureDate, the reverse of this function's
        // parameters. Swapping the two would send each date under the other's attribute.
        AirshipCodeExecutor.run(
            RecentSearchAttributeSaver(
                returnDate,
                departureDate,
                passengers,
                adults,
                child,
                infant,
                searchedDate,
                isOneWay,
                month,
                year
            )
        )
    }


    fun setFlightTextAttributes(key: String = "NA", value: String? = "NA") {
        // Value comes before key in this constructor.
        AirshipCodeExecutor.run(
            FlightTextTask(
                value, key
            )
        )
    }

    fun setFlightTimeAttribute(
        key: String = "NA",
        value: String? = "NA"
    ) {
        AirshipCodeExecutor.run(
            FlightTimeTask(
                key,
                value
            )
        )
    }

    /**
     * Reduces a flight booking to nine yes/no flags, each sent as 1 or 0 through setAncillaries.
     * Every flag is sent on every call, so earlier values are always overwritten. A null passenger
     * or flight list leaves all counts at 0 and sends nine zeros.
     */
    fun setFlightsEssentialAttribute(bookingResponse: FlightBookingResponse) {
        var totalInfant = 0
        var totalAdult = 0
        var totalChild = 0
        var totalBaggageCount = 0
        var totalGCLCount = 0
        var totalMealCount = 0
        var isInsurance = 0
        var isSeatNumber = 0
        // The infant flag is counted separately from the type text, so an infant passenger may
        // also be counted as adult or child if its type matches.
        bookingResponse.passengers?.indices?.forEach { p ->
            if (bookingResponse.passengers?.get(p)?.infant == true) {
                totalInfant++
            }
            // The type is lowercased with Locale.ROOT, so matching does not depend on device
            // language. "adult" is tested first, so a type containing both words counts as adult
            // only.
            bookingResponse.passengers?.get(p)?.type?.lowercase(Locale.ROOT)?.let {
                if (it.contains("adult")) {
                    totalAdult++
                } else if (it.contains("child")) {
                    totalChild++
                }
            }
        }
        // typeId 1 adds to totalBaggageCount and typeId 20 to totalGCLCount, with a null quantity
        // counting as 0. Meals count when non-null, while seats and insurance count only when
        // non-empty.
        bookingResponse.flights?.forEach { f ->
            f?.passengers?.forEach { passenger ->
                f.passengers?.indices?.forEach { _ ->
                    passenger?.ancillaries?.baggage?.forEach {
                        if (it?.typeId == 1) {
                            totalBaggageCount += it.quantity ?: 0
                        }
                        if (it?.typeId == 20) {
                            totalGCLCount += it.quantity ?: 0
                        }
                    }
                }
                if (passenger?.ancillaries?.meals != null) {
                    totalMealCount++
                }
                if (!passenger?.ancillaries?.seatNum.isNullOrEmpty()) {
                    isSeatNumber++
                }
                if (!passenger?.ancillaries?.insurance.isNullOrEmpty()) {
                    isInsurance++
                }
            }
        }
        // Only whether each total is above zero reaches Airship, never the total itself.
        if (totalBaggageCount > 0) {
            setAncillaries("flights_booked_essentials_baggage", 1)
        } else {
            setAncillaries("flights_booked_essentials_baggage", 0)
        }
        if (totalGCLCount > 0) {
            setAncillaries("flights_booked_essentials_gcl", 1)
        } else {
            setAncillaries("flights_booked_essentials_gcl", 0)
        }
        if (totalMealCount > 0) {
            setAncillaries("flights_booked_essentials_meal", 1)
        } else {
            setAncillaries("flights_booked_essentials_meal", 0)
        }
        if (isInsurance > 0) {
            setAncillaries("flights_booked_essentials_insurance", 1)
        } else {
            setAncillaries("flights_booked_essentials_insurance", 0)
        }
        if (isSeatNumber > 0) {
            setAncillaries("flights_booked_essentials_reserved_seats", 1)
        } else {
            setAncillaries("flights_booked_essentials_reserved_seats", 0)
        }

        // The passengers flag covers adults and children only, not infants. For example, two
        // adults and one infant send total_passengers 1, adult 1, child 0 and infant 1.
        if ((totalAdult + totalChild) > 0) {
            setAncillaries("flights_booked_total_passengers", 1)
        } else {
            setAncillaries("flights_booked_total_passengers", 0)
        }
        if (totalAdult > 0) {
            setAncillaries("flights_booked_adult", 1)
        } else {
            setAncillaries("flights_booked_adult", 0)
        }
        if (totalChild > 0) {
            setAncillaries("flights_booked_child", 1)
        } else {
            setAncillaries("flights_booked_child", 0)
        }
        if (totalInfant > 0) {
            setAncillaries("flights_booked_infant", 1)
        } else {
            setAncillaries("flights_booked_infant", 0)
        }
    }

    fun setFlightsGenericAttribute(
        key: String = "NA",
        flightNumber: String? = "NA"
    ) {
        // Uses the same task class as setAirshipAttribute, but here the value may be null.
        AirshipCodeExecutor.run(
            AirshipAttributeSetter(
                key, flightNumber
            )
        )
    }

    fun setHasResortCheckIn(hasResortFlightCheckIn: String = "NA") {
        // The check-in text is passed as given, with "NA" only when omitted.
        AirshipCodeExecutor.run(
            CheckInAttributeSetter(
                hasResortFlightCheckIn,
                0
            )
        )
    }

    fun setHolidayTypeAttribute(holidayType: String? = "NA") {
        // Holiday type is forwarded without mapping; compare getHolidayType use in
        // setBookingAttributesV2.
        AirshipCodeExecutor.run(
            HolidayTypeTask(
                holidayType
            )
        )
    }

    fun setHotelAttribute(hotel: String? = "NA") {
        // Hotel name may be null when passed explicitly.
        AirshipCodeExecutor.run(HotelAttributeTask(hotel, 0))
    }

    fun setInboundDepartureAttribute(departure: String? = "NA") {
        // Inbound departure and destination go to separate tasks, so each can be updated alone.
        AirshipCodeExecutor.run(
            InboundDepartureTask(
                departure,
                0
            )
        )
    }

    fun setInboundDestinationAttribute(destination: String? = "NA") {
        AirshipCodeExecutor.run(
            InboundDestinationTask(
                destination,
                0
            )
        )
    }

    /**
     * This method has no holiday type, board or rating fields, unlike setRecentSearchAttributes.
     */
    fun setInspirationalSearchAttributes(
        departureDate: Date?,
        duration: Int,
        returnDate: Date?,
        passengers: Int,
        adults: Int,
        child: Int,
        infant: Int,
        searchedDate: Date?,
        isInspirationalSearch: String? = "NA"
    ) {
        // The constructor order begins with searchedDate and duration, and puts returnDate near
        // the end, unlike the parameter list.
        AirshipCodeExecutor.run(
            InspirationalSearchTask(
                searchedDate,
                duration,
                departureDate,
                passengers,
                adults,
                child,
                infant,
                returnDate,
                isInspirationalSearch
            )
        )
    }

    /**
     * Overloaded with the BookingPathView version at the end of the object, and Kotlin chooses
     * between them by argument types.
     */
    fun setJSBasketAbandonEvent(
        isBooked: String? = "NA",
        bookingPathStage: String? = "NA",
        dropOffPageUrl: String? = "NA"
    ) {
        AirshipCodeExecutor.run(
            JSBasketAbandonTask(
                isBooked,
                bookingPathStage,
                dropOffPageUrl
            )
        )
    }

    /**
     * The date is non-null here, unlike most date setters in this object.
     */
    fun setMyJet2DateAttribute(key: String = "NA", date: Date) {
        AirshipCodeExecutor.run(
            MyJet2DateTask(
                0, key, date
            )
        )
    }

    fun setMyJet2NumbersAttribute(
        key: String = "NA",
        numberOfLogin: Int
    ) {
        // The login count is passed as given, without any check.
        AirshipCodeExecutor.run(
            SetChannelAttributeInvoker(
                key, numberOfLogin
            )
        )
    }

    fun setMyJet2StringsAttribute(
        key: String = "NA",
        accountID: String = "NA"
    ) {
        // Account id defaults to "NA" when omitted.
        AirshipCodeExecutor.run(
            SetAttributeAction(
                key, accountID
            )
        )
    }

    fun setOutboundDepartureAttribute(departure: String? = "NA") {
        // Outbound airport names are sent through their own tasks, mirroring the inbound pair
        // above.
        AirshipCodeExecutor.run(
            OutboundDepartureTask(
                departure,
                0
            )
        )
    }

    fun setOutboundDestinationAttribute(destination: String? = "NA") {
        AirshipCodeExecutor.run(
            OutboundDestinationTask(
                destination,
                0
            )
        )
    }

    fun setRecentSearchAttributes(
        departureDate: Date?,
        duration: Int,
        returnDate: Date?,
        passengers: Int,
        adults: Int,
        child: Int,
        infant: Int,
        searchedDate: Date?,
        currentHolidayType: String? = "NA",
        boardBasic: String? = "NA",
        ourRating: String? = "NA",
        tripAdviserRating: Int
    ) {
        // ourRating is passed before boardBasic, the reverse of the parameter order, so the
        // positions must stay matched if the constructor changes.
        AirshipCodeExecutor.run(
            RecentSearchAttributesUpdater(
                departureDate,
                duration,
                returnDate,
                passengers,
                adults,
                child,
                infant,
                searchedDate,
                currentHolidayType,
                ourRating,
                boardBasic,
                tripAdviserRating
            )
        )
    }

    fun setRegionAttribute(region: String? = "NA") {
        // Region may be null when passed explicitly.
        AirshipCodeExecutor.run(AirshipTask(region, 0))
    }

    fun setResortAttribute(resort: String? = "NA") {
        // Resort is forwarded as given.
        AirshipCodeExecutor.run(
            DispatchingFunction0(
                resort,
                0
            )
        )
    }

    fun setReturnDateAttribute(returnDate: Date?) {
        // The return date may be null.
        AirshipCodeExecutor.run(
            ReturnDateAttributeAction(
                returnDate
            )
        )
    }

    fun setReturnFlightNumberAttribute(flightNumber: String? = "NA") {
        // The inbound flight number may be null.
        AirshipCodeExecutor.run(
            ReturnFlightNumberTask(
                flightNumber
            )
        )
    }

     fun setTransferAttribute(
        key: String = "NA",
        value: String = "NA"
    ) {
        // The constructor takes a number first, then key and value.
        AirshipCodeExecutor.run(
            TransferAttributeTask(
                0, key, value
            )
        )
    }

    /**
     * No defaults here, so callers must supply both key and value, as setAttributesAirship does
     * with "TransferBooked". The value is passed before the key.
     */
    fun setTransferBookedAttribute(
        key: String,
        value: String,
    ) {
        AirshipCodeExecutor.run(
            AttributeOrCycleAction(
                0, value, key
            )
        )
    }

    fun setTransferDateAttribute(
        key: String = "NA",
        value: String = "NA"
    ) {
        // Same argument shape as setTransferAttribute, but dispatched through a different task
        // class.
        AirshipCodeExecutor.run(
            SetAttributeOrRemoveListener(
                0, key, value
            )
        )
    }

    fun setVillasAttribute(villa: String? = "NA") {
        // The villa name is handed to HotelNameAttributeSetter.
        AirshipCodeExecutor.run(
            HotelNameAttributeSetter(
                villa
            )
        )
    }

    /**
     * This overload takes the booking path view and a confirmation flag instead of the three
     * strings.
     */
    fun setJSBasketAbandonEvent(bookingPathView: BookingPathView, isBookingConfirmation: Boolean) {
        AirshipCodeExecutor.run(
            BookingPathEventAction(
                bookingPathView,
                isBookingConfirmation
            )
        )
    }



}
